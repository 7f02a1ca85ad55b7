package co.brivedex.multishoppingapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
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

    @Before
    public void resetServer() throws Exception {
        server.reset();
        forgetApiClients();
        // ButterKnife's click gate, shut by a click until the looper runs, stays shut when a test ends right after one.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        // The snackbar queue would hold a new message back until an earlier test's message timed out.
        setStatic(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Repositories keep the first ApiInterface they are given in static fields for the life of the process; each
     * test is a new start of the app, so those kept clients (with the previous session) are dropped as a new
     * process would.
     */
    private static void forgetApiClients() throws Exception {
        Path classes = Paths.get(AppTestBase.class.getClassLoader().getResource("co/brivedex/multishoppingapp/App.class").toURI())
                .getParent().getParent().getParent().getParent();
        List<Path> files;
        try (Stream<Path> walk = Files.walk(classes.resolve("co/brivedex/multishoppingapp"))) {
            files = walk.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : files) {
            String name = classes.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
            Class<?> type = Class.forName(name, false, AppTestBase.class.getClassLoader());
            List<Field> kept = new ArrayList<>();
            boolean keepsClient = false;
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) continue;
                if (field.getType() == ApiInterface.class) keepsClient = true;
                if (field.getType() == ApiInterface.class || field.getType() == type) kept.add(field);
            }
            if (!keepsClient) continue;
            for (Field field : kept) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
    }

    /** Saves a session for the user with this number as the login does, with a token the server issued. */
    protected static void loginAs(String mobile) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user_session", Context.MODE_PRIVATE).edit()
                .putString("token", server.login(mobile)).putString("phone_number", mobile).commit();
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
}
