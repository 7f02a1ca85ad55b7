package co.brivedex.multishoppingapp.common.navigation;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;

import org.parceler.Parcels;

import java.util.List;

import co.brivedex.multishoppingapp.Models.BaseModel.Images;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.Models.BaseModel.Products;
import co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.FullscreenImageActivity;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;

/**
 * Opens the app's screens. In every form, finish = true closes the calling activity.
 * Extras: a model goes Parceler-wrapped under "list", a title (or phone) under "String", a URL
 * under "String2", an id or position under "int".
 */
public final class ActivityNavigator {

    public static final String EXTRA_LIST = "list";
    public static final String EXTRA_STRING = "String";
    public static final String EXTRA_STRING2 = "String2";
    public static final String EXTRA_INT = "int";

    private ActivityNavigator() {
    }

    public static void startActivity(Activity activity, Class<?> target, boolean finish) {
        go(activity, new Intent(activity, target), finish);
    }

    public static void start(Activity activity, Class<?> target, boolean finish) {
        startActivity(activity, target, finish);
    }

    public static void open(Activity activity, Class<?> target, boolean finish) {
        startActivity(activity, target, finish);
    }

    /**
     * The market goes under "list" and its title under "String".
     */
    public static void openActivity(Activity activity, Class<?> target, boolean finish, Markets market, String title) {
        Intent intent = new Intent(activity, target);
        intent.putExtra(EXTRA_LIST, Parcels.wrap(market));
        intent.putExtra(EXTRA_STRING, title);
        go(activity, intent, finish);
    }

    public static void open(Activity activity, Class<?> target, boolean finish, Markets market, String title) {
        openActivity(activity, target, finish, market, title);
    }

    public static void startActivityWithTitle(Activity activity, Class<?> target, boolean finish, Markets market, String title) {
        openActivity(activity, target, finish, market, title);
    }

    public static void startWithMarket(Activity activity, Class<?> target, boolean finish, Markets market, String title) {
        openActivity(activity, target, finish, market, title);
    }

    /**
     * The product goes under "list".
     */
    public static void openActivity(Activity activity, Class<?> target, boolean finish, Products product) {
        Intent intent = new Intent(activity, target);
        intent.putExtra(EXTRA_LIST, Parcels.wrap(product));
        go(activity, intent, finish);
    }

    public static void startActivityWithExtra(Activity activity, Class<?> target, boolean finish, Products product) {
        openActivity(activity, target, finish, product);
    }

    /**
     * The title goes under "String" and the URL under "String2".
     */
    public static void openActivity(Activity activity, Class<?> target, boolean finish, String title, String url) {
        Intent intent = new Intent(activity, target);
        intent.putExtra(EXTRA_STRING, title);
        intent.putExtra(EXTRA_STRING2, url);
        go(activity, intent, finish);
    }

    /**
     * The update details go under "list".
     */
    public static void openActivity(Activity activity, Class<?> target, boolean finish, CheckVersionAuthorizationUpdateModel updateModel) {
        Intent intent = new Intent(activity, target);
        intent.putExtra(EXTRA_LIST, Parcels.wrap(updateModel));
        go(activity, intent, finish);
    }

    /**
     * The id goes under "int" and the text under "String".
     */
    public static void startActivityWithId(Activity activity, Class<?> target, boolean finish, int id, String text) {
        Intent intent = new Intent(activity, target);
        intent.putExtra(EXTRA_INT, id);
        intent.putExtra(EXTRA_STRING, text);
        go(activity, intent, finish);
    }

    /**
     * Opens FullscreenImageActivity on the tapped image: the images under "list", the tapped
     * image's path under "String" and its position under "int". The tapped view is the shared
     * element of the transition.
     */
    public static void openGallery(Activity activity, ImageView imageView, List<Images> images, String path, int position) {
        Intent intent = new Intent(activity, FullscreenImageActivity.class);
        intent.putExtra(EXTRA_LIST, Parcels.wrap(images));
        intent.putExtra(EXTRA_STRING, path);
        intent.putExtra(EXTRA_INT, position);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, imageView, "image");
        activity.startActivity(intent, options.toBundle());
    }

    /**
     * After login: opens the main screen and closes the login screen.
     */
    public static void navigateNext(Activity activity) {
        startActivity(activity, MainActivity.class, true);
    }

    /**
     * After login of a known user: as navigateNext, with the phone number under "String".
     */
    public static void navigateNextWithPhone(Activity activity, String phone) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(EXTRA_STRING, phone);
        go(activity, intent, true);
    }

    private static void go(Activity activity, Intent intent, boolean finish) {
        activity.startActivity(intent);
        if (finish)
            activity.finish();
    }
}
