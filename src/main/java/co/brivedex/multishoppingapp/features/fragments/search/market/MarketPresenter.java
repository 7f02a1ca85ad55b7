/*
 * Actions the market search screen asks of its presenter: a market search, a favorite toggle by
 * market id, and a location request.
 */
package co.brivedex.multishoppingapp.features.fragments.search.market;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface MarketPresenter extends BasePresenter {
    void searchMarkets(MarketSearchRequest params);

    void toggleFavorite(int marketId);

    void requestLocation();
}
