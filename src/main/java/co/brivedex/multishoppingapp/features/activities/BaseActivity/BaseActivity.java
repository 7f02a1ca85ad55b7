package co.brivedex.multishoppingapp.features.activities.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.multishoppingapp.App;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Base of the app's activities. onCreate runs, in order: injectDependencies(), setContentView of
 * getLayoutId() with the ButterKnife binding, initViews(savedInstanceState), afterInit().
 * onDestroy calls detachPresenter() and unbinds. The context is wrapped by ViewPump so the
 * Calligraphy font App installs reaches every view.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initViews(savedInstanceState);
        afterInit();
    }

    @Override
    protected void onDestroy() {
        detachPresenter();
        unbinder.unbind();
        super.onDestroy();
    }

    public abstract int getLayoutId();

    /**
     * Fills the activity's fields; subclasses call their own injectXxx of the app component.
     */
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectBaseActivity(this);
    }

    public void initViews(Bundle savedInstanceState) {
    }

    public void afterInit() {
    }

    public void detachPresenter() {
    }
}
