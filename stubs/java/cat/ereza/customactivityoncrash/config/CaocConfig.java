/*
 * Stand-in for CustomActivityOnCrash's CaocConfig: the settings of the crash handling, made with
 * Builder.create() and put in force with apply() (see CustomActivityOnCrash).
 */
package cat.ereza.customactivityoncrash.config;

import android.app.Activity;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import java.io.Serializable;

/**
 * Settings the crash handling reads through CustomActivityOnCrash. Change them through
 * Builder.create() followed by apply(), not on the object returned by getConfig().
 */
public class CaocConfig implements Serializable {

    /**
     * backgroundMode value: a crash while no activity is started ends the app without the error
     * screen.
     */
    public static final int BACKGROUND_MODE_SILENT = 0;

    private int backgroundMode;

    private boolean showErrorDetails,
            showRestartButton,
            logErrorOnRestart,
            enabled,
            trackActivities;

    private int minTimeBetweenCrashesMs;

    private Integer errorDrawable;
    private Class<? extends Activity> errorActivityClass;
    private Class<? extends Activity> restartActivityClass;

    private CustomActivityOnCrash.EventListener eventListener;

    public CaocConfig() {
        // Defaults for a config nobody has configured yet. App replaces most of them at startup,
        // and backgroundMode becomes 0 there.
        backgroundMode = 1;
        showErrorDetails = true;
        showRestartButton = true;
        logErrorOnRestart = true;
        enabled = true;
        trackActivities = false;
        minTimeBetweenCrashesMs = 3000;
        errorDrawable = null;
        errorActivityClass = null;
        restartActivityClass = null;
        eventListener = null;
    }

    public Class<? extends Activity> getErrorActivityClass() {
        return errorActivityClass;
    }

    public Integer getErrorDrawable() {
        return errorDrawable;
    }

    public CustomActivityOnCrash.EventListener getEventListener() {
        return eventListener;
    }

    public int getMinTimeBetweenCrashesMs() {
        return minTimeBetweenCrashesMs;
    }

    public Class<? extends Activity> getRestartActivityClass() {
        return restartActivityClass;
    }

    public boolean isShowErrorDetails() {
        return showErrorDetails;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isShowRestartButton() {
        return showRestartButton;
    }

    public boolean isLogErrorOnRestart() {
        return logErrorOnRestart;
    }

    public boolean isTrackActivities() {
        return trackActivities;
    }

    /**
     * Unlike the other settings, this one can also be changed directly on an existing config
     * without going through a builder.
     */
    public void setRestartActivityClass(Class<? extends Activity> restartActivityClass) {
        this.restartActivityClass = restartActivityClass;
    }

    public int getBackgroundMode() {
        return backgroundMode;
    }

    public static class Builder {
        /**
         * Only create() assigns this, so the setters below need a builder from create(); one made
         * with the bare constructor has no config to write to.
         */
        private CaocConfig config;

        public Builder() {
        }

        /**
         * Starts from a field-by-field copy of the currently installed config. Settings the caller
         * leaves alone keep their present values, and the live config is not touched until
         * apply().
         */
        public static Builder create() {
            Builder configBuilder = new Builder();
            CaocConfig crashConfig = CustomActivityOnCrash.getConfig();
            CaocConfig createdConfig = new CaocConfig();
            // A new field must also be copied here, or create() followed by apply() resets it to
            // the constructor default.
            createdConfig.backgroundMode = crashConfig.backgroundMode;
            createdConfig.showErrorDetails = crashConfig.showErrorDetails;
            createdConfig.showRestartButton = crashConfig.showRestartButton;
            createdConfig.logErrorOnRestart = crashConfig.logErrorOnRestart;
            createdConfig.enabled = crashConfig.enabled;
            createdConfig.trackActivities = crashConfig.trackActivities;
            createdConfig.minTimeBetweenCrashesMs = crashConfig.minTimeBetweenCrashesMs;
            createdConfig.errorDrawable = crashConfig.errorDrawable;
            createdConfig.errorActivityClass = crashConfig.errorActivityClass;
            createdConfig.restartActivityClass = crashConfig.restartActivityClass;
            createdConfig.eventListener = crashConfig.eventListener;
            configBuilder.config = createdConfig;
            return configBuilder;
        }

        /**
         * Replaces the whole config in CustomActivityOnCrash. Setters called after this change only the
         * builder's object.
         */
        public void apply() {
            CustomActivityOnCrash.setConfig(config);
        }

        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder errorActivity(Class<? extends Activity> errorActivityClass) {
            config.errorActivityClass = errorActivityClass;
            return this;
        }

        public Builder errorDrawable(Integer errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivityClass) {
            config.restartActivityClass = restartActivityClass;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        public Builder logErrorOnRestart(boolean logErrorOnRestart) {
            config.logErrorOnRestart = logErrorOnRestart;
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }
    }
}
