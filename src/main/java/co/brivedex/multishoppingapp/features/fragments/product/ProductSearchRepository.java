package co.brivedex.multishoppingapp.features.fragments.product;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;

import f.b.l_2;

/**
 * Returns search results for one request, which carries its own page, sort and filters.
 */
public interface ProductSearchRepository {
    l_2<ProductAdvanceSearch> searchProducts(MarketSearchRequest request);
}
