package co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel;

/**
 * Reads the state the server gives a phone number when it sends the OTP: "authorized" for a
 * number that already has an account, anything else for a new one.
 */
public final class AuthorizationChecker {
    public static final String AUTHORIZED = "authorized";

    private AuthorizationChecker() {
    }

    public static boolean isAuthorized(String state) {
        return AUTHORIZED.equals(state);
    }
}
