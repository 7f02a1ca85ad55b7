package co.brivedex.multishoppingapp.features.fragments.marketOnMap;

import co.brivedex.multishoppingapp.Models.BaseModel.CategoryRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.common.base.BasePresenter;

/**
 * Actions the map screen asks of its presenter. addToFavorites takes a market id.
 */
interface MarketOnMapPresenter extends BasePresenter {
    void addToFavorites(int marketId);

    void searchShops(MarketSearchRequest data);

    void start();

    void loadProductGroups(CategoryRequest data);
}
