/*
 * Gives the account tests the first entry of the server data's users array, looked up again on
 * each call.
 */
package co.brivedex.multishoppingapp.account;

import co.brivedex.multishoppingapp.AppTestBase;

import com.google.gson.JsonObject;

/** Helpers of the account tests. */
public abstract class AccountTestBase extends AppTestBase {

    static JsonObject sara() {
        return server.data().getAsJsonArray("users").get(0).getAsJsonObject();
    }
}
