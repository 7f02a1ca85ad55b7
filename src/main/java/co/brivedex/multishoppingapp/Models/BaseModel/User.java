/*
 * Gson fills a User from a profile JSON object. The class has no setters, so values enter only
 * through deserialization and leave through the getters.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import co.brivedex.multishoppingapp.Models.profile.ProfileGender;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's profile; reagent is the user who invited this one (null when none).
 */
public class User {

    @Expose
    @SerializedName("first_name")
    private String first_name;

    @Expose
    @SerializedName("last_name")
    private String last_name;

    @Expose
    @SerializedName("mobile")
    private String mobile;

    @Expose
    @SerializedName("tel")
    private String tel;

    @Expose
    @SerializedName("email")
    private String email;

    /**
     * Kept as the raw String from the server; nothing here parses or checks it.
     */
    @Expose
    @SerializedName("birth_date")
    private String birth_date;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    /**
     * Gson parses this into a ProfileGender object rather than keeping it as text.
     */
    @Expose
    @SerializedName("gender")
    private ProfileGender gender;

    @Expose
    @SerializedName("province")
    private ProvinceBase province;

    @Expose
    @SerializedName("city")
    private CityBase city;

    /**
     * A nested User mapped by these same rules, so the chain of users can go several levels deep.
     */
    @Expose
    @SerializedName("reagent")
    private User reagent;

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTel() {
        return tel;
    }

    public String getEmail() {
        return email;
    }

    public String getBirth_date() {
        return birth_date;
    }

    public String getAvatar() {
        return avatar;
    }

    public ProfileGender getGender() {
        return gender;
    }

    public ProvinceBase getProvince() {
        return province;
    }

    public CityBase getCity() {
        return city;
    }

    /**
     * Returns the nested object as parsed, so callers must check for null before reading its
     * fields.
     */
    public User getReagent() {
        return reagent;
    }
}
