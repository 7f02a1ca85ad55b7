package co.brivedex.multishoppingapp.features.activities.BaseActivity.web;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;

/**
 * Shows one web page inside the app: the title from the "String" extra in the toolbar and the page
 * at the "String2" extra's address below it (see ActivityNavigator.openActivity with a title and
 * a URL). Links on the page open in the same view; back leaves the screen.
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView txtTitle;
    @BindView(R.id.toolbar_menu)
    ImageView imgBack;
    @BindView(R.id.webView)
    WebView webView;

    ApiInterface apiInterface;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void injectDependencies() {
        ((App) getApplication()).getAppComponent().injectWebActivity(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews(Bundle savedInstanceState) {
        txtTitle.setText(getIntent().getStringExtra(ActivityNavigator.EXTRA_STRING));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(ActivityNavigator.EXTRA_STRING2));
    }

    @OnClick(R.id.toolbar_menu)
    void onBackClick() {
        onBackPressed();
    }
}
