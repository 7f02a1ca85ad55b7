/*
 * Declares what the market information screen can be told to show: content, loading, an error, a
 * text message, and the loaded MarketResponse. Through BaseView it also receives its
 * InformationPresenter.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.information;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketResponse;
import co.brivedex.multishoppingapp.common.base.BaseView;

/**
 * Callbacks from InformationPresenter; they arrive on the main thread.
 */
public interface InformationView extends BaseView<InformationPresenter> {

    void showContent();

    void showLoading();

    void showError();

    void showMessage(String message);

    void onMarketLoaded(MarketResponse item);
}
