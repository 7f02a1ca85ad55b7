/*
 * Reads CustomActivityOnCrash's current config and the intent that opened this screen, and sets up
 * the image, details text and one button from them. injectDependencies is overridden empty, so
 * nothing from the app component is used here.
 */
package co.brivedex.multishoppingapp.features.activities.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import co.brivedex.birlik.R;

/**
 * The error screen CustomActivityOnCrash opens after a crash: the error image, the error details
 * when the config shows them, and a button that restarts the app (or closes it when restarting is
 * off).
 */
public class ForceCloseActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_force_close;
    }

    /**
     * Left empty, which skips the base class's injectBaseActivity call.
     */
    @Override
    public void injectDependencies() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        final CaocConfig config = CustomActivityOnCrash.getConfig();
        ImageView imgError = findViewById(R.id.imgError);
        TextView txtDetails = findViewById(R.id.txtErrorDetails);
        Button btnRestart = findViewById(R.id.btnRestart);

        // A null drawable leaves whatever image the layout already shows.
        if (config.getErrorDrawable() != null) {
            imgError.setImageResource(config.getErrorDrawable());
        }
        if (config.isShowErrorDetails()) {
            // The stack trace is read from the extras of the intent that opened this screen.
            txtDetails.setText(CustomActivityOnCrash.getStackTraceFromIntent(getIntent()));
            txtDetails.setVisibility(View.VISIBLE);
        } else {
            txtDetails.setVisibility(View.GONE);
        }
        // Restart needs both conditions: with restarting enabled but no restart activity class
        // set, the button still falls to the close branch.
        if (config.isEnabled() && config.getRestartActivityClass() != null) {
            btnRestart.setText(R.string.crash_restart);
            btnRestart.setOnClickListener(v -> CustomActivityOnCrash.restartApplication(this, config));
        } else {
            btnRestart.setText(R.string.crash_close);
            btnRestart.setOnClickListener(v -> CustomActivityOnCrash.closeApplication(this, config));
        }
    }
}
