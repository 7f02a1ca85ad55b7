/*
 * Shows one available app update and sends the user to its download link. injectDependencies must
 * run before initViews, because initViews loads the update picture through the injected
 * imageLoader. initViews reads the update model from the intent, fills the version, description
 * and picture from its android part, and attaches the download action to the button.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.update;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationAndroidModel;
import co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;

import com.bumptech.glide.RequestManager;

import org.parceler.Parcels;

/**
 * Shows the android update that NeedUpdateSheet passes under "list" (version, description,
 * picture) and opens its download link.
 */
public class UpdateActivity extends BaseActivity {

    /**
     * Package-visible so that UpdateActivityInjector can write it. It is null until
     * injectDependencies has run.
     */
    RequestManager imageLoader;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectUpdateActivity(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ImageView imgUpdate = findViewById(R.id.imgUpdate);
        TextView txtVersion = findViewById(R.id.txtVersion);
        TextView txtDescription = findViewById(R.id.txtDescription);
        Button btnDownload = findViewById(R.id.btnDownload);

        // Precondition: the "list" extra holds a wrapped update model with a non-null android
        // part. Nothing here checks either one.
        CheckVersionAuthorizationUpdateModel updateModel = Parcels.unwrap(getIntent().getParcelableExtra(ActivityNavigator.EXTRA_LIST));
        final CheckVersionAuthorizationAndroidModel android = updateModel.getAndroid();
        // The version is passed as a format argument into the update_version string resource.
        txtVersion.setText(getString(R.string.update_version, android.getVersion()));
        txtDescription.setText(android.getDescription());
        imageLoader.load(android.getImage()).into(imgUpdate);
        // The lambda captures the android model, reads its link when the button is tapped and
        // opens it through AppUtils.openUrl.
        btnDownload.setOnClickListener(v -> AppUtils.openUrl(this, android.getLink()));
    }
}
