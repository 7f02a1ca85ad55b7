package co.brivedex.multishoppingapp.Models.profile;

import co.brivedex.multishoppingapp.Models.BaseModel.ApiResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.User;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of users/profile and users/update: the user and the options the profile form offers.
 */
public class Profile extends ApiResponse<Profile.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("user")
        private User user;

        @Expose
        @SerializedName("complete_options")
        private CompleteOptions complete_options;

        public User getUser() {
            return user;
        }

        public CompleteOptions getComplete_options() {
            return complete_options;
        }
    }

    /**
     * Options of the profile form.
     */
    public static class CompleteOptions {

        @Expose
        @SerializedName("gender")
        private List<ProfileGender> gender;

        public List<ProfileGender> getGender() {
            return gender;
        }
    }
}
