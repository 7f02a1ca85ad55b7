/*
 * Drives MainActivity under Robolectric as a logged-in user and checks its profile tab, and the
 * screens it opens, against the server's data. Each test starts through main, which logs in,
 * builds Main, waits for the bottom navigation to hold its profile tab and then either opens that
 * tab or taps a given view. The tests then act on views and sheets shown inside Main. They poll
 * with await, either for the screen or for the first user's record to change once the app's
 * requests have reached the server.
 */
package co.brivedex.multishoppingapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Sheets.changeCity.ChangeCitySheet;
import co.brivedex.multishoppingapp.Sheets.cityStateSheet.CityStateListSheet;
import co.brivedex.multishoppingapp.Sheets.provinceSheet.ProvinceListSheet;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.multishoppingapp.features.fragments.favorite.market.FavoriteFragment;
import co.brivedex.multishoppingapp.features.fragments.favorite.product.FavoriteProductFragment;
import co.brivedex.multishoppingapp.features.fragments.profile.edit.ProfileEditFragment;

import io.reactivex.subjects.Subject;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Main's profile tab and what it and Home open inside Main, for Sara. */
public class ProfileTest extends AccountTestBase {

    /**
     * Zero opens the profile tab, tagged 4 in the bottom navigation, and waits until the wallet
     * text has content; any other value is a view id in Main that is clicked at once, with no wait
     * for a result.
     */
    private MainActivity main(int shortcut) {
        loginAs("09120000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab views exist only after Main has built its tabs, so a click before this wait
        // would find nothing.
        await(() -> main.findViewById(R.id.bottomNavigation).findViewWithTag(4) != null);
        if (shortcut == 0) {
            main.findViewById(R.id.bottomNavigation).findViewWithTag(4).performClick();
            await(() -> main.findViewById(R.id.txtWallet) != null && ((TextView) main.findViewById(R.id.txtWallet)).length() > 0);
        } else main.findViewById(shortcut).performClick();
        return main;
    }

    @Test
    public void profileTabShowsTheWalletAndOpensEachAccountScreen() {
        MainActivity main = main(0);
        // The seeded balance is formatted with the app's own formatPrice, so the check holds
        // whatever grouping the screen uses.
        assertTrue(((TextView) main.findViewById(R.id.txtWallet)).getText().toString().contains(AppUtils.formatPrice("500000")));
        // Paired with entries by index: tapping entries[i] must start an activity whose class name
        // ends with screens[i], so both arrays need the same order and length.
        String[] screens = {"address.manage.ManageAddressActivity", "message.MessageActivity", "conversation.ConversationActivity",
                "contactUs.ContactUsActivity", "inviteFriend.InviteActivity"};
        int[] entries = {R.id.txtAddresses, R.id.txtMessages, R.id.txtConversations, R.id.txtContactUs, R.id.txtInvite};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            assertTrue(nextScreen().getComponent().getClassName().endsWith(screens[i]));
        }
        // Favourite products open as a fragment inside Main rather than as a new activity, so the
        // list is taken from that fragment and polled until the bookmarked product arrives.
        main.findViewById(R.id.txtFavoriteProducts).performClick();
        View bookmarks = shown(main, FavoriteProductFragment.class).requireView();
        await(() -> texts(bookmarks).contains("Yogurt 900g"));
    }

