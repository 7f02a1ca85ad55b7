/*
 * Stand-in for CustomActivityOnCrash, the crash screen: putting a config in force
 * (CaocConfig.Builder.apply()) installs an uncaught-exception handler that opens the config's error
 * activity with the error details and ends the crashed process (the library also ends the JVM,
 * which would end a test run). The error activity restarts the app through restartApplication or
 * ends it through closeApplication.
 */
package cat.ereza.customactivityoncrash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import co.brivedex.multishoppingapp.App;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class CustomActivityOnCrash {
    private static final String TAG = "CustomActivityOnCrash";
    public static final String EXTRA_STACK_TRACE = "cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE";
    private static final String PREFERENCES_NAME = "crash_manager";
    private static final String KEY_LAST_CRASH = "last_crash_timestamp";

    private static CaocConfig config = new CaocConfig();
    private static Activity lastActivity;
    private static int startedActivities;

    /**
     * Called on the app's crash screen and by its owner.
     */
    public interface EventListener {
        void onLaunchErrorActivity();

        void onRestartAppFromErrorActivity();

        void onCloseAppFromErrorActivity();
    }

    private CustomActivityOnCrash() {
    }

    public static CaocConfig getConfig() {
        return config;
    }

    /**
     * Unlike the library, where setConfig only stores the config and the handler is installed once
     * at app start, this stub also installs the handler and registers an activity tracker on each
     * call, so apply() is what turns crash handling on.
     */
    public static void setConfig(CaocConfig crashConfig) {
        config = crashConfig;
        install(App.getInstance());
    }

    private static void install(Application application) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (!(previous instanceof CrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(previous));
        }
        application.registerActivityLifecycleCallbacks(new ActivityTracker());
    }

    /**
     * The error details CustomActivityOnCrash put into the error activity's intent.
     */
    public static String getStackTraceFromIntent(Intent intent) {
        return intent.getStringExtra(EXTRA_STACK_TRACE);
    }

    /**
     * Starts the restart activity as a new task and closes the error activity.
     */
    public static void restartApplication(Activity activity, CaocConfig crashConfig) {
        Intent intent = new Intent(activity, crashConfig.getRestartActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (crashConfig.getEventListener() != null) {
            crashConfig.getEventListener().onRestartAppFromErrorActivity();
        }
        activity.finish();
        activity.startActivity(intent);
        killCurrentProcess();
    }

    public static void closeApplication(Activity activity, CaocConfig crashConfig) {
        if (crashConfig.getEventListener() != null) {
            crashConfig.getEventListener().onCloseAppFromErrorActivity();
        }
        activity.finish();
        killCurrentProcess();
    }

    private static void handleCrash(Thread.UncaughtExceptionHandler previous, Thread thread, Throwable throwable) {
        if (config.isLogErrorOnRestart()) {
            Log.e(TAG, "The app crashed; the error screen takes over.", throwable);
        }
        Context context = App.getInstance();
        // With no error activity set, this stub defers to the previous handler, whereas the
        // library looks for an error activity in the manifest and otherwise falls back to its own
        // default error screen.
        if (config.getErrorActivityClass() == null || context == null) {
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
            return;
        }
        long now = System.currentTimeMillis();
        long lastCrash = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getLong(KEY_LAST_CRASH, 0);
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putLong(KEY_LAST_CRASH, now).commit();
        // A second crash within minTimeBetweenCrashesMs is left to the system, so a crashing error
        // screen or restart activity cannot loop.
        if (now - lastCrash < config.getMinTimeBetweenCrashesMs()) {
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
            return;
        }
        if (config.getBackgroundMode() != CaocConfig.BACKGROUND_MODE_SILENT || startedActivities > 0) {
            StringWriter stackTrace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(stackTrace));
            Intent intent = new Intent(context, config.getErrorActivityClass());
            intent.putExtra(EXTRA_STACK_TRACE, stackTrace.toString());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (config.getEventListener() != null) {
                config.getEventListener().onLaunchErrorActivity();
            }
            context.startActivity(intent);
        }
        if (lastActivity != null) {
            lastActivity.finish();
            lastActivity = null;
        }
        killCurrentProcess();
    }

    private static void killCurrentProcess() {
        Process.killProcess(Process.myPid());
    }

    private static final class CrashHandler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previous;

        CrashHandler(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            handleCrash(previous, thread, throwable);
        }
    }

    /**
     * Knows the activity to finish on a crash and whether the app is in the foreground.
     */
    private static final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity.getClass() != config.getErrorActivityClass()) {
                lastActivity = activity;
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity == lastActivity) {
                lastActivity = null;
            }
        }
    }
}
