/*
 * Gson serializes the four private fields under the keys name, mobile, subject and message; with
 * Gson's default settings a null String is left out of the JSON.
 */
package co.brivedex.multishoppingapp.Models.cooperation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a cooperation request, sent to application/save-contact-us-message.
 */
public class CooperationRequest {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("mobile")
    private String mobile;

    @Expose
    @SerializedName("subject")
    private String subject;

    @Expose
    @SerializedName("message")
    private String message;
}
