package co.brivedex.multishoppingapp.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments. Order: attachActivity (on attach), injectDependencies (on create),
 * then on view creation the layout is inflated and bound, the host's toolbar gets the title (again
 * each time the fragment is shown after being hidden), and setupViews, onViewReady and onLoadData
 * run. Requests are dropped when the view goes away.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * What the hosting activity offers its fragments (MainActivity implements it).
     */
    public interface FragmentProvider {

        /**
         * Pushes the fragment on the current tab.
         */
        void showFragment(Fragment fragment);

        /**
         * Sets the toolbar title and shows or hides the back arrow.
         */
        void updateToolbar(String title, boolean isBackVisible);
    }

    /**
     * The host, when it is a FragmentProvider; null otherwise.
     */
    protected FragmentProvider fragmentNavigation;

    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentProvider)
            fragmentNavigation = (FragmentProvider) context;
        attachActivity(getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        if (fragmentNavigation != null)
            fragmentNavigation.updateToolbar(getToolbarTitle(), isBackVisible());
        setupViews();
        onViewReady();
        onLoadData();
    }

    /**
     * A tab's fragment shown again (the host hides the others) sets the host's toolbar anew.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && fragmentNavigation != null)
            fragmentNavigation.updateToolbar(getToolbarTitle(), isBackVisible());
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseMap();
    }

    @Override
    public void onDestroyView() {
        disposeRequests();
        unbinder.unbind();
        super.onDestroyView();
    }

    public abstract int getLayoutId();

    /**
     * Keeps the host activity; called when the fragment is attached.
     */
    public abstract FragmentActivity attachActivity(Activity activity);

    /**
     * Injects fields and builds the presenter; called before any view exists.
     */
    public abstract void injectDependencies();

    /**
     * Sets up the views once they are bound.
     */
    public void setupViews() {
    }

    /**
     * Title for the host's toolbar.
     */
    public abstract String getToolbarTitle();

    /**
     * Whether the host's toolbar shows the back arrow.
     */
    public abstract boolean isBackVisible();

    /**
     * Runs after setupViews.
     */
    public void onViewReady() {
    }

    /**
     * Starts loading the screen's data, after the views are set up.
     */
    public void onLoadData() {
    }

    /**
     * Loads the screen again after a failure (subclasses that offer it override this).
     */
    public void onRetry() {
    }

    /**
     * Called when the fragment pauses.
     */
    public void pauseMap() {
    }

    /**
     * Drops running requests; called when the view is destroyed.
     */
    public void disposeRequests() {
    }
}
