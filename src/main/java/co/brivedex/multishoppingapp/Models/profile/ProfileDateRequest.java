package co.brivedex.multishoppingapp.Models.profile;

/**
 * Posted on the event stream by the calendar sheet: the birth date picked, as text.
 */
public class ProfileDateRequest {

    private String date;

    public ProfileDateRequest(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }
}
