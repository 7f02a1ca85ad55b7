package co.brivedex.multishoppingapp.common.message;

import android.app.Activity;
import android.view.View;

/**
 * Shows a message to the user, the same way SnackbarHelper does.
 */
public final class MessageHelper {

    private MessageHelper() {
    }

    public static void show(Activity activity, View view, String message) {
        SnackbarHelper.show(activity, view, message);
    }
}
