package co.brivedex.multishoppingapp.features.fragments.vitrinoPlus;

import co.brivedex.multishoppingapp.model.vitrino.VitrinoResponse;

import f.b.l_2;

public interface VitrinoPlusRepository {

    /**
     * Returns the categories response for category id cat.
     */
    l_2<VitrinoResponse> fetchCategories(int cat);
}
