/*
 * Callbacks the presenter drives: showLoading and hideLoading bracket each request, showCategories
 * takes a successful response, showMessage a server-side message and showError a failed request.
 */
package co.brivedex.multishoppingapp.features.fragments.vitrinoPlus;

import co.brivedex.multishoppingapp.common.base.BaseView;
import co.brivedex.multishoppingapp.models.vitrino.VitrinoResponse;

public interface VitrinoPlusView extends BaseView<VitrinoPlusPresenter> {

    void showCategories(VitrinoResponse categoryList);

    void showError();

    void showMessage(String message);

    void showLoading();

    void hideLoading();

}
