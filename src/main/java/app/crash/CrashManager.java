package app.crash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;

import app.crash.config.CrashConfig;

import co.brivedex.multishoppingapp.App;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Crash handling of the app. Installing a config (CrashConfig.CrashConfigBuilder.install())
 * installs an uncaught-exception handler that opens the config's error activity with the error
 * details and ends the crashed process. The error activity restarts the app through
 * restartApplication or ends it through closeApplication.
 */
public final class CrashManager {
    private static final String TAG = "CrashManager";
    public static final String EXTRA_STACK_TRACE = "app.crash.EXTRA_STACK_TRACE";
    private static final String PREFERENCES_NAME = "crash_manager";
    private static final String KEY_LAST_CRASH = "last_crash_timestamp";
    /**
     * mode value: a crash while no activity is started ends the app without the error screen.
     */
    public static final int MODE_SILENT = 0;

    private static CrashConfig config = new CrashConfig();
    private static Activity lastActivity;
    private static int startedActivities;

    /**
     * Called on the app's crash screen and by its owner.
     */
    public interface ErrorListener {
        void onLaunchErrorActivity();

        void onRestartAppFromErrorActivity();

        void onCloseAppFromErrorActivity();
    }

    private CrashManager() {
    }

    public static CrashConfig getConfig() {
        return config;
    }

    public static void setConfig(CrashConfig crashConfig) {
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
     * The error details CrashManager put into the error activity's intent.
     */
    public static String getStackTraceFromIntent(Intent intent) {
        return intent.getStringExtra(EXTRA_STACK_TRACE);
    }

    /**
     * Starts the restart activity as a new task and closes the error activity.
     */
    public static void restartApplication(Activity activity, CrashConfig crashConfig) {
        Intent intent = new Intent(activity, crashConfig.getRestartActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (crashConfig.getListener() != null) {
            crashConfig.getListener().onRestartAppFromErrorActivity();
        }
        activity.finish();
        activity.startActivity(intent);
        killCurrentProcess();
    }

    public static void closeApplication(Activity activity, CrashConfig crashConfig) {
        if (crashConfig.getListener() != null) {
            crashConfig.getListener().onCloseAppFromErrorActivity();
        }
        activity.finish();
        killCurrentProcess();
    }

    private static void handleCrash(Thread.UncaughtExceptionHandler previous, Thread thread, Throwable throwable) {
        if (config.isEnableLogging()) {
            Log.e(TAG, "The app crashed; the error screen takes over.", throwable);
        }
        Context context = App.getInstance();
        if (config.getErrorActivity() == null || context == null) {
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
            return;
        }
        long now = System.currentTimeMillis();
        long lastCrash = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getLong(KEY_LAST_CRASH, 0);
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putLong(KEY_LAST_CRASH, now).commit();
        // A second crash within timeoutMillis is left to the system, so a crashing error screen
        // or restart activity cannot loop.
        if (now - lastCrash < config.getTimeoutMillis()) {
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
            return;
        }
        if (config.getMode() != MODE_SILENT || startedActivities > 0) {
            StringWriter stackTrace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(stackTrace));
            Intent intent = new Intent(context, config.getErrorActivity());
            intent.putExtra(EXTRA_STACK_TRACE, stackTrace.toString());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (config.getListener() != null) {
                config.getListener().onLaunchErrorActivity();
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
            if (activity.getClass() != config.getErrorActivity()) {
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
