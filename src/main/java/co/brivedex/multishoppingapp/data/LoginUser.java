package co.brivedex.multishoppingapp.data;

/**
 * The logged-in user as the session keeps it: phone number and API token.
 */
public class LoginUser {

    private String phoneNumber;

    private String token;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getToken() {
        return token;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
