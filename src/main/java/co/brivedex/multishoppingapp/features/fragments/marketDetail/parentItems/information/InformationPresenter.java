package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.information;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface InformationPresenter extends BasePresenter {
    /**
     * The id of the market whose details loadData fetches.
     */
    void setMarketId(int marketId);

    /**
     * Fetches the market's details and reports them through InformationView.
     */
    void loadData();
}
