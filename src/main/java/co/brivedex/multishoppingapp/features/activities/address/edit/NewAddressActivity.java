/*
 * A non-zero int extra selects the edit case. Its JSON extra is then read twice: once as
 * AddressBase to fill the form, and again at save time as AddressRequest to build the body. Saving
 * checks the address, trims title and address, and sends addNewAddress or editAddress. The
 * subscription goes into disposables, which detachPresenter clears on destroy. An answer with
 * success 1 closes the screen, any other shows its user_message, and a failure shows the generic
 * server error.
 */
package co.brivedex.multishoppingapp.features.activities.address.edit;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.multishoppingapp.Models.address.Address;
import co.brivedex.multishoppingapp.Models.address.AddressRequest;
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;

import com.google.gson.Gson;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A form that saves a new address of the user (users/addresses/save with id 0), or edits the one it
 * was opened with, and closes; the screen that opened it reads the addresses again when it comes back.
 */
public class NewAddressActivity extends BaseActivity {

    /**
     * Filled by injectNewAddressActivity, which BaseActivity runs before the layout is set.
     */
    @Inject
    ApiInterface apiInterface;

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.edtTitle)
    EditText edtTitle;
    @BindView(R.id.edtAddress)
    EditText edtAddress;
    @BindView(R.id.cbDefault)
    CheckBox cbDefault;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * String bindings are resolved by ButterKnife.bind, before initViews reads them.
     */
    @BindString(R.string.new_address_title)
    String strTitle;
    @BindString(R.string.edit_address_title)
    String strEditTitle;
    @BindString(R.string.address_required)
    String strAddressRequired;

    /**
     * Holds the pending save request so it can be disposed with the screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The address being edited (opened with its id under "int" and the address as JSON under
     * "String"); null for a new address.
     */
    private AddressBase edited;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_address;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectNewAddressActivity(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The new-address title is the default; the edit branch replaces it.
        txtTitle.setText(strTitle);
        // An absent int extra reads as 0 and means a new address, leaving edited null; a non-zero
        // value requires the String extra to hold the address JSON.
        if (getIntent().getIntExtra(ActivityNavigator.EXTRA_INT, 0) != 0) {
            edited = new Gson().fromJson(getIntent().getStringExtra(ActivityNavigator.EXTRA_STRING), AddressBase.class);
            txtTitle.setText(strEditTitle);
            edtTitle.setText(edited.getTitle());
            edtAddress.setText(edited.getAddress());
            // Only an is_default of exactly 1 checks the box.
            cbDefault.setChecked(edited.getIs_default() == 1);
        }
    }

    @Override
    public void detachPresenter() {
        // Disposing the pending save keeps its callbacks from touching views after destroy.
        disposables.clear();
    }

    @OnClick(R.id.btnSave)
    void saveAddress() {
        // An empty address marks the field with an error and sends nothing; the title is not
        // checked and may go out empty.
        if (AppUtils.isEmpty(edtAddress.getText().toString())) {
            edtAddress.setError(strAddressRequired);
            return;
        }
        // An edit starts from the address as it was (id, region, map location), so what the form
        // does not show stays.
        AddressRequest request = edited == null ? new AddressRequest()
                : new Gson().fromJson(getIntent().getStringExtra(ActivityNavigator.EXTRA_STRING), AddressRequest.class);
        request.setTitle(edtTitle.getText().toString().trim());
        request.setAddress(edtAddress.getText().toString().trim());
        // Maps the box back to the same 1/0 values that initViews read.
        request.setIs_default(cbDefault.isChecked() ? 1 : 0);
        // For an edit, the city id is taken from the nested city of the parsed address.
        if (edited != null)
            request.setCity_id(edited.getCity().getId());
        (edited == null ? apiInterface.addNewAddress(request) : apiInterface.editAddress(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<Address>() {
                    // Runs before the request is sent; the bar is hidden again in onFinish or
                    // onFailure.
                    @Override
                    protected void onStart() {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onSuccess(Address response) {
                        // Only success 1 closes the form; any other value keeps the user's input
                        // and shows the server's message.
                        if (response.getSuccess() == 1)
                            finish();
                        else
                            SnackbarHelper.show(NewAddressActivity.this, edtAddress, "" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Hides the bar here as well, so the form is usable again after a network
                        // error.
                        progressBar.setVisibility(View.GONE);
                        SnackbarHelper.show(NewAddressActivity.this, edtAddress, getResources().getString(R.string.serverErorr));
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so detachPresenter can cancel an unfinished save.
                        disposables.add(d);
                    }
                });
    }

    @OnClick(R.id.imgBack)
    void backPress() {
        // The back icon acts the same as the system back button.
        onBackPressed();
    }
}
