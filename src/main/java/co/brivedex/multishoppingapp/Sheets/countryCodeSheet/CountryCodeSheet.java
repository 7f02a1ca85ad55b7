/*
 * Shows the country list in a bottom sheet, lets the user filter it by typing, and saves the
 * tapped country. onAttachData runs injectDependencies, which injects the API and image loader and
 * builds a CountryCodePresenterImpl that registers itself through setPresenter. onViewCreated then
 * runs setupViews, which wires the search field and list and starts loadCountries. The presenter
 * toggles the loading layout and calls showCountries, which keeps the full list in countries for
 * onQueryTextChange to filter. Choosing a country saves it through App.getRepository() and
 * dismisses the sheet, and onDestroyBinding disposes the pending request.
 */
package co.brivedex.multishoppingapp.Sheets.countryCodeSheet;

import android.annotation.SuppressLint;
import android.content.Context;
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
import co.brivedex.multishoppingapp.Models.BaseModel.Country;
import co.brivedex.multishoppingapp.Models.BaseModel.CountryListResponse;
import co.brivedex.multishoppingapp.Sheets.BaseSheet;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.adapter.CountryCodeAdapter;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeSheet extends BaseSheet implements SearchView.OnQueryTextListener,
        CountryCodeAdapter.CountryListener, CountryCodeView {


    /**
     * Filled through CountryCodeSheetInjector during injectDependencies, before the repository is
     * created.
     */
    ApiInterface apiInterface;
    /**
     * Injected the same way and handed to the adapter.
     */
    RequestManager imageLoader;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.inThis)
    TextView txtTitle;
    /**
     * The binding class fills strTitle from R.string.selectCountry and strHintSearch from
     * R.string.hintSearchCountry.
     */
    @BindString(R.string.hintSearchCountry)
    String strHintSearch, strTitle;
    private CountryCodeAdapter adapter;
    /**
     * Full unfiltered list from the last showCountries; null until a load succeeds.
     */
    private List<Country> countries;
    private CountryCodePresenter presenter;


    /**
     * Runs from onViewCreated and needs the presenter from onAttachData. The search text is right-aligned
     * with a fixed gravity, hence the lint suppression.
     */
    @SuppressLint("RtlHardcoded")

    private void setupViews() {
        txtTitle.setText(strTitle);
        searchView.setQueryHint(strHintSearch);
        // Opening the field and turning off iconified-by-default keeps the search box expanded.
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);

        // The inner text field of the SearchView, styled directly for hint colour, size and text
        // colour.
        SearchView.SearchAutoComplete searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setHintTextColor(getResources().getColor(R.color.divider_grey));
        // getDimension already yields pixels, so PX avoids a second scaling.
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

        // The adapter needs the injected imageLoader, so injectDependencies must have run.
        adapter = new CountryCodeAdapter(getActivity(), imageLoader);
        recycler.setAdapter(adapter);
        adapter.setListener(this);
        recycler.setAdapter(adapter);
        presenter.loadCountries();

    }


    /**
     * The binding class attaches this to the R.id.inThis title view, so tapping the title scrolls
     * to the top.
     */
    @OnClick
    void inThis() {
        scrollToTop();
    }

    private void scrollToTop() {
        // Null once the bindings are cleared.
        if (recycler != null) {
            recycler.smoothScrollToPosition(0);
        }
    }

    /**
     * Case-insensitive substring match on titles, keeping order. For "Canada" and the query "NAD",
     * "canada" contains "nad", so it is kept; an empty query keeps all countries.
     */
    private List<Country> filterCountries(List<Country> countries, String query) {
        String lowerCaseQuery = query.toLowerCase();

        final List<Country> filteredModelList = new ArrayList<>();
        for (Country model : countries) {
            final String text = model.getTitle().toLowerCase();
            if (text.contains(lowerCaseQuery)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    private void injectDependencies() {
        // Needs the sheet to be attached to an activity.
        App app = (App) getActivity().getApplication();
        app.getAppComponent().injectCountryCodeSheet(this);
        // The presenter constructor also sets this field through setPresenter, with the same
        // object.
        presenter = new CountryCodePresenterImpl(getActivity(), this,
                CountryCodeRepository.getInstance(apiInterface));
    }

    @Override
    public void setPresenter(CountryCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {
        // The snackbar is anchored on the list view.
        SnackbarHelper.show(getActivity(), recycler, message);
    }

    @Override
    public void hideLoading() {
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void showServerError() {
        SnackbarHelper.show(getActivity(), recycler, getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Submit is left to the SearchView; filtering already runs on every change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        if (countries != null) {
            List<Country> filteredModel = filterCountries(countries, s);
            adapter.updateItems(filteredModel);
            // Returns to the top so the first match is visible.
            recycler.scrollToPosition(0);
        }
        return true;
    }

    @Override
    public void onCountrySelected(Country model) {
        // Persists the chosen country, then closes the sheet.
        App.getRepository().save(model);
        dismiss();
    }

    @Override
    public void onAttachContext(Context context) {

    }

    @Override
    public void showCountries(CountryListResponse response) {
        // Replaces the full list that later searches filter.
        countries = response.getResults().getCountries();
        adapter.setCountries(countries);
    }

    @Override
    public void onViewCreated() {
        setupViews();
    }

    /**
     * setupViews uses the presenter built here, so this must run before onViewCreated.
     */
    @Override
    public void onAttachData() {
        injectDependencies();
    }

    @Override
    public void onDestroyBinding() {
        // Clears the presenter's subscriptions so no response arrives after the views are unbound.
        presenter.dispose();
    }

    @Override
    public int getLayoutResId() {
        // This layout must provide layout_loading, searchView, recycler and inThis, which the
        // binding requires.
        return R.layout.sheet_select_country_code;
    }
}
