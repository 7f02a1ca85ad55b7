/*
 * Data source for the home presenter. Each method returns an RxJava Observable for one server
 * response: showcase categories, sliders, or market and product search results for a request body.
 */
package co.brivedex.multishoppingapp.features.fragments.home;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.models.vitrino.VitrinoResponse;

import io.reactivex.Observable;

public interface HomeRepository {
    Observable<VitrinoResponse> getVitrinoCategories();
    Observable<ProductAdvanceSearch> searchProducts(MarketSearchRequest body);
    Observable<MarketAdvanceSearch> searchMarkets(MarketSearchRequest body);
    Observable<VitrinoResponse> getSliders();
}
