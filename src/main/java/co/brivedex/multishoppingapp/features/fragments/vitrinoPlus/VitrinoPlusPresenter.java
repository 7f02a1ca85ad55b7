/*
 * Presenter contract: loadCategories requests and displays the items of category cat.
 */
package co.brivedex.multishoppingapp.features.fragments.vitrinoPlus;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface VitrinoPlusPresenter extends BasePresenter {
    void loadCategories(int cat);
}
