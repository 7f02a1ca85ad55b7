package co.brivedex.multishoppingapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.AppTestBase;
import co.brivedex.multishoppingapp.Sheets.countryCodeSheet.CountryCodeSheet;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends AppTestBase {

    private LoginActivity enterNumber(String number, boolean acceptRules) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtPhoneNumber)).setText(number);
        ((CheckBox) login.findViewById(R.id.cbRolls)).setChecked(acceptRules);
        login.findViewById(R.id.submit).performClick();
        return login;
    }

    @Test
    public void newUserLogsInThroughTheServerAndLandsOnMain() {
        enterNumber("09123334444", true);
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextScreen()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(server.data().getAsJsonArray("users").toString().contains("09123334444"));
    }

    @Test
    public void uncheckedRulesAreToldAndNothingIsSent() {
        LoginActivity login = enterNumber("09123334444", false);
        String message = login.getString(R.string.checkRollsError);
        await(() -> texts(login.getWindow().getDecorView()).contains(message));
        assertTrue(!server.data().getAsJsonArray("users").toString().contains("09123334444"));
    }

    @Test
    public void pickedCountryCodeIsSentWithTheNumber() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.lytCountry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) login.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = sheet.getDialog().findViewById(R.id.recycler);
        await(() -> list.getChildCount() == 4);
        ((SearchView) sheet.getDialog().findViewById(R.id.searchView)).setQuery("tur", false);
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.lytRoot).performClick();
        await(() -> ((TextView) login.findViewById(R.id.txtCountryCode)).getText().toString().equals("+90"));
        ((EditText) login.findViewById(R.id.edtPhoneNumber)).setText("5321234567");
        ((CheckBox) login.findViewById(R.id.cbRolls)).setChecked(true);
        login.findViewById(R.id.submit).performClick();
        await(() -> nextScreen() != null);
        assertTrue(server.data().getAsJsonArray("users").toString().contains("00905321234567"));
    }

    /** The country sheet closed before its list arrives shows it when opened again, and the app does not crash. */
    @Test
    public void countrySheetClosedBeforeItsListArrivesShowsItWhenOpenedAgain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.lytCountry).performClick();
        // opened and closed at once, before the list can arrive
        login.getSupportFragmentManager().executePendingTransactions();
        ((DialogFragment) login.getSupportFragmentManager().getFragments().get(0)).dismiss();
        login.getSupportFragmentManager().executePendingTransactions();
        idle();
        login.findViewById(R.id.lytCountry).performClick();
        RecyclerView list = shown(login, CountryCodeSheet.class).getDialog().findViewById(R.id.recycler);
        await(() -> list.getChildCount() == 4);
        assertNull(nextScreen());
    }

    @Test
    public void numberWithNoCodePendingIsRefused() throws Exception {
        LoginActivity login = enterNumber("09123334444", true);
        shadowOf(Looper.getMainLooper()).idle();
        // the code sent lapses on the server before the app, answered, goes on to verify it
        long end = System.currentTimeMillis() + 15000;
        while (!server.otpPending("09123334444") && System.currentTimeMillis() < end) Thread.sleep(20);
        server.reset();
        await(() -> texts(login.getWindow().getDecorView()).contains("No code was sent to this number."));
        assertNull(nextScreen());
    }

    @Test
    public void codeTheServerRefusesShowsTheServersMessage() {
        LoginActivity login = enterNumber("09120000009", true);
        await(() -> texts(login.getWindow().getDecorView()).contains("The code is not correct."));
        assertNull(nextScreen());
    }
}
