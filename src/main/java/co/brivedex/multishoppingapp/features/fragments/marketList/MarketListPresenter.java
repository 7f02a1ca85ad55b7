/*
 * Operations the market list presenter offers on top of BasePresenter: mark a market as a favorite
 * by id, load markets for a search request, and load category groups for a category request.
 */
package co.brivedex.multishoppingapp.features.fragments.marketList;

import co.brivedex.multishoppingapp.Models.BaseModel.CategoryRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface MarketListPresenter extends BasePresenter {

    void addToFavorites(int id);

    void loadMarkets(MarketSearchRequest marketSearchRequest);

    void loadAdvanceGroups(CategoryRequest categoryRequest);

}