    @Test
    public void editedNameAndPickedAvatarAreSavedAndAnEmptyNameIsRefused() throws Exception {
        MainActivity main = main(0);
        main.findViewById(R.id.txtEditProfile).performClick();
        View edit = shown(main, ProfileEditFragment.class).requireView();
        EditText name = edit.findViewById(R.id.edtName);
        await(() -> name.getText().toString().equals("Sara"));
        // An empty name must be refused with the required-field error somewhere in Main's window
        // before any other field is changed.
        name.setText("");
        edit.findViewById(R.id.cvEditProfile).performClick();
        await(() -> texts(main.getWindow().getDecorView()).contains(main.getString(R.string.error_field_required)));
        // Runs the work posted by the refusal before the avatar taps start.
        idle();
        // The avatar: storage permission asked and refused (the user may still be asked), and not asked again at
        // once; granted in the settings, the next tap opens the chooser, whose gallery returns a picked file.
        click(edit.findViewById(R.id.imgAvatar));
        // The shadow keeps the last permission request so the test can answer it as the system
        // would.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        for (String permission : asked.requestedPermissions)
            shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        // Every requested permission is answered as denied, in the order it was asked.
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        // Same object as before: the denial itself made no new request.
        assertSame(asked, shadowOf(main).getLastRequestedPermission());
        // Granting on the application stands for the settings screen, so the next tap finds the
        // permission held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        click(edit.findViewById(R.id.imgAvatar));
        ShadowDialog.getLatestDialog().findViewById(R.id.txtGallery).performClick();
        // A small file in the cache directory gives the returned Uri something real to read; the
        // test never checks its bytes.
        File picked = new File(main.getCacheDir(), "me.png");
        Files.write(picked.toPath(), new byte[]{7, 7, 7});
        // The gallery intent the app started gets back RESULT_OK with the file's Uri, as a picker
        // would answer it.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        name.setText("Sarah");
        // The birth date comes back from CalenderSheet, the city from CityStateListSheet.
        idle();
        click(edit.findViewById(R.id.txtProfileBirth));
        Dialog calendar = ShadowDialog.getLatestDialog();
        // The sheet's preselected date is read before submitting, so the saved birth_date can be
        // compared with exactly what it offered.
        String date = ((TextView) calendar.findViewById(R.id.date)).getText().toString();
        click(calendar.findViewById(R.id.submit));
        // Another province clears Sara's city: the form is refused until one of its cities is chosen.
        edit.findViewById(R.id.txtStates).performClick();
        View provinces = shown(main, ProvinceListSheet.class).requireView();
        await(() -> texts(provinces).contains("Alborz"));
        tap(provinces, "Alborz");
        // Saving right after the province change must fail with the city error, which shows the
        // previous city was cleared.
        edit.findViewById(R.id.cvEditProfile).performClick();
        await(() -> texts(main.getWindow().getDecorView()).contains(main.getString(R.string.CityError)));
        edit.findViewById(R.id.txtCitys).performClick();
        View cities = shown(main, CityStateListSheet.class).requireView();
        await(() -> texts(cities).contains("Karaj"));
        tap(cities, "Karaj");
        edit.findViewById(R.id.cvEditProfile).performClick();
        // The server keeps the avatar last: once it is there, the whole form is.
        await(() -> sara().get("first_name").getAsString().equals("Sarah") && sara().has("avatar"));
        assertEquals(date, sara().get("birth_date").getAsString());
        // Both ids are the ones the server data gives the province and the city picked by name
        // above.
        assertEquals(2, sara().get("city_id").getAsInt());
        assertEquals(2, sara().get("province_id").getAsInt());
        // As after a restart: a new Main opens the edit screen, which shows what was saved.
        MainActivity again = main(0);
        again.findViewById(R.id.txtEditProfile).performClick();
        View reopened = shown(again, ProfileEditFragment.class).requireView();
        await(() -> ((EditText) reopened.findViewById(R.id.edtName)).getText().toString().equals("Sarah"));
        assertTrue(texts(reopened).contains(date) && texts(reopened).contains("Karaj"));
    }

    @Test
    public void changedCityIsSavedOnTheServer() {
        MainActivity main = main(0);
        main.findViewById(R.id.txtChangeCity).performClick();
        View change = shown(main, ChangeCitySheet.class).requireView();
        change.findViewById(R.id.txtStates).performClick();
        View provinces = shown(main, ProvinceListSheet.class).requireView();
        await(() -> texts(provinces).contains("Alborz"));
        tap(provinces, "Alborz");
        change.findViewById(R.id.txtCitys).performClick();
        View cities = shown(main, CityStateListSheet.class).requireView();
        await(() -> texts(cities).contains("Karaj"));
        tap(cities, "Karaj");
        change.findViewById(R.id.btnConfirm).performClick();
        // Polled on city_id only; once it has changed, the province is checked directly.
        await(() -> sara().get("city_id").getAsInt() == 2);
        assertEquals(2, sara().get("province_id").getAsInt());
        // the closed sheet no longer listens for picks
        await(() -> !((Subject<Object>) App.getRepository().observeSelections()).hasObservers());
    }

    @Test
    public void favouriteMarketsAreListedFilteredToggledAndOpened() {
        // Adds market 102 to the favourites before Main loads, so the list shows two markets.
        sara().getAsJsonArray("favorites").add(102);
        // Passing txtFav takes main's shortcut path: that view is clicked instead of the profile
        // tab being opened.
        View list = shown(main(R.id.txtFav), FavoriteFragment.class).requireView();
        await(() -> texts(list).contains("Sepid Supermarket") && texts(list).contains("Golestan Fruit"));
        ((EditText) list.findViewById(R.id.edtSearch)).setText("gol");
        // Lets the search text filter the list before it is read.
        idle();
        assertTrue(!texts(list).contains("Sepid Supermarket") && texts(list).contains("Golestan Fruit"));
        tap(list, "Golestan Fruit");
        assertTrue(nextScreen().getComponent().getClassName().endsWith("MarketDetailParentActivity"));
        // find returns the title view; climbing parents until the direct child of rvFavorite gives
        // the row that holds that market's own btnFav.
        View row = find(list, "Golestan Fruit");
        while (row.getParent() != list.findViewById(R.id.rvFavorite)) row = (View) row.getParent();
        row.findViewById(R.id.btnFav).performClick();
        // The unfavourite must reach both the server's favourites, which lose 102, and the shown
        // list.
        await(() -> !sara().getAsJsonArray("favorites").toString().contains("102") && !texts(list).contains("Golestan Fruit"));
    }
}
