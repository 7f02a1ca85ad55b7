/*
 * Drives the login screen under Robolectric against the test server: a phone number and the rules
 * box are entered and submitted, then the one-time code is typed once its field appears. Each test
 * starts a fresh LoginActivity and then checks either the Intent for the next screen or the users
 * array the server holds. The helpers must run in that order, because typeCode waits for a code
 * field that only shows after a number has been submitted. Server state is read and changed
 * through the inherited server object, so a test can also make a code lapse on the server.
 */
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
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends AppTestBase {

    /**
     * Starts a new login screen, fills in the number and the rules box, and submits. Nothing here
     * waits, so the server's answer may still be pending when the activity is returned for the
     * caller to type a code or read messages.
     */
    private LoginActivity enterNumber(String number, boolean acceptRules) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtPhoneNumber)).setText(number);
        ((CheckBox) login.findViewById(R.id.cbRolls)).setChecked(acceptRules);
        login.findViewById(R.id.submit).performClick();
        return login;
    }

    /** Types the code the server sent, once the screen asks for it, and submits it. */
    private static void typeCode(LoginActivity login, String code) {
        EditText field = login.findViewById(R.id.edtOtpCode);
        // Blocks until the code field is shown, which happens only after the number was accepted.
        // Typing earlier would write into a hidden field.
        await(field::isShown);
        field.setText(code);
        click(login.findViewById(R.id.submit));
    }

    @Test
    public void newUserLogsInThroughTheServerAndLandsOnMain() {
        // Collects each message published to OkHttp's java.util.logging logger during the test, so
        // the token can be searched for afterwards.
        List<String> logged = new ArrayList<>();
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        });
        // A new number with the rules accepted, followed by a code the server takes.
        typeCode(enterNumber("09123334444", true), "12345");
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the Intent it found. nextScreen is read again
        // on each check until it is non-null.
        await(() -> (next[0] = nextScreen()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // The number exists among the server's users only after the code was accepted, so this
        // shows the login went through the server.
        assertTrue(server.data().getAsJsonArray("users").toString().contains("09123334444"));
        // the answer that carries the token is not written to the log
        String token = new CurrencyProvider(RuntimeEnvironment.getApplication()).getToken();
        // The token must have been stored after login. Only then is each captured log line checked
        // for it, and the && keeps contains from ever receiving null.
        assertTrue(token != null && logged.stream().noneMatch(line -> line.contains(token)));
    }

    @Test
    public void uncheckedRulesAreToldAndNothingIsSent() {
        LoginActivity login = enterNumber("09123334444", false);
        String message = login.getString(R.string.checkRollsError);
        // Waits for the rules error anywhere in the window. The users check that follows shows the
        // number never reached the server.
        await(() -> texts(login.getWindow().getDecorView()).contains(message));
        assertTrue(!server.data().getAsJsonArray("users").toString().contains("09123334444"));
    }

    @Test
    public void pickedCountryCodeIsSentWithTheNumber() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.lytCountry).performClick();
        // Runs the posted work so the sheet fragment has been added before the fragment list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) login.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = sheet.getDialog().findViewById(R.id.recycler);
        // All four country rows must be bound before filtering. Otherwise the later count of one
        // could be met by a list that is still loading.
        await(() -> list.getChildCount() == 4);
        ((SearchView) sheet.getDialog().findViewById(R.id.searchView)).setQuery("tur", false);
        // The query "tur" leaves a single row, and that row must give the +90 code.
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.lytRoot).performClick();
        await(() -> ((TextView) login.findViewById(R.id.txtCountryCode)).getText().toString().equals("+90"));
        ((EditText) login.findViewById(R.id.edtPhoneNumber)).setText("5321234567");
        ((CheckBox) login.findViewById(R.id.cbRolls)).setChecked(true);
        login.findViewById(R.id.submit).performClick();
        typeCode(login, "12345");
        await(() -> nextScreen() != null);
        // Worked example: code +90 with number 5321234567 is stored as 00905321234567. The plus
        // becomes a 00 prefix, and the code and number are joined.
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
        // The dismissal is applied before idling, so the list's answer arrives at a sheet that is
        // already gone.
        login.getSupportFragmentManager().executePendingTransactions();
        idle();
        // The second open must show its own list. Four bound rows show the answer was not lost
        // with the first sheet.
        login.findViewById(R.id.lytCountry).performClick();
        RecyclerView list = shown(login, CountryCodeSheet.class).getDialog().findViewById(R.id.recycler);
        await(() -> list.getChildCount() == 4);
        // No next screen means no activity was started, which includes no crash screen.
        assertNull(nextScreen());
    }

    @Test
    public void numberWithNoCodePendingIsRefused() {
        LoginActivity login = enterNumber("09123334444", true);
        await(() -> login.findViewById(R.id.edtOtpCode).isShown());
        // the code sent lapses on the server before the user types it
        server.reset();
        typeCode(login, "12345");
        await(() -> texts(login.getWindow().getDecorView()).contains("No code was sent to this number."));
        assertNull(nextScreen());
    }

    @Test
    public void codeTheServerRefusesShowsTheServersMessageAndTheCodeSentLogsIn() {
        // The server expects a different code for this number. 12345 is refused, and the server's
        // own message is shown.
        LoginActivity login = enterNumber("09120000009", true);
        typeCode(login, "12345");
        await(() -> texts(login.getWindow().getDecorView()).contains("The code is not correct."));
        assertNull(nextScreen());
        // The screen stays usable after a refusal: the code field is still shown, so typeCode can
        // submit the code the server sent.
        typeCode(login, "24680");
        await(() -> nextScreen() != null);
    }
}
