/*
 * Shows the cities of one state in a bottom sheet, lets the user filter them by typing, and saves
 * the tapped city. onAttachData runs injectDependencies, which injects the API, builds a
 * CityStatePresenterImpl that registers itself through setPresenter, and reads the "id" and
 * "stateID" arguments. onViewCreated then runs setupViews, which wires the search field and list
 * and asks the presenter for the state's cities. The presenter drives the loading layout and calls
 * showCities, which keeps the full list in cities for onQueryTextChange to filter. Choosing a city
 * saves it through App.getRepository() and dismisses the sheet, and onDestroyBinding disposes the
 * pending request.
 */
package co.brivedex.multishoppingapp.Sheets.cityStateSheet;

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
import co.brivedex.multishoppingapp.Models.BaseModel.CityBase;
import co.brivedex.multishoppingapp.Models.BaseModel.CityListResponse;
import co.brivedex.multishoppingapp.Sheets.BaseSheet;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.adapter.SelectCityAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CityStateListSheet extends BaseSheet implements SearchView.OnQueryTextListener,
        SelectCityAdapter.CityListener, CityStateView {

    /**
     * Filled by CityStateSheetInjector.injectApi during the component injection in
     * injectDependencies; it must be set by then, because it is passed to the repository right
     * after.
     */
    ApiInterface apiInterface;

    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.inThis)
    TextView txtTitle;
    /**
     * The binding class fills both fields: strTitle from R.string.City and strHintSearch from
     * R.string.hintSearchCity.
     */
    @BindString(R.string.hintSearchCity)
    String strHintSearch, strTitle;
    private SelectCityAdapter adapter;
    /**
     * The state whose cities are requested; stays 0 if the sheet has no arguments.
     */
    private int stateId;
    /**
     * Id of the city already chosen, handed to the adapter; 0 without arguments.
     */
    private int selectedId;
    /**
     * Full unfiltered list from the last showCities; null until a load succeeds, so typing before
     * then filters nothing.
     */
    private List<CityBase> cities;
    private CityStatePresenter presenter;


    /**
     * Runs from onViewCreated and needs the presenter and ids from onAttachData. The search text is
     * right-aligned with a fixed gravity, hence the lint suppression.
     */
    @SuppressLint("RtlHardcoded")

    private void setupViews() {
        txtTitle.setText(strTitle);
        searchView.setQueryHint(strHintSearch);
        // Opening the field and turning off iconified-by-default keeps the search box expanded
        // instead of collapsing to an icon.
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);

        // search_src_text is the text field inside the AppCompat SearchView; hint colour, size and
        // text colour can only be set on it.
        SearchView.SearchAutoComplete searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setHintTextColor(getResources().getColor(R.color.divider_grey));
        // getDimension already returns pixels, so the size is applied in PX units to avoid scaling
        // it a second time.
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title1));
        searchEditText.setTextColor(getResources().getColor(R.color.black));
        searchEditText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        searchView.setOnQueryTextListener(this);


        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // scrolling down the list hides the keyboard
                if (dy > 0)
                    AppUtils.hideKeyboard(txtTitle);
            }
        });

        adapter = new SelectCityAdapter(getActivity());
        recycler.setAdapter(adapter);
        adapter.setListener(this);
        recycler.setAdapter(adapter);
        // Passed after the adapter exists; selectedId was set by injectDependencies.
        adapter.setSelectedId(selectedId);

        // stateId is read from the arguments in injectDependencies, so this needs onAttachData to have
        // run first.
        presenter.loadCities(stateId);

    }


    /**
     * id is the selected city and stateID the state to list; the keys "id" and "stateID" must
     * match what injectDependencies reads.
     */
    public static CityStateListSheet newInstance(int id, int stateID) {
        CityStateListSheet sheet = new CityStateListSheet();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("stateID", stateID);
        sheet.setArguments(args);
        return sheet;
    }

    /**
     * The binding class attaches this to the R.id.inThis view (the title), so tapping the title
     * scrolls the list to the top.
     */
    @OnClick
    void inThis() {
        scrollToTop();
    }

    private void scrollToTop() {
        // recycler is null once the bindings are cleared.
        if (recycler != null) {
            recycler.smoothScrollToPosition(0);
        }
    }

    /**
     * Case-insensitive substring match on each title, keeping the input order. For "Springfield"
     * and the query "FIELD", "springfield" contains "field", so it is kept; an empty query keeps
     * every city.
     */
    private List<CityBase> filterCities(List<CityBase> cities, String query) {
        String lowerCaseQuery = query.toLowerCase();

        final List<CityBase> filteredModelList = new ArrayList<>();
        for (CityBase model : cities) {
            final String text = model.getTitle().toLowerCase();
            if (text.contains(lowerCaseQuery)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    private void injectDependencies() {
        // Throws if the sheet is not attached to an activity.
        App app = (App) Objects.requireNonNull(getActivity()).getApplication();
        app.getAppComponent().injectCityStateListSheet(this);


        // The constructor calls setPresenter(this), so the field already holds this same object
        // when the assignment completes.
        presenter = new CityStatePresenterImpl(getActivity(), this,
                CityStateRepositoryImpl.getInstance(apiInterface));

        if (getArguments() != null) {
            selectedId = getArguments().getInt("id");
            stateId = getArguments().getInt("stateID");
        }
    }

    @Override
    public void setPresenter(CityStatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        // The snackbar is anchored on the list view.
        SnackbarHelper.show(Objects.requireNonNull(getActivity()), recycler, message);
    }

    @Override
    public void hideLoading() {
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void showServerError() {
        SnackbarHelper.show(Objects.requireNonNull(getActivity()), recycler, getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeSheet() {
        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit to the SearchView; filtering already happens on every text
        // change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        if (cities != null) {
            List<CityBase> filteredModel = filterCities(cities, s);
            adapter.updateItems(filteredModel);
            // Jumps to the top so the first match is visible after the list shrinks.
            recycler.scrollToPosition(0);
        }
        return true;
    }

    @Override
    public void onCitySelected(CityBase model) {
        // Persists the chosen city before closing.
        App.getRepository().save(model);
        dismiss();
    }

    @Override
    public void onAttachContext(Context context) {

    }

    @Override
    public void showCities(CityListResponse response) {
        // Replaces the whole list, which later searches filter.
        cities = response.getResults().getCities();
        adapter.setCities(cities);

    }

    @Override
    public void onViewCreated() {
        setupViews();
    }

    /**
     * setupViews uses the presenter and ids set here, so this must run before onViewCreated.
     */
    @Override
    public void onAttachData() {
        injectDependencies();
    }

    @Override
    public void onDestroyBinding() {
        // Clears the presenter's subscriptions so a pending response is not delivered after the
        // views are unbound.
        presenter.dispose();
    }

    @Override
    public int getLayoutResId() {
        // The layout must contain layout_loading, searchView, recycler and inThis, since the
        // binding requires each one.
        return R.layout.sheet_select_city;
    }
}
