/*
 * Shows a bottom sheet of sort options and reports the tapped one to a SortListener. newInstance
 * stores the current selection and a market flag in the arguments, and onAttachData reads them
 * back during BaseSheet.onCreate. Once the views are bound, populateViews picks the market or the
 * regular string array, marks the current selection and gives the list to a
 * ContactUsSelectAdapter. The adapter calls onItemSelected, which passes the choice to the
 * listener and then closes the sheet. The listener is kept only in a field, not in the arguments.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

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
import co.brivedex.multishoppingapp.adapter.ContactUsSelectAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SortSheet extends BaseSheet implements ContactUsSelectAdapter.SelectionListener {
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    @BindString(R.string.sort)
    String strTitle;
    @BindView(R.id.inThis)
    TextView txtTitle;
    @BindArray(R.array.sortList)
    String[] arraySortList;
    @BindArray(R.array.sortListMarket)
    String[] arraySortListMarket;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private ContactUsSelectAdapter adapter;
    private List<String> sortList = new ArrayList<>();
    /**
     * This is set only by the one-argument constructor, so a sheet built with the empty
     * constructor has no listener.
     */
    private SortListener listener;
    private String selectedSort;
    private boolean marketSort;

    public SortSheet() {
    }

    public SortSheet(SortListener listener) {
        this.listener = listener;
    }

    /**
     * The argument keys "String" and "Boolean" must match the keys that injectAndReadArguments
     * reads.
     */
    public static SortSheet newInstance(boolean isMarket, String selectedSort, SortListener listener) {
        SortSheet f = new SortSheet(listener);
        Bundle args = new Bundle();
        args.putString("String", selectedSort);
        args.putBoolean("Boolean", isMarket);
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
        // The arguments are read before the view exists, so populateViews can rely on marketSort
        // and selectedSort being set.
        injectAndReadArguments();
        // Re-created by the system (a rotation, a restore), it has lost its listener and closes.
        if (listener == null) dismiss();
    }

    @Override
    public void onViewCreated() {
        populateViews();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sheet_select_sort;
    }

    @SuppressLint("RtlHardcoded")
    private void populateViews() {
        txtTitle.setText(strTitle);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only a downward scroll (dy > 0) hides the keyboard, and an upward scroll leaves
                // it as it is.
                if (dy > 0) {
                    AppUtils.hideKeyboard(txtTitle);
                }
            }
        });

        // The market flag chooses the whole option set, and the two arrays are never merged.
        if (marketSort) {
            sortList.addAll(java.util.Arrays.asList(arraySortListMarket));
        } else {
            sortList.addAll(java.util.Arrays.asList(arraySortList));
        }
        this.adapter = new ContactUsSelectAdapter(this.getActivity());
        recycler.setAdapter(adapter);
        this.adapter.setListener(this);
        recycler.setAdapter(adapter);
        // The selection is given before the items, so the adapter already knows which entry to
        // mark when the list is drawn.
        this.adapter.setSelected(selectedSort);
        adapter.setItems(sortList);

    }

    @Override
    public void onItemSelected(String item) {
        // The listener is told first and the sheet closes afterwards, so the caller gets the
        // choice even though the sheet then goes away.
        listener.onSortSelected(item);
        onRemoveSelected();
    }

    @Override
    public void onRemoveSelected() {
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

    /**
     * Injection requires getActivity() to be non-null, or requireNonNull throws. Without arguments,
     * selectedSort stays null and marketSort stays false.
     */
    private void injectAndReadArguments() {
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getAppComponent().injectSheet(this);
        if (getArguments() != null) {
            selectedSort = getArguments().getString("String");
            marketSort = getArguments().getBoolean("Boolean");
        }
    }

    public interface SortListener {
        void onSortSelected(String sort);
    }
}
