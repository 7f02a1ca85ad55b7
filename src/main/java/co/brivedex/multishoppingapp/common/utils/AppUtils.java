package co.brivedex.multishoppingapp.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.CartDao;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Small helpers shared by the screens: number and price text, keyboard, sheets, outside apps.
 */
public final class AppUtils {

    private static final DecimalFormatSymbols SYMBOLS = DecimalFormatSymbols.getInstance(Locale.US);

    /**
     * Elevation, in dp, a title gets once the list under it has scrolled.
     */
    private static final float TITLE_ELEVATION_DP = 4f;

    private AppUtils() {
    }

    /**
     * Nothing to prepare: the helpers keep no state between calls.
     */
    public static void init() {
    }

    /**
     * A number without needless decimals: 0.0 gives "0", 12.5 gives "12.5".
     */
    public static String formatNumber(double number) {
        return new DecimalFormat("0.##", SYMBOLS).format(number);
    }

    /**
     * A price text with thousands separators: "12500.0" gives "12,500". Text that is not a
     * number is returned as it is.
     */
    public static String formatPrice(String price) {
        try {
            return new DecimalFormat("#,##0.##", SYMBOLS).format(Double.parseDouble(price));
        } catch (NumberFormatException e) {
            return price;
        }
    }

    /**
     * Number of products in the local cart.
     */
    public static int getBasketCount(CartDao cartDao) {
        return cartDao.getAll().size();
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }

    /**
     * The rows of the local cart as JSON (the DAO object itself holds the database, not data).
     */
    public static String toJson(CartDao cartDao) {
        return toJson(cartDao.getAll());
    }

    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void elevateView(View view) {
        view.setElevation(TITLE_ELEVATION_DP * view.getResources().getDisplayMetrics().density);
    }

    /**
     * Selects the row whose text equals the given title; no row changes when none matches.
     */
    public static void selectSpinnerItem(Spinner spinner, String title) {
        SpinnerAdapter adapter = spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (String.valueOf(adapter.getItem(i)).equals(title)) {
                spinner.setSelection(i);
                return;
            }
        }
    }

    /**
     * Lets the links in the rules check box's text open when tapped.
     */
    public static void setupRulesCheckBox(Activity activity, CheckBox checkBox) {
        checkBox.setText(Html.fromHtml(checkBox.getText().toString()));
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void showSheet(FragmentActivity activity, DialogFragment sheet) {
        sheet.show(activity.getSupportFragmentManager(), sheet.getClass().getSimpleName());
    }

    public static void showBottomSheet(FragmentActivity activity, DialogFragment sheet) {
        showSheet(activity, sheet);
    }

    /**
     * Shows the activity again from the start, so it reloads what it shows.
     */
    public static void refreshActivity(Activity activity) {
        activity.recreate();
    }

    /**
     * Closes every screen of the app.
     */
    public static void exitApp(Activity activity) {
        activity.finishAffinity();
    }

    public static void closeApp(Activity activity) {
        exitApp(activity);
    }

    public static void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openWebsite(Activity activity, String url) {
        openUrl(activity, url);
    }

    public static void openTelegram(Activity activity, String id) {
        openUrl(activity, "https://t.me/" + id);
    }

    public static void openInstagram(Activity activity, String id) {
        openUrl(activity, "https://www.instagram.com/" + id);
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void call(Activity activity, String phone) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * Opens a map app on the place, labelled with its title.
     */
    public static void openMap(Activity activity, double lat, double lng, String title) {
        openUrl(activity, "geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "(" + Uri.encode(title) + ")");
    }
}
