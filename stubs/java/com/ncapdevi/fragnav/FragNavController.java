/*
 * Stand-in for FragNav's FragNavController: keeps one fragment stack per tab inside one container
 * view. A tab's root fragment comes from the RootFragmentListener when the tab is first shown;
 * pushFragment adds a fragment on the current tab, popFragment removes the top one (at a root the
 * navigation strategy may go back to the previously visited tab), switchTab shows another tab's
 * top fragment and clearStack goes back to the current tab's root. A fragment that leaves the
 * screen is hidden (the HIDE strategy, the only one the app sets and this stand-in has). Stacks,
 * selected tab and tab history are kept across onSaveInstanceState / initialize(index, savedInstanceState).
 */
package com.ncapdevi.fragnav;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ncapdevi.fragnav.tabhistory.NavigationStrategy;
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragNavController {
    public static final int HIDE = 1;
    public static final int NO_TAB = -1;

    private static final String EXTRA_TAG_COUNT = FragNavController.class.getName() + ":EXTRA_TAG_COUNT";
    private static final String EXTRA_SELECTED_TAB_INDEX = FragNavController.class.getName() + ":EXTRA_SELECTED_TAB_INDEX";
    private static final String EXTRA_FRAGMENT_STACK = FragNavController.class.getName() + ":EXTRA_FRAGMENT_STACK_";
    private static final String EXTRA_TAB_HISTORY = FragNavController.class.getName() + ":EXTRA_TAB_HISTORY";

    private final FragmentManager fragmentManager;
    private final int containerId;
    private RootFragmentListener rootFragmentListener;
    private NavigationStrategy navigationStrategy;

    /** Tags of each tab's fragments, root first. */
    private final List<List<String>> fragmentStacks = new ArrayList<>();
    private final Map<String, Fragment> fragmentsByTag = new HashMap<>();
    /** Visited tabs, each once, the current one last. */
    private final List<Integer> tabHistory = new ArrayList<>();
    private int selectedTabIndex = NO_TAB;
    private int tagCount;

    public FragNavController(FragmentManager fragmentManager, @IdRes int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void setRootFragmentListener(RootFragmentListener rootFragmentListener) {
        this.rootFragmentListener = rootFragmentListener;
    }

    /** Fragments leaving the screen are always hidden: HIDE is the only strategy. */
    public void setFragmentHideStrategy(int fragmentHideStrategy) {
    }

    public void setNavigationStrategy(NavigationStrategy navigationStrategy) {
        this.navigationStrategy = navigationStrategy;
    }

    /**
     * Sets up one stack per root fragment and shows tab index, or restores the state saved by
     * onSaveInstanceState when savedInstanceState holds it.
     */
    public void initialize(int index, Bundle savedInstanceState) {
        fragmentStacks.clear();
        fragmentsByTag.clear();
        tabHistory.clear();
        selectedTabIndex = NO_TAB;
        int count = rootFragmentListener.getNumberOfRootFragments();
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_SELECTED_TAB_INDEX)) {
            restore(savedInstanceState, count);
            return;
        }
        for (int i = 0; i < count; i++) {
            fragmentStacks.add(new ArrayList<String>());
        }
        switchTab(index);
    }

    public void switchTab(int index) {
        if (index < 0 || index >= fragmentStacks.size()) {
            throw new IndexOutOfBoundsException("Can't switch to a tab that hasn't been initialized, Index : "
                    + index + ", current stack size : " + fragmentStacks.size());
        }
        if (index == selectedTabIndex) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (selectedTabIndex != NO_TAB) {
            leave(transaction, currentStack());
        }
        selectedTabIndex = index;
        showTop(transaction, index);
        transaction.commit();
        tabHistory.remove(Integer.valueOf(index));
        tabHistory.add(index);
    }

    public void pushFragment(Fragment fragment) {
        if (fragment == null || selectedTabIndex == NO_TAB) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        leave(transaction, currentStack());
        String tag = newTag(fragment);
        currentStack().add(tag);
        fragmentsByTag.put(tag, fragment);
        transaction.add(containerId, fragment, tag);
        transaction.commit();
    }

    /**
     * Removes the current tab's top fragment and shows the one below it. At a tab's root, a tab
     * history strategy goes back to the previously visited tab; returns false when nothing was
     * popped.
     */
    public boolean popFragment() {
        if (selectedTabIndex == NO_TAB) {
            return false;
        }
        List<String> stack = currentStack();
        if (stack.size() > 1) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            drop(transaction, stack.remove(stack.size() - 1));
            showTop(transaction, selectedTabIndex);
            transaction.commit();
            return true;
        }
        if (navigationStrategy instanceof UniqueTabHistoryStrategy && tabHistory.size() > 1) {
            tabHistory.remove(tabHistory.size() - 1);
            int previousTab = tabHistory.get(tabHistory.size() - 1);
            ((UniqueTabHistoryStrategy) navigationStrategy).getFragNavSwitchController()
                    .switchTab(previousTab, null);
            return true;
        }
        return false;
    }

    /** Pops every fragment of the current tab down to its root. */
    public void clearStack() {
        if (selectedTabIndex == NO_TAB) {
            return;
        }
        List<String> stack = currentStack();
        if (stack.size() <= 1) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        while (stack.size() > 1) {
            drop(transaction, stack.remove(stack.size() - 1));
        }
        showTop(transaction, selectedTabIndex);
        transaction.commit();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(EXTRA_TAG_COUNT, tagCount);
        outState.putInt(EXTRA_SELECTED_TAB_INDEX, selectedTabIndex);
        for (int i = 0; i < fragmentStacks.size(); i++) {
            outState.putStringArrayList(EXTRA_FRAGMENT_STACK + i, new ArrayList<>(fragmentStacks.get(i)));
        }
        outState.putIntegerArrayList(EXTRA_TAB_HISTORY, new ArrayList<>(tabHistory));
    }

    private void restore(Bundle savedInstanceState, int count) {
        tagCount = savedInstanceState.getInt(EXTRA_TAG_COUNT);
        for (int i = 0; i < count; i++) {
            List<String> stack = new ArrayList<>();
            ArrayList<String> tags = savedInstanceState.getStringArrayList(EXTRA_FRAGMENT_STACK + i);
            if (tags != null) {
                for (String tag : tags) {
                    // Fragments the FragmentManager did not bring back (removed ones) are dropped.
                    if (getFragment(tag) != null) {
                        stack.add(tag);
                    }
                }
            }
            fragmentStacks.add(stack);
        }
        ArrayList<Integer> history = savedInstanceState.getIntegerArrayList(EXTRA_TAB_HISTORY);
        if (history != null) {
            tabHistory.addAll(history);
        }
        selectedTabIndex = savedInstanceState.getInt(EXTRA_SELECTED_TAB_INDEX, NO_TAB);
        if (selectedTabIndex != NO_TAB) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            showTop(transaction, selectedTabIndex);
            transaction.commit();
        }
    }

    private List<String> currentStack() {
        return fragmentStacks.get(selectedTabIndex);
    }

    private String newTag(Fragment fragment) {
        tagCount++;
        return fragment.getClass().getName() + tagCount;
    }

    private Fragment getFragment(String tag) {
        Fragment fragment = fragmentsByTag.get(tag);
        if (fragment == null) {
            fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                fragmentsByTag.put(tag, fragment);
            }
        }
        return fragment;
    }

    /** Hides the stack's top fragment. */
    private void leave(FragmentTransaction transaction, List<String> stack) {
        if (stack.isEmpty()) {
            return;
        }
        Fragment fragment = getFragment(stack.get(stack.size() - 1));
        if (fragment != null) {
            transaction.hide(fragment);
        }
    }

    /**
     * Shows the tab's top fragment (hidden when it left the screen; showing a shown one changes
     * nothing), creating the root fragment when the stack is empty.
     */
    private void showTop(FragmentTransaction transaction, int index) {
        List<String> stack = fragmentStacks.get(index);
        if (stack.isEmpty()) {
            Fragment root = rootFragmentListener.getRootFragment(index);
            String tag = newTag(root);
            stack.add(tag);
            fragmentsByTag.put(tag, root);
            transaction.add(containerId, root, tag);
            return;
        }
        transaction.show(getFragment(stack.get(stack.size() - 1)));
    }

    /** Removes a popped fragment for good. */
    private void drop(FragmentTransaction transaction, String tag) {
        Fragment fragment = getFragment(tag);
        fragmentsByTag.remove(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }
    }

    public interface RootFragmentListener {
        int getNumberOfRootFragments();

        Fragment getRootFragment(int index);
    }
}
