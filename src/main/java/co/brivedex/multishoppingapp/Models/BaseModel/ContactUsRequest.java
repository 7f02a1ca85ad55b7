/*
 * Carries the subject and message of a contact-us form, which Gson writes under the "subject" and
 * "message" keys.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of application/save-contact-us-message.
 */
public class ContactUsRequest {

    @Expose
    @SerializedName("subject")
    private String subject;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Both values are stored as given, with no trimming or empty check.
     */
    public ContactUsRequest(String subject, String message) {
        this.subject = subject;
        this.message = message;
    }
}
