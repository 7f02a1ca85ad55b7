/*
 * Bottom sheet that lists cities with a live search box and marks the currently chosen one.
 * onAttachData runs initPresenter, which builds the presenter and reads the preselected id from
 * the arguments. onViewCreated runs setupSearch, which configures the search field and list, marks
 * that id in the adapter and starts loadCities. The presenter calls showCities with the result,
 * and the full list is kept so each keystroke filters it afresh. Tapping a city saves it to the
 * app repository and closes the sheet.
 */
package co.brivedex.multishoppingapp.Sheets.citySheet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.CityBase;
import co.brivedex.multishoppingapp.Sheets.BaseSheet;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.adapter.SelectCityAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CityListSheet extends BaseSheet implements SearchView.OnQueryTextListener,SelectCityAdapter.OnCitySelectedListener, CityListView {

    ApiInterface apiService;
    private CityListPresenter presenter;
    private SelectCityAdapter adapter;

    /**
     * Full unfiltered list, null until showCities runs; each filter starts from this list, so
     * clearing the query brings every city back.
     */
    private List<CityBase> cities;

    @BindView(R.id.inThis)
    TextView txtTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;

    /**
     * Id of the city to mark as chosen, read from the "id" argument, or 0 when absent.
     */
    private int selectedId;

    @BindString(R.string.City)
    String strTitle;
    @BindString(R.string.hintSearchCity)
    String strHintSearch;

    @SuppressLint("RtlHardcoded")
    private void setupSearch() {
        txtTitle.setText(strTitle);
        searchView.setQueryHint(strHintSearch);
        // Together these keep the search field expanded and open rather than collapsed to an icon.
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        SearchView.SearchAutoComplete searchText = searchView.findViewById(R.id.search_src_text);
        searchText.setHintTextColor(getResources().getColor(R.color.divider_grey));
        searchText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title1));
        searchText.setTextColor(getResources().getColor(R.color.black));
        // Right alignment puts the typed text and hint at the right edge of the field.
        searchText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        searchView.setOnQueryTextListener(this);

        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (dy > 0) raise the title's elevation.
                if (dy > 0) {
                    AppUtils.elevateView(txtTitle);
                }
            }
        });
        adapter = new SelectCityAdapter(getActivity());
        recycler.setAdapter(adapter);
        adapter.setOnCityClickListener(this);
        recycler.setAdapter(adapter);
        // selectedId is already set here, because initPresenter runs in onAttachData, before
        // onViewCreated.
        adapter.setSelectedId(selectedId);
        // Loading starts last, once the adapter exists, because showCities writes straight into
        // it.
        presenter.loadCities();
    }

    /**
     * The id is stored under key "id", which initPresenter reads back into selectedId.
     */
    public static CityListSheet newInstance(int id) {
        CityListSheet fragment = new CityListSheet();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void scrollToTop() {
        if (recycler != null) {
            recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit handling to SearchView; filtering already happens on each
        // change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Text typed before the cities arrive is ignored because there is no list yet to filter.
        if (cities != null) {
            final List<CityBase> filtered = filterCities(cities, newText);
            adapter.replaceItems(filtered);
            // Jumps to the top so the first match is visible after the list shrinks or grows.
            recycler.scrollToPosition(0);
        }
        return true;
    }

    /**
     * Case-insensitive substring match in the default locale: query "Ban" keeps a title "Urban"
     * because "urban" contains "ban". An empty query keeps every city, since any string contains
     * "". Order follows the source list.
     */
    private List<CityBase> filterCities(List<CityBase> models, String query) {
        final String lowerCaseQuery = query.toLowerCase();
        final List<CityBase> filteredModelList = new ArrayList<>();
        for (CityBase model : models) {
            final String text = model.getTitle().toLowerCase();
            if (text.contains(lowerCaseQuery)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    private void initPresenter() {
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getAppComponent().injectCityListSheet(this);
        presenter = new CityListPresenterImpl(getActivity(), this, CityListRepositoryProvider.provideRepository(apiService));
        // getInt returns 0 when the bundle lacks "id", so no row is marked then.
        if (getArguments() != null)
            selectedId = getArguments().getInt("id");

    }

    @Override
    public void setPresenter(CityListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showCities(BaseResponse response) {
        // Stores the full list as the base for later filtering and shows it unfiltered.
        cities = response.getResults().getCities();
        adapter.setItems(cities);

    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.showSnackbar(Objects.requireNonNull(getActivity()), recycler, message);
    }

    @Override
    public void hideLoading() {
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void showServerError() {
        SnackbarHelper.showSnackbar(Objects.requireNonNull(getActivity()), recycler, getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeSheet() {
        dismiss();
    }

    @OnClick(R.id.inThis)
    void inThis() {
        scrollToTop();
    }

    @Override
    public void onCitySelected(CityBase cityBase) {
        // The picked city goes to the app repository before the sheet closes; this sheet sends no
        // network request for it.
        App.getRepository().saveCity(cityBase);
        dismiss();
    }


    @Override
    public void onViewCreated() {
        setupSearch();
    }

    @Override
    public void onAttachData() {
        initPresenter();
    }

    @Override
    protected void onDestroyBinding() {
        // Cancels a city load still in progress so its callbacks do not touch views after
        // teardown.
        presenter.dispose();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sheet_select_city;
    }

    @Override
    public void onAttachContext(Context context) {

    }
}
