package co.brivedex.multishoppingapp.features.activities.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.crash.CrashManager;
import app.crash.config.CrashConfig;

import co.brivedex.birlik.R;

/**
 * The error screen CrashManager opens after a crash: the error image, the error details when the
 * config shows them, and a button that restarts the app (or closes it when restarting is off).
 */
public class ForceCloseActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_force_close;
    }

    @Override
    public void injectDependencies() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        final CrashConfig config = CrashManager.getConfig();
        ImageView imgError = findViewById(R.id.imgError);
        TextView txtDetails = findViewById(R.id.txtErrorDetails);
        Button btnRestart = findViewById(R.id.btnRestart);

        if (config.getErrorImageRes() != null) {
            imgError.setImageResource(config.getErrorImageRes());
        }
        if (config.isShowErrorDetails()) {
            txtDetails.setText(CrashManager.getStackTraceFromIntent(getIntent()));
            txtDetails.setVisibility(View.VISIBLE);
        } else {
            txtDetails.setVisibility(View.GONE);
        }
        if (config.isEnableRestart() && config.getRestartActivity() != null) {
            btnRestart.setText(R.string.crash_restart);
            btnRestart.setOnClickListener(v -> CrashManager.restartApplication(this, config));
        } else {
            btnRestart.setText(R.string.crash_close);
            btnRestart.setOnClickListener(v -> CrashManager.closeApplication(this, config));
        }
    }
}
