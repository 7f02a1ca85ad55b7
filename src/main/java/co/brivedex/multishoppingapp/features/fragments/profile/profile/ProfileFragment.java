/*
 * injectDependencies first has the app component fill the four dependency fields, then builds
 * ProfilePresenterImpl on a ProfileRepository over the injected ApiInterface. onLoadData starts
 * presenter.loadProfile and disposeRequests calls presenter.dispose. setupViews looks up the
 * wallet text and the progress bar and wires each entry. Edit profile and favourite products open
 * as fragments through fragmentNavigation. The city change shows ChangeCitySheet on the activity's
 * fragment manager. Addresses, messages, conversations, contact and invite start activities. The
 * presenter reports back through the loading, message, server-error and wallet callbacks below.
 */
package co.brivedex.multishoppingapp.features.fragments.profile.profile;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Sheets.changeCity.ChangeCitySheet;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.data.model.WalletResponse;
import co.brivedex.multishoppingapp.features.activities.address.manage.ManageAddressActivity;
import co.brivedex.multishoppingapp.features.activities.contactUs.ContactUsActivity;
import co.brivedex.multishoppingapp.features.activities.conversation.ConversationActivity;
import co.brivedex.multishoppingapp.features.activities.inviteFriend.InviteActivity;
import co.brivedex.multishoppingapp.features.activities.message.MessageActivity;
import co.brivedex.multishoppingapp.features.fragments.favorite.product.FavoriteProductFragment;
import co.brivedex.multishoppingapp.features.fragments.profile.edit.ProfileEditFragment;
import co.brivedex.multishoppingapp.ui.base.BaseFragment;

import com.bumptech.glide.RequestManager;

/**
 * The profile tab: the user's wallet balance and one entry for each account screen.
 */
public class ProfileFragment extends BaseFragment implements ProfileView {
    /**
     * These fields are package-visible so ProfileFragmentInjector can assign them. apiInterface
     * must be set before injectDependencies builds the repository.
     */
    CurrencyProvider dataManager;
    RequestManager requestManager;
    ApiInterface apiInterface;
    AppDatabase database;

    private FragmentActivity activity;
    /**
     * Built in injectDependencies. setPresenter can replace it later.
     */
    private ProfilePresenter presenter;
    private TextView txtWallet;
    private ProgressBar progressBar;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // The activity is stored as well as returned, because the click handlers and snackbars
        // need it later.
        return this.activity = (FragmentActivity) activity;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectProfileFragment(this);
        // This has to run after the component injection. ProfileRepository takes apiInterface in
        // its constructor, so building it earlier would store a null API.
        presenter = new ProfilePresenterImpl(this, new ProfileRepository(apiInterface));
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.profile_title);
    }

    @Override
    public boolean isBackVisible() {
        return false;
    }

    @Override
    public void setupViews() {
        // requireView throws if the fragment has no view yet, so setupViews must run after the
        // layout has been inflated.
        View view = requireView();
        txtWallet = view.findViewById(R.id.txtWallet);
        progressBar = view.findViewById(R.id.progressBar);
        view.findViewById(R.id.txtEditProfile).setOnClickListener(v -> fragmentNavigation.showFragment(new ProfileEditFragment()));
        view.findViewById(R.id.txtFavoriteProducts).setOnClickListener(v -> fragmentNavigation.showFragment(new FavoriteProductFragment()));
        view.findViewById(R.id.txtChangeCity).setOnClickListener(v -> {
            // Each tap creates a new sheet and shows it on the activity's support fragment
            // manager.
            ChangeCitySheet sheet = ChangeCitySheet.newInstance(null, null);
            sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
        });
        view.findViewById(R.id.txtAddresses).setOnClickListener(v -> ActivityNavigator.startActivity(activity, ManageAddressActivity.class, false));
        view.findViewById(R.id.txtMessages).setOnClickListener(v -> ActivityNavigator.startActivity(activity, MessageActivity.class, false));
        view.findViewById(R.id.txtConversations).setOnClickListener(v -> ActivityNavigator.startActivity(activity, ConversationActivity.class, false));
        view.findViewById(R.id.txtContactUs).setOnClickListener(v -> ActivityNavigator.startActivity(activity, ContactUsActivity.class, false));
        view.findViewById(R.id.txtInvite).setOnClickListener(v -> ActivityNavigator.startActivity(activity, InviteActivity.class, false));
    }

    @Override
    public void onLoadData() {
        presenter.loadProfile();
    }

    @Override
    public void disposeRequests() {
        presenter.dispose();
    }

    @Override
    public void setPresenter(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showServerError() {
        // Loading is hidden here as well, so a caller only needs this one call on failure.
        hideLoading();
        SnackbarHelper.show(activity, txtWallet, getString(R.string.serverErorr));
    }

    @Override
    public void showMessage(String message) {
        // Snackbars are anchored to txtWallet, so the wallet view must already have been found in
        // setupViews.
        SnackbarHelper.show(activity, txtWallet, message);
    }

    @Override
    public void onWalletLoaded(WalletResponse response) {
        // The numeric balance is turned into a string before AppUtils formats it. The currency
        // unit from CurrencyProvider fills the second argument of profile_wallet.
        txtWallet.setText(getString(R.string.profile_wallet,
                AppUtils.formatPrice(String.valueOf(response.getResults().getBalance())), dataManager.getCurrencyUnit()));
    }
}
