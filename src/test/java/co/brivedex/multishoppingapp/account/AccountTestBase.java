package co.brivedex.multishoppingapp.account;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import co.brivedex.multishoppingapp.AppTestBase;

import com.google.gson.JsonObject;

/** Helpers of the account tests. */
public abstract class AccountTestBase extends AppTestBase {

    static JsonObject sara() {
        return server.data().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown view with this text, or the row holding it. */
    static void tap(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The view of the shown fragment or sheet of this class. */
    static View shown(FragmentActivity activity, String type) {
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f.getClass().getSimpleName().equals(type) && f.isVisible()) return f.requireView();
        throw new AssertionError("no " + type + " shown");
    }
}
