/*
 * Data source contract: fetchCategories returns an Observable of the showcase response for one
 * category id.
 */
package co.brivedex.multishoppingapp.features.fragments.vitrinoPlus;

import co.brivedex.multishoppingapp.models.vitrino.VitrinoResponse;

import io.reactivex.Observable;

public interface VitrinoPlusRepository {

    Observable<VitrinoResponse> fetchCategories(int cat);
}
