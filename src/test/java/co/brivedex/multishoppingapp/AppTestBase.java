package co.brivedex.multishoppingapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.internal.DebouncingOnClickListener;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.data.LoginUser;
import co.brivedex.shopserver.ShopServer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app against the shop API server of stubs/ (started by ShopTestRunner), which goes back to its
 * seed data before each test.
 */
@RunWith(ShopTestRunner.class)
public abstract class AppTestBase {
    protected static final ShopServer server = ShopServer.shared();

    /** Dropped before each test: see startAfresh. */
    private static List<Field> keptByTheProcess;
    /** False between tests: see dropLateAnswers. */
    private static volatile boolean testRunning;

    static {
        RxJavaPlugins.setScheduleHandler(task -> () -> {
            if (testRunning) task.run();
        });
    }

    /**
     * Runs before the test's own fields are set, so that they see the fresh state too: each test is a new start of
     * the app, so what the app keeps in static fields for the life of the process (the database, the API clients
     * repositories keep with the previous session, ButterKnife's click gate, the snackbar queue) starts afresh as
     * in a new process.
     */
    protected AppTestBase() {
        try {
            if (keptByTheProcess == null) keptByTheProcess = keptByTheProcess();
            for (Field field : keptByTheProcess) field.set(null, null);
            setStatic(DebouncingOnClickListener.class, "enabled", true);
            setStatic(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        testRunning = true;
    }

    /**
     * Answers to requests that a test leaves running reach the main looper after it, where Robolectric runs them
     * while it sets up the next test, before that test's application exists. The app's Rx work that comes due
     * between two tests is dropped, and the test's windows are closed, so that work arriving late cannot lay out its
     * old screens (whose lists ask for more) inside the next test.
     */
    @After
    public void dropLateAnswers() {
        testRunning = false;
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) windows.removeView(windows.getRootView(name), true);
    }

    @Before
    public void resetServer() throws Exception {
        server.reset();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * The app's static fields that hold its database, and those of the repositories that keep the first
     * ApiInterface they are given, with their instance.
     */
    private static List<Field> keptByTheProcess() throws Exception {
        Path classes = Paths.get(AppTestBase.class.getClassLoader().getResource("co/brivedex/multishoppingapp/App.class").toURI())
                .getParent().getParent().getParent().getParent();
        List<Path> files;
        try (Stream<Path> walk = Files.walk(classes.resolve("co/brivedex/multishoppingapp"))) {
            files = walk.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList());
        }
        List<Field> kept = new ArrayList<>();
        for (Path file : files) {
            String name = classes.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
            Class<?> type = Class.forName(name, false, AppTestBase.class.getClassLoader());
            List<Field> own = new ArrayList<>();
            boolean keepsClient = false;
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) continue;
                if (field.getType() == ApiInterface.class) keepsClient = true;
                if (field.getType() == ApiInterface.class || field.getType() == type) own.add(field);
            }
            if (!keepsClient) continue;
            for (Field field : own) field.setAccessible(true);
            kept.addAll(own);
        }
        Field database = AppDatabase.class.getDeclaredField("instance");
        database.setAccessible(true);
        kept.add(database);
        return kept;
    }

    /** Saves a session for the user with this number as the login does, with a token the server issued. */
    protected static void loginAs(String mobile) {
        LoginUser user = new LoginUser();
        user.setPhoneNumber(mobile);
        user.setToken(server.login(mobile));
        new CurrencyProvider(RuntimeEnvironment.getApplication()).saveUser(user);
    }

    /** Lets the main looper run until the condition holds (network answers arrive on other threads). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next screen of this app that was started, passing over intents for other apps. */
    protected static Intent nextScreen() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next;
    }

    /** The next screen the app started, created and resumed as Android would. */
    protected static Activity startNext() {
        Intent next = nextScreen();
        if (next == null) return null;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Every visible text under the view, in layout order. */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), sb);
        }
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks and idles (ButterKnife's listeners take no other click until the looper has run). */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Clicks the shown view with this text, or its nearest clickable parent (a row, a tab). */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no " + text + " in\n" + texts(root));
        while (!view.isClickable()) view = (View) view.getParent();
        click(view);
    }

    /** The first shown TextView under the view with exactly this text, or null. */
    protected static TextView find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** After idling, the activity's visible fragment or sheet of this type, or null. */
    protected static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.isVisible()) return type.cast(f);
        return null;
    }
}
