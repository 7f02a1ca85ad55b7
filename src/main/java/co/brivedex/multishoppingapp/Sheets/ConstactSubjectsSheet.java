package co.brivedex.multishoppingapp.Sheets;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.adapter.ContactUsSelectAdapter;
import co.brivedex.multishoppingapp.common.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A class that extends BaseSheet and implements SearchView.OnQueryTextListener and ContactUsSelectAdapter.SelectionListener interfaces.
 */
public class ConstactSubjectsSheet extends BaseSheet implements SearchView.OnQueryTextListener, ContactUsSelectAdapter.SelectionListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.inThis)
    TextView txtTitle;
    @BindView(R.id.searchView)
    SearchView searchView;

    @BindArray(R.array.subjects)
    String[] arraySubjects;
    @BindString(R.string.selectSubject)
    String strTitle;
    @BindString(R.string.hintSearchSubject)
    String strHintSearch;
    private ContactUsSelectAdapter adapter;
    private String initialSubject;

    private List<String> allSubjects = new ArrayList<>();


    /**
     * Set up the SearchView and RecyclerView.
     */
    private void setupSearchView() {
        // Set the title and search hint.
        txtTitle.setText(strTitle);
        searchView.setQueryHint(strHintSearch);
        // Keep the SearchView expanded.
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        // Customize the appearance of the SearchView.
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        // Styles the SearchView's inner text field, found by its AppCompat id, since the hint and
        // text colors are set on that field.
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.divider_grey));
        // getDimension already returns pixels, hence COMPLEX_UNIT_PX; passing an sp unit here
        // would scale the size a second time.
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.title1));
        searchAutoComplete.setTextColor(getResources().getColor(R.color.black));
        searchAutoComplete.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        // Set the OnQueryTextListener for the SearchView.
        searchView.setOnQueryTextListener(this);
        // Set the RecyclerView properties.
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only scrolling toward later items (positive dy) hides the keyboard; scrolling
                // back up leaves it open.
                if (dy > 0) {
                    AppUtils.hideKeyboard(txtTitle);
                }
            }
        });
        // Populate the list of subjects.
        allSubjects.addAll(Arrays.asList(arraySubjects));
        // Set up the adapter for the RecyclerView.
        adapter = new ContactUsSelectAdapter(getActivity());
        recycler.setAdapter(adapter);
        adapter.setListener(this);
        recycler.setAdapter(adapter);
        // initialSubject is null when no subject was passed in the arguments.
        adapter.setSelected(initialSubject);
        adapter.setItems(allSubjects);
    }


    /**
     * Creates a new instance of ContactSubjectsSheet.
     *
     * @param subject The subject to select.
     * @return A new instance of ContactSubjectsSheet.
     */
    public static ConstactSubjectsSheet newInstance(String subject) {
        ConstactSubjectsSheet sheet = new ConstactSubjectsSheet();
        Bundle bundle = new Bundle();
        // The key "String" must match the one readArguments reads back.
        bundle.putString("String", subject);
        sheet.setArguments(bundle);
        return sheet;
    }

    /**
     * Scroll the RecyclerView to the top.
     */
    private void scrollToTop() {
        if (recycler != null) recycler.smoothScrollToPosition(0);
    }

    /**
     * Filters a list of subjects based on a query string.
     *
     * @param allSubjects The list of subjects to filter.
     * @param query       The query string to filter by.
     * @return A new list of subjects that contain the query string as a substring.
     */
    private List<String> filterSubjects(List<String> allSubjects, String query) {
        // Matching is a case-insensitive substring test in the default locale: query "pay" keeps
        // "Payment". An empty query keeps every subject.
        query = query.toLowerCase();
        List<String> filteredSubjects = new ArrayList<>();
        for (String subject : allSubjects) {
            if (subject.toLowerCase().contains(query)) {
                filteredSubjects.add(subject);
            }
        }
        return filteredSubjects;
    }


    /**
     * Reads arguments passed to the fragment.
     */
    private void readArguments() {
        // Injection runs here, ahead of reading the arguments.
        App.getInstance().getAppComponent().injectSheet(this);
        // With no arguments, initialSubject stays null.
        if (getArguments() != null) {
            initialSubject = getArguments().getString("String");
        }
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

    @Override
    public void onItemSelected(String subject) {
        // The chosen subject goes to the repository as a plain String.
        App.getRepository().sendSubject(subject);
        dismiss();
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each change filters the full list, not the previous result, so deleting characters
        // widens the matches again.
        if (allSubjects != null) {
            List<String> filteredSubjects = filterSubjects(allSubjects, newText);
            adapter.updateItems(filteredSubjects);
            recycler.scrollToPosition(0);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public void onViewCreated() {
        setupSearchView();
    }

    @Override
    public void onAttachData() {
        readArguments();
    }

    @Override
    public void onDestroyBinding() {
    }

    @Override
    public void onAttachContext(Context context) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.sheet_contact_subject;
    }
}
