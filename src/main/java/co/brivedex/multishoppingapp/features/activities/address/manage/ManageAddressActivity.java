/*
 * Lists the user's saved addresses and lets each row be edited or deleted. The adapter reports row
 * actions by position through the listener methods, and those positions index the addresses field.
 * That field must therefore hold the same list, in the same order, that the adapter was last
 * given. A delete runs its request and, on success, reloads the whole list through loadAddresses.
 * Every request subscribes with an AddressObserver, which files its Disposable in disposables so
 * detachPresenter can cancel whatever is still running.
 */
package co.brivedex.multishoppingapp.features.activities.address.manage;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.multishoppingapp.Models.address.Address;
import co.brivedex.multishoppingapp.adapter.ManageAddressListAdapter;
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.activities.address.edit.NewAddressActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's saved addresses (users/addresses): a row's delete icon deletes it, its edit icon
 * opens the address form with the address id under "int" and the address (JSON) under "String".
 * The list is read again whenever the screen comes back.
 */
public class ManageAddressActivity extends BaseActivity implements ManageAddressListAdapter.AddressActionListener {
    /**
     * Set through App's component in injectDependencies; every request below needs it.
     */
    ApiInterface apiInterface;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final ManageAddressListAdapter adapter = new ManageAddressListAdapter();
    /**
     * Mirrors what the adapter shows. It is replaced, not mutated, on each successful load, and is
     * never null.
     */
    private List<AddressBase> addresses = new ArrayList<>();
    private RecyclerView rvAddress;
    private TextView txtEmpty;

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_address;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectManageAddressActivity(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.txtTitle)).setText(R.string.manage_address_title);
        findViewById(R.id.imgBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.txtNewAddress).setOnClickListener(v ->
                ActivityNavigator.startActivity(this, NewAddressActivity.class, false));
        txtEmpty = findViewById(R.id.txtEmpty);
        rvAddress = findViewById(R.id.rvAddress);
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        // The activity itself receives the rows' delete, edit and select actions.
        adapter.setListener(this);
        rvAddress.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Apart from a successful delete, this is the only place the list is requested.
        loadAddresses();
    }

    @Override
    public void detachPresenter() {
        // clear() disposes each pending request but leaves the container open, so requests started
        // afterwards are still tracked.
        disposables.clear();
    }

    private void loadAddresses() {
        apiInterface.getAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddressObserver<Address>() {
                    @Override
                    protected void onSuccess(Address response) {
                        // Only success 1 counts; any other value shows the server's message
                        // instead of touching the list. Concatenating with "" turns a missing
                        // message into the text null.
                        if (response.getSuccess() == 1) {
                            // A null address array becomes an empty list, so isEmpty and the
                            // adapter never see null; an account with no addresses shows the empty
                            // label and no rows.
                            addresses = response.getResults().getAddress() != null ? response.getResults().getAddress() : new ArrayList<>();
                            txtEmpty.setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);
                            adapter.setItems(addresses);
                        } else
                            SnackbarHelper.show(ManageAddressActivity.this, rvAddress, "" + response.getUser_message());
                    }
                });
    }

    @Override
    public void onDeleteAddress(int position) {
        // The position indexes the list from the last successful load, and the id of that item is
        // what gets sent.
        apiInterface.deleteAddress(addresses.get(position).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddressObserver<BaseResponse>() {
                    @Override
                    protected void onStart() {
                        // Puts the adapter in its loading state while the delete runs.
                        adapter.setLoading(true);
                    }

                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // On success the list is fetched again rather than the row being removed
                        // locally, so the screen shows what the server now holds.
                        if (response.getSuccess() == 1)
                            loadAddresses();
                        else
                            SnackbarHelper.show(ManageAddressActivity.this, rvAddress, "" + response.getUser_message());
                    }

                    @Override
                    protected void onFinish() {
                        // Clears the loading state on normal completion; a failure clears it in
                        // onFailure.
                        adapter.setLoading(false);
                    }
                });
    }

    @Override
    public void onEditAddress(int position) {
        // Reads the row before leaving and serialises the whole address with AppUtils.toJson for
        // the form.
        AddressBase address = addresses.get(position);
        ActivityNavigator.startActivityWithId(this, NewAddressActivity.class, false, address.getId(), AppUtils.toJson(address));
    }

    @Override
    public void onSelectAddress(AddressBase item) {
        // This list only edits and deletes; picking an address is the payment screen's part.
    }

    /**
     * A failure shows the server error; each request is kept so the screen can drop it.
     */
    private abstract class AddressObserver<T> extends RxObserver<T> {
        @Override
        protected void onFailure(Throwable e) {
            // Also called for list loads, where nothing here had switched loading on.
            adapter.setLoading(false);
            SnackbarHelper.show(ManageAddressActivity.this, rvAddress, getResources().getString(R.string.serverErorr));
            // The failure is only logged under the tag onError; nothing is retried.
            Log.d("onError", ": " + e.getMessage());
        }

        @Override
        public void onSubscribe(Disposable d) {
            disposables.add(d);
        }
    }
}
