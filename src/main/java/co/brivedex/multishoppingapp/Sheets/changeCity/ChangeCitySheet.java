/*
 * Bottom sheet that lets the user pick a province and then a city, and saves that pair through
 * ChangeCityPresenter. onAttachData runs initPresenter, which builds the presenter and unwraps the
 * starting province and city from the arguments. onViewCreated runs loadSelection, which copies
 * their ids and titles into the UI and subscribes to the app repository's selection stream. The
 * province and city list sheets opened from the text fields report picks back through that stream
 * into applySelection. Confirm checks that both ids are non-zero before saving. On success the
 * sheet records the city title, refreshes the activity and closes. onDestroyBinding disposes both
 * the presenter and the selection subscription.
 */
package co.brivedex.multishoppingapp.Sheets.changeCity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.CityBase;
import co.brivedex.multishoppingapp.Models.BaseModel.ProvinceBase;
import co.brivedex.multishoppingapp.Sheets.BaseSheet;
import co.brivedex.multishoppingapp.Sheets.cityStateSheet.CityStateListSheet;
import co.brivedex.multishoppingapp.Sheets.provinceSheet.ProvinceListSheet;
import co.brivedex.multishoppingapp.common.utils.AppUtils;

import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

public class ChangeCitySheet extends BaseSheet implements ChangeCityView {

    /**
     * Package-private so ChangeCitySheetInjector can assign it; initPresenter passes it to the
     * repository provider right after the component injection call.
     */
    ApiInterface apiService;
    private ChangeCityPresenterContract presenter;

    @BindView(R.id.inThis)
    TextView txtTitle;
    @BindView(R.id.txtCitys)
    TextView txtCity;
    @BindView(R.id.txtStates)
    TextView txtState;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.Loadingff)
    AVLoadingIndicatorView loading;

    @BindString(R.string.CityError)
    String strSelectCityError;
    @BindString(R.string.StateError)
    String strSelectStateError;

    /**
     * 0 means no province is chosen; city() and btnConfirm both test for 0 before going on.
     */
    private int selectedProvinceId;
    /**
     * 0 means no city is chosen; a new province resets it to 0, so a fresh city pick is needed
     * before saving.
     */
    private int selectedCityId;

    private ProvinceBase selectedProvince;
    /**
     * Whenever selectedCityId is non-zero, this was set in the same step, by loadSelection or by
     * applySelection, so onCitySaved can read its title after a confirm.
     */
    private CityBase selectedCity;
    /**
     * Subscription to the selection stream, created in loadSelection and disposed in
     * onDestroyBinding.
     */
    private Disposable selections;

    // Receives the province or city picked in the list sheets
    private void applySelection(Object o) throws Exception {
        if (o instanceof ProvinceBase) {
            final ProvinceBase provinceBase = (ProvinceBase) o;
            selectedProvinceId = provinceBase.getId();
            selectedProvince = provinceBase;
            provinceBase.setId(selectedProvinceId);
            selectedProvince.setTitle(provinceBase.getTitle());
            if (txtState != null) {
                txtState.setText("" + provinceBase.getTitle());
            }

            if (txtCity != null) {
                txtCity.setText("");
            }
            // A new province invalidates the previously chosen city
            selectedCityId = 0;
        }

        // A city pick updates only the city id, model and label; the province stays as it was.
        if (o instanceof CityBase) {
            final CityBase cityBase = (CityBase) o;
            selectedCityId = cityBase.getId();
            selectedCity = cityBase;
            cityBase.setId(selectedCityId);
            selectedCity.setTitle(cityBase.getTitle());
            if (txtCity != null) {
                txtCity.setText("" + cityBase.getTitle());
            }
        }
    }

    /**
     * The keys "list" and "list2" must match the ones initPresenter unwraps.
     */
    public static ChangeCitySheet newInstance(ProvinceBase province, CityBase city) {
        ChangeCitySheet frag = new ChangeCitySheet();
        Bundle bundle = new Bundle();
        bundle.putParcelable("list", org.parceler.Parcels.wrap(province));
        bundle.putParcelable("list2", org.parceler.Parcels.wrap(city));
        frag.setArguments(bundle);
        return frag;
    }

    private void submitSelection() {
        // Argument order is city first, then province, matching saveCity(cityId, stateId).
        presenter.saveCity(selectedCityId, selectedProvinceId);
    }

    private void initPresenter() {
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getAppComponent().injectChangeCitySheet(this);

        // The presenter's constructor also calls setPresenter(this), so both assignments point at
        // the same object.
        presenter = new ChangeCityPresenter(this, ChangeCityRepositoryProvider.provideRepository(apiService));
        if (getArguments() != null) {
            selectedProvince = org.parceler.Parcels.unwrap(getArguments().getParcelable("list"));
            selectedCity = org.parceler.Parcels.unwrap(getArguments().getParcelable("list2"));

        }
    }

    @SuppressLint({"RtlHardcoded", "CheckResult", "SetTextI18n"})
    private void loadSelection() {
        // Depends on initPresenter having already run, because that is where selectedProvince and
        // selectedCity come from the arguments.
        if (selectedProvince != null) {
            selectedProvinceId = selectedProvince.getId();
            txtState.setText("" + selectedProvince.getTitle());
        }
        if (selectedCity != null) {
            selectedCityId = selectedCity.getId();
            txtCity.setText("" + selectedCity.getTitle());
        }

        // Picks from the list sheets arrive here for as long as the sheet lives; they are observed
        // on the main thread because applySelection sets TextView text.
        selections = App.getRepository().observeSelections()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> applySelection(o));
    }

    @Override
    public void setPresenter(ChangeCityPresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
        loading.setVisibility(View.GONE);
        btnConfirm.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServerError() {
        Toast.makeText(getActivity(), getResources().getString(R.string.serverErorr), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
        btnConfirm.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCitySaved() {
        // Saves the title of the city confirmed just before, then refreshes the host activity so
        // it reflects the new city, and closes the sheet.
        App.getRepository().saveCity(selectedCity.getTitle());
        AppUtils.refreshActivity(getActivity());
        dismiss();
    }

    @Override
    public void onViewCreated() {
        loadSelection();
    }

    @Override
    public void onAttachData() {
        initPresenter();
    }

    @OnClick(R.id.btnCancel)
    void btnCancel() {
        try {
            dismiss();
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.txtCitys)
    void city() {
        // The city list needs a province id to narrow its cities, so without one the user gets the
        // state error instead.
        if (selectedProvinceId != 0) {
            CityStateListSheet sheet = CityStateListSheet.newInstance(selectedCityId, selectedProvinceId);
            sheet.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), sheet.getTag());
        } else
            Toast.makeText(getActivity(), strSelectStateError, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.txtStates)
    void state() {
        // Passes the current province id, 0 when none is chosen yet.
        ProvinceListSheet sheet = ProvinceListSheet.newInstance(selectedProvinceId);
        sheet.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), sheet.getTag());
    }

    @OnClick(R.id.btnConfirm)
    void btnConfirm() {
        // Province is checked first, so when both are missing only the state error appears.
        if (selectedProvinceId != 0) {
            if (selectedCityId != 0)
                submitSelection();
            else
                Toast.makeText(getActivity(), strSelectCityError, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), strSelectStateError, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyBinding() {
        // selections is assigned in loadSelection, so this relies on onViewCreated having run
        // before teardown.
        presenter.dispose();
        selections.dispose();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sheet_change_city;
    }

    @Override
    public void onAttachContext(Context context) {

    }
}
