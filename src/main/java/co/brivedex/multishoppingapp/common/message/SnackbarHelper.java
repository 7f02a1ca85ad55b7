package co.brivedex.multishoppingapp.common.message;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a message to the user as a snackbar anchored on a view of the screen.
 */
public final class SnackbarHelper {

    private SnackbarHelper() {
    }

    public static void show(Activity activity, View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public static void showSnackbar(Activity activity, View view, String message) {
        show(activity, view, message);
    }
}
