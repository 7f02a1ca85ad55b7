/*
 * Starts the splash screen against the server data that AppTestBase provides and checks where
 * start-up leads. It may go on to login, stop at the mandatory update sheet once latest_version
 * and min_version are edited, or open the crash screen when the default uncaught-exception handler
 * receives an error.
 */
package co.brivedex.multishoppingapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import co.brivedex.multishoppingapp.AppTestBase;
import co.brivedex.multishoppingapp.Sheets.NeedUpdateSheet;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.ForceCloseActivity;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartUpTest extends AppTestBase {

    @Test
    public void currentVersionWithNoSavedUserGoesOnToLogin() {
        Robolectric.buildActivity(SplashScreen.class).setup();
        // Start-up reaches its next activity asynchronously, so the test waits until one is queued
        // before it takes it.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void versionBelowTheMinimumShowsTheMandatoryUpdate() {
        // Edited before the splash is built, so its version check sees 0.3.0 as latest and 0.2.0
        // as minimum.
        server.data().getAsJsonObject("app").addProperty("latest_version", "0.3.0");
        server.data().getAsJsonObject("app").addProperty("min_version", "0.2.0");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        await(() -> shown(splash, NeedUpdateSheet.class) != null);
        assertTrue(shown(splash, NeedUpdateSheet.class).isAdded());
        // Null means the sheet held start-up and no further activity was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void uncaughtExceptionOpensTheErrorScreenWithItsDetails() {
        Robolectric.buildActivity(SplashScreen.class).setup();
        // Clears whatever the splash queued, so the next started activity read below is the one
        // the crash handler opened.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Hands the error straight to the installed default handler instead of throwing it, so the
        // test thread keeps running.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ForceCloseActivity.class.getName(), next.getComponent().getClassName());
        // The handler stores the printed stack trace in the intent, so the exception message
        // appears in it.
        assertTrue(CustomActivityOnCrash.getStackTraceFromIntent(next).contains("boom"));
    }
}
