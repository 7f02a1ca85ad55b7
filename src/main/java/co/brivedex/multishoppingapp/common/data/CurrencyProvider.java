package co.brivedex.multishoppingapp.common.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.data.LoginUser;

import com.google.gson.Gson;

/**
 * The app's saved session and settings in SharedPreferences: the logged-in user's token and
 * phone number, the wallet data of the app index, values screens keep under their own keys, and
 * the currency label prices are shown with. One instance is shared app-wide (SingletonModule).
 */
public class CurrencyProvider {
    private static final String PREFERENCES_NAME = "user_session";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_PHONE_NUMBER = "phone_number";
    private static final String KEY_WALLET = "wallet";

    private final Context context;
    private final SharedPreferences preferences;

    public CurrencyProvider(Application application) {
        this.context = application;
        this.preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The token of the saved user, or null when nobody is logged in.
     */
    public String getToken() {
        return preferences.getString(KEY_TOKEN, null);
    }

    public void saveUser(LoginUser user) {
        preferences.edit()
                .putString(KEY_TOKEN, user.getToken())
                .putString(KEY_PHONE_NUMBER, user.getPhoneNumber())
                .apply();
    }

    /**
     * Keeps the wallet data of the app index as JSON.
     */
    public void saveWallet(Object wallet) {
        preferences.edit().putString(KEY_WALLET, new Gson().toJson(wallet)).apply();
    }

    /**
     * The value saved under key, or null when there is none.
     */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    /**
     * A null value removes the key.
     */
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Forgets the user and everything else saved here.
     */
    public void clear() {
        preferences.edit().clear().apply();
    }

    public String getCurrencyUnit() {
        return context.getString(R.string.currency_unit);
    }

    public String getCurrency() {
        return getCurrencyUnit();
    }

    public String getSymbol() {
        return getCurrencyUnit();
    }
}
