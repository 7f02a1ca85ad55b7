package co.brivedex.multishoppingapp.common.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Hands a text to the apps that can share it.
 */
public final class ShareHelper {

    private ShareHelper() {
    }

    /**
     * Opens the system chooser with the text; the title is the chooser's title and the subject.
     */
    public static void share(Activity activity, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
