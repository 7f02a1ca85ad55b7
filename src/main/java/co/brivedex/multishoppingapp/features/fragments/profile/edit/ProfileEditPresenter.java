/*
 * Requests that the edit screen makes of its presenter: loadData fetches the profile, and
 * updateProfile sends the edited fields as request bodies with optional avatar and document parts.
 */
package co.brivedex.multishoppingapp.features.fragments.profile.edit;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ProfileEditPresenter extends BasePresenter {
    void loadData();

    /**
     * The edit screen passes null for region, userGroups, sheba, accountNumber and document.
     */
    void updateProfile(RequestBody name, RequestBody family, RequestBody email, RequestBody phone, RequestBody birthDate,
                       RequestBody avatarRemoved,
                       RequestBody gender,
                       RequestBody region,
                       RequestBody city, RequestBody province, RequestBody userGroups,
                       RequestBody sheba,
                       RequestBody accountNumber,

                       MultipartBody.Part avatar,
                       MultipartBody.Part document);
}
