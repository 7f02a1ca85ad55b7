/*
 * Shows a searchable bottom sheet of delivery times. newInstance stores the currently chosen time,
 * and onAttachData reads it back. setupSearchView loads the time array, styles the search field
 * and attaches a SelectTimeAdapter with that time marked. Each change to the query text filters
 * the full list case-insensitively and replaces the adapter's items. A tapped time is sent to the
 * repository with sendDeliveryTime, not returned to the caller, and then the sheet closes.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.adapter.SelectTimeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TimeListSheet extends BaseSheet implements SearchView.OnQueryTextListener, SelectTimeAdapter.SelectTimeListener {
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindString(R.string.deliveryTime)
    String strTitle;
    @BindString(R.string.deliveryTimeSearch)
    String strHintSearch;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.inThis)
    TextView txtTitle;
    @BindArray(R.array.selectTime)
    String[] selectTime;

    /**
     * This holds the full unfiltered list, and filtering always starts from it, so deleting query
     * characters brings entries back.
     */
    private List<String> timeList = new ArrayList<>();
    private SelectTimeAdapter adapter;
    private String selectedTime;

    public static TimeListSheet newInstance(String time) {
        TimeListSheet f = new TimeListSheet();
        Bundle args = new Bundle();
        args.putString("String", time);
        f.setArguments(args);
        return f;
    }

    private void scrollToTop() {
        if (recycler != null) recycler.smoothScrollToPosition(0);
    }

    @Override
    protected void onDestroyBinding() {

    }

    @Override
    public void onAttachContext(Context context) {

    }

    @Override
    public void onAttachData() {
        readArguments();
    }

    @Override
    public void onViewCreated() {
        setupSearchView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sheet_select_city;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit key to SearchView's default handling, because
        // filtering already happens on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (timeList != null) {
            List<String> filteredModelArrayList = filterTimes(timeList, newText);
            adapter.updateItems(filteredModelArrayList);
            recycler.scrollToPosition(0);
        }
        return true;
    }

    /**
     * Both sides are lowercased, so for the query "Am" and the items "9 AM" and "pm", only "9 AM"
     * is kept. An empty query matches every item, because contains("") is true.
     */
    private List<String> filterTimes(List<String> timeList, String query) {
        query = query.toLowerCase();

        final List<String> filteredModelList = new ArrayList<>();
        for (String model : timeList) {
            final String text = model.toLowerCase();
            if (text.contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    @SuppressLint("RtlHardcoded")
    private void setupSearchView() {
        // Arrays.asList gives a fixed-size view of the array. filterTimes builds new lists, so
        // this view is never changed.
        timeList = java.util.Arrays.asList(selectTime);

        txtTitle.setText(strTitle);
        searchView.setQueryHint(strHintSearch);
        // The field starts expanded and stays expanded, so the search box is ready for typing as
        // soon as the sheet opens.
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        SearchView.SearchAutoComplete searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setHintTextColor(getResources().getColor(R.color.divider_grey));
        // getDimension already returns pixels, and COMPLEX_UNIT_PX stops the size from being
        // scaled a second time.
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title1));
        searchEditText.setTextColor(getResources().getColor(R.color.black));
        // The gravity is hard-coded to the right, which is why RtlHardcoded is suppressed on this
        // method.
        searchEditText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        searchView.setOnQueryTextListener(this);

        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    AppUtils.hideKeyboard(txtTitle);
                }
            }
        });
        this.adapter = new SelectTimeAdapter(this.getActivity());
        recycler.setAdapter(adapter);
        this.adapter.setListener(this);
        recycler.setAdapter(adapter);
        // The selection is set before the items, so the stored time is already marked when the
        // list first draws.
        this.adapter.setSelected(selectedTime);
        adapter.setItems(timeList);
    }

    @Override
    public void onItemSelected(String item) {
        // The chosen time goes to the repository instead of a listener, so whoever opened the
        // sheet must get it from there.
        App.getRepository().sendDeliveryTime(item);
        dismissSheet();
    }

    @Override
    public void dismissSheet() {
        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @OnClick
    void inThis() {
        scrollToTop();
    }

    private void readArguments() {
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getAppComponent().injectSheet(this);
        if (getArguments() != null) {
            selectedTime = getArguments().getString("String");
        }
    }
}
