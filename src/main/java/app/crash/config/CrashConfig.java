package app.crash.config;

import android.app.Activity;

import app.crash.CrashManager;

import java.io.Serializable;

/**
 * Settings the crash handling reads through CrashManager. Change them through
 * CrashConfigBuilder.create() followed by install(), not on the object returned by getConfig().
 */
public class CrashConfig implements Serializable {

    private int mode;

    private boolean showErrorDetails,
            showReportButton,
            enableLogging,
            enableRestart,
            debugMode;

    private int timeoutMillis;

    private Integer errorImageRes;
    private Class<? extends Activity> errorActivity;
    private Class<? extends Activity> restartActivity;

    private CrashManager.ErrorListener listener;

    public CrashConfig() {
        // Defaults for a config nobody has configured yet. App replaces most of them at startup,
        // and mode becomes 0 there.
        mode = 1;
        showErrorDetails = true;
        showReportButton = true;
        enableLogging = true;
        enableRestart = true;
        debugMode = false;
        timeoutMillis = 3000;
        errorImageRes = null;
        errorActivity = null;
        restartActivity = null;
        listener = null;
    }

    public Class<? extends Activity> getErrorActivity() {
        return errorActivity;
    }

    public Integer getErrorImageRes() {
        return errorImageRes;
    }

    public CrashManager.ErrorListener getListener() {
        return listener;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    public Class<? extends Activity> getRestartActivity() {
        return restartActivity;
    }

    public boolean isShowErrorDetails() {
        return showErrorDetails;
    }

    public boolean isEnableRestart() {
        return enableRestart;
    }

    public boolean isShowReportButton() {
        return showReportButton;
    }

    public boolean isEnableLogging() {
        return enableLogging;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    /**
     * Unlike the other settings, this one can also be changed directly on an existing config
     * without going through a builder.
     */
    public void setRestartActivity(Class<? extends Activity> restartActivity) {
        this.restartActivity = restartActivity;
    }

    public int getMode() {
        return mode;
    }

    public static class CrashConfigBuilder {
        /**
         * Only create() assigns this, so the setters below need a builder from create(); one made
         * with the bare constructor has no config to write to.
         */
        private CrashConfig config;

        public CrashConfigBuilder() {
        }

        /**
         * Starts from a field-by-field copy of the currently installed config. Settings the caller
         * leaves alone keep their present values, and the live config is not touched until
         * install().
         */
        public static CrashConfigBuilder create() {
            CrashConfigBuilder configBuilder = new CrashConfigBuilder();
            CrashConfig crashConfig = CrashManager.getConfig();
            CrashConfig createdConfig = new CrashConfig();
            // A new field must also be copied here, or create() followed by install() resets it to
            // the constructor default.
            createdConfig.mode = crashConfig.mode;
            createdConfig.showErrorDetails = crashConfig.showErrorDetails;
            createdConfig.showReportButton = crashConfig.showReportButton;
            createdConfig.enableLogging = crashConfig.enableLogging;
            createdConfig.enableRestart = crashConfig.enableRestart;
            createdConfig.debugMode = crashConfig.debugMode;
            createdConfig.timeoutMillis = crashConfig.timeoutMillis;
            createdConfig.errorImageRes = crashConfig.errorImageRes;
            createdConfig.errorActivity = crashConfig.errorActivity;
            createdConfig.restartActivity = crashConfig.restartActivity;
            createdConfig.listener = crashConfig.listener;
            configBuilder.config = createdConfig;
            return configBuilder;
        }

        /**
         * Replaces the whole config in CrashManager. Setters called after this change only the
         * builder's object.
         */
        public void install() {
            CrashManager.setConfig(config);
        }

        public CrashConfigBuilder setMode(int mode) {
            config.mode = mode;
            return this;
        }

        public CrashConfigBuilder setShowErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public CrashConfigBuilder setErrorActivity(Class<? extends Activity> errorActivity) {
            config.errorActivity = errorActivity;
            return this;
        }

        public CrashConfigBuilder setErrorImageRes(Integer errorImageRes) {
            config.errorImageRes = errorImageRes;
            return this;
        }

        public CrashConfigBuilder setTimeoutMillis(int timeoutMillis) {
            config.timeoutMillis = timeoutMillis;
            return this;
        }

        public CrashConfigBuilder setRestartActivity(Class<? extends Activity> restartActivity) {
            config.restartActivity = restartActivity;
            return this;
        }

        public CrashConfigBuilder setShowReportButton(boolean showReportButton) {
            config.showReportButton = showReportButton;
            return this;
        }

        public CrashConfigBuilder setEnableLogging(boolean enableLogging) {
            config.enableLogging = enableLogging;
            return this;
        }

        public CrashConfigBuilder setDebugMode(boolean debugMode) {
            config.debugMode = debugMode;
            return this;
        }
    }
}
