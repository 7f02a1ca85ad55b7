/*
 * Shows the user's invite code and lets them share it. injectDependencies builds an
 * InvitePresenterImpl over the shared remote source, and setupViews asks it to load the code. The
 * presenter answers through showInviteCode, showMessage or showServerError, and each of these
 * turns the refresh spinner off. A swipe refresh repeats the load, and the share button sends
 * shareText, which only showInviteCode fills.
 */
package co.brivedex.multishoppingapp.features.activities.inviteFriend;

import android.os.Bundle;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.customViews.Typewriter;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.utils.ShareHelper;
import co.brivedex.multishoppingapp.data.model.InviteResponse;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;

public class InviteActivity extends BaseActivity implements InviteView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.toolbar_title)
    TextView txtTitle;
    @BindView(R.id.txtShare)
    TextView txtShare;
    @BindView(R.id.edtCode)
    Typewriter edtCode;

    @Inject
    ApiInterface apiInterface;

    @BindString(R.string.invite)
    String strInviteTitle;
    @BindString(R.string.codeInvite)
    String strCodeInvite;

    /**
     * Set in injectDependencies, then set again to the same object when the InvitePresenterImpl
     * constructor calls setPresenter.
     */
    private InvitePresenter presenter;
    private InviteActivity inviteActivity;
    /**
     * Starts empty, so a share before the first successful load passes an empty text to
     * ShareHelper.
     */
    private String shareText = "";

    @Override
    public void initViews(Bundle savedInstanceState) {
        setupViews();
    }

    @Override
    public void injectDependencies() {
        inviteActivity = this;
        ((App) getApplication()).getAppComponent().injectInviteActivity(this);
        presenter = new InvitePresenterImpl(this, InviteFriendRemoteSource.getInstance(apiInterface));
    }

    @Override
    public void detachPresenter() {
        // Stops any pending invite request so its result does not reach this activity.
        presenter.detach();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    public void setPresenter(InvitePresenter presenter) {
        this.presenter = presenter;
    }

    private void setupViews() {
        txtTitle.setText(strInviteTitle);

        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        Refresh.setOnRefreshListener(this);

        // Needs presenter, so injectDependencies must have run before initViews.
        presenter.loadInviteCode();
    }

    @Override
    public void showMessage(String message) {
        Refresh.setRefreshing(false);
        // The snackbar is anchored to edtCode.
        SnackbarHelper.show(inviteActivity, edtCode, message);
    }

    @OnClick(R.id.txtShare)
    void txtShare() {
        ShareHelper.share(inviteActivity,
                inviteActivity.getResources().getString(R.string.app_name),
                shareText + ""
        );
    }

    @OnClick(R.id.toolbar_menu)
    void backPress() {
        onBackPressed();
    }

    @Override
    public void showServerError() {
        Refresh.setRefreshing(false);
        SnackbarHelper.show(inviteActivity, edtCode, inviteActivity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showInviteCode(InviteResponse inviteResponse) {
        Refresh.setRefreshing(false);
        // A missing code (null or "") disables sharing, shows " - " in its place and puts " - "
        // after strCodeInvite in shareText. Example: code "AB12" with text "Join" gives shareText
        // "Join", a line break, strCodeInvite, then "AB12".
        txtShare.setEnabled(inviteResponse.getResults().getCode() != null && !inviteResponse.getResults().getCode().equals(""));
        edtCode.setCharacterDelay(150);
        edtCode.animateText((inviteResponse.getResults().getCode() != null && !inviteResponse.getResults().getCode().equals("")) ? inviteResponse.getResults().getCode() + "" : " - ");
        shareText = inviteResponse.getResults().getText() + "\n" + strCodeInvite + ((inviteResponse.getResults().getCode() != null && !inviteResponse.getResults().getCode().equals("")) ? inviteResponse.getResults().getCode() + "" : " - ");
    }

    @Override
    public void onRefresh() {
        // Runs the same request as setupViews, and whichever result callback follows stops the
        // spinner.
        presenter.loadInviteCode();
    }
}
