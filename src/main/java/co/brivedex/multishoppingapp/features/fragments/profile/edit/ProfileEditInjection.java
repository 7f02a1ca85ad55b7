package co.brivedex.multishoppingapp.features.fragments.profile.edit;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.profile.Profile;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Data source of the profile edit screen: reads the profile and sends the edited one.
 */
public class ProfileEditInjection {
    private final ApiInterface apiInterface;

    private ProfileEditInjection(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    public static ProfileEditInjection getInstance(ApiInterface apiInterface) {
        return new ProfileEditInjection(apiInterface);
    }

    public Observable<Profile> getProfile() {
        return apiInterface.getProfile();
    }

    /**
     * Passes the parts on in the order users/update declares them; the ones the screen leaves
     * null are not sent.
     */
    public Observable<Profile> updateProfile(RequestBody name, RequestBody family, RequestBody email, RequestBody phone,
                                             RequestBody birthDate, RequestBody avatarRemoved, RequestBody gender,
                                             RequestBody region, RequestBody city, RequestBody province,
                                             RequestBody userGroups, RequestBody sheba, RequestBody accountNumber,
                                             MultipartBody.Part avatar, MultipartBody.Part document) {
        return apiInterface.updateProfile(name, family, email, phone, birthDate, avatarRemoved, gender,
                region, city, province, userGroups, sheba, accountNumber, avatar, document);
    }
}
