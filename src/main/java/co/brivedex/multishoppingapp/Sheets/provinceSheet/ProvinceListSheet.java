/*
 * Shows the provinces of one country in a searchable bottom sheet. onAttachData injects the API
 * and reads the preselected id from the arguments, and onViewCreated wires the search view and
 * adapter and starts the request through Requests. The callback stores the provinces and marks the
 * preselected title. Typing filters that stored list by title, and a picked title is mapped back
 * to its province, which is saved before the sheet closes. onDestroyBinding clears the requests.
 */
package co.brivedex.multishoppingapp.Sheets.provinceSheet;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.ProvinceBase;
import co.brivedex.multishoppingapp.Sheets.BaseSheet;
import co.brivedex.multishoppingapp.adapter.ContactUsSelectAdapter;
import co.brivedex.multishoppingapp.common.base.Requests;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the provinces. Picking one saves it through the app repository, where
 * ProfileEditFragment and ChangeCitySheet read it, and closes the sheet.
 */
public class ProvinceListSheet extends BaseSheet implements SearchView.OnQueryTextListener,
        ContactUsSelectAdapter.SelectionListener {

    /**
     * The provinces of the shop's country (id 1 in its location data).
     */
    private static final int COUNTRY_ID = 1;

    /**
     * Set by ProvinceListSheetInjector during the injection in onAttachData; it must be set before
     * onViewCreated starts loading.
     */
    ApiInterface apiService;

    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.inThis)
    TextView txtTitle;

    /**
     * Tracks this sheet's requests so that onDestroyBinding can clear them.
     */
    private final Requests requests = new Requests();
    private ContactUsSelectAdapter adapter;
    /**
     * Holds the full list from the last answer. It starts empty, so a search typed before the
     * answer arrives matches nothing and shows no rows.
     */
    private List<ProvinceBase> provinces = new ArrayList<>();
    /**
     * Stays 0 when there are no arguments, so then only a province with id 0 would be marked.
     */
    private int selectedId;

    /**
     * The key "id" must match the one read in onAttachData.
     */
    public static ProvinceListSheet newInstance(int provinceId) {
        ProvinceListSheet sheet = new ProvinceListSheet();
        Bundle args = new Bundle();
        args.putInt("id", provinceId);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public void onAttachData() {
        App.getInstance().getAppComponent().injectProvinceListSheet(this);
        if (getArguments() != null) {
            // Read with the same key that newInstance writes; if the key is absent, getInt gives
            // 0.
            selectedId = getArguments().getInt("id");
        }
    }

    @Override
    public void onViewCreated() {
        txtTitle.setText(R.string.selectProvince);
        searchView.setQueryHint(getString(R.string.hintSearchProvince));
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(this);

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ContactUsSelectAdapter(getActivity());
        adapter.setListener(this);
        recycler.setAdapter(adapter);
        loadProvinces();
    }

    private void loadProvinces() {
        // On a success flag of 1 the provinces replace the list; any other flag shows the server
        // message at the recycler.
        requests.run(apiService.getStates(COUNTRY_ID), layout_loading, recycler, response -> {
            if (response.getSuccess() == 1) {
                showProvinces(response.getResults().getProvinces());
            } else {
                SnackbarHelper.show(getActivity(), recycler, "" + response.getUser_message());
            }
        });
    }

    private void showProvinces(List<ProvinceBase> list) {
        // Kept so that filtering and selection work on the whole loaded list, not on the rows the
        // adapter currently shows.
        provinces = list;
        // The adapter tracks the choice by title, not by id, so the preselected id is turned into
        // its title here; if no id matches, nothing is marked.
        for (ProvinceBase province : provinces) {
            if (province.getId() == selectedId) {
                adapter.setSelected(province.getTitle());
            }
        }
        adapter.setItems(titles(provinces));
    }

    /**
     * Maps the provinces to their titles in the same order; the titles are all the adapter
     * receives.
     */
    private List<String> titles(List<ProvinceBase> list) {
        List<String> titles = new ArrayList<>();
        for (ProvinceBase province : list) {
            titles.add(province.getTitle());
        }
        return titles;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves a submit to the search view's default handling; filtering already
        // happens on each change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Matches a substring with both sides lower-cased: the query "Ar" matches the title
        // "Mardin". An empty query matches every title, because every string contains "".
        List<ProvinceBase> filtered = new ArrayList<>();
        for (ProvinceBase province : provinces) {
            if (province.getTitle().toLowerCase().contains(newText.toLowerCase())) {
                filtered.add(province);
            }
        }
        // Scrolls back to the top so that the first match is visible after the list changes.
        adapter.updateItems(titles(filtered));
        recycler.scrollToPosition(0);
        return true;
    }

    @Override
    public void onItemSelected(String title) {
        // The adapter reports only a title, so it is mapped back to the first province with that
        // exact title. If two provinces share a title, the first is saved; if none matches,
        // nothing is saved, but the sheet still closes.
        for (ProvinceBase province : provinces) {
            if (province.getTitle().equals(title)) {
                App.getRepository().save(province);
                break;
            }
        }
        dismiss();
    }

    @Override
    public void onRemoveSelected() {
        // Removing the choice only closes the sheet; nothing is saved.
        dismiss();
    }

    @Override
    protected void onDestroyBinding() {
        // Clears the requests together with the views they fill.
        requests.clear();
    }

    @Override
    public int getLayoutResId() {
        // Uses the city sheet's layout, which must hold the loading view, search view, list and
        // title that the binding looks up.
        return R.layout.sheet_select_city;
    }

    @Override
    public void onAttachContext(Context context) {
    }
}
