/*
 * Stand-in for FragNav's UniqueTabHistoryStrategy: FragNavController keeps the visited tabs, each
 * tab once (most recent last); a pop at a tab's root goes back to the previously visited tab by
 * asking the FragNavSwitchController to switch to it.
 */
package com.ncapdevi.fragnav.tabhistory;

import com.ncapdevi.fragnav.FragNavSwitchController;

public class UniqueTabHistoryStrategy extends NavigationStrategy {
    private final FragNavSwitchController fragNavSwitchController;

    public UniqueTabHistoryStrategy(FragNavSwitchController fragNavSwitchController) {
        this.fragNavSwitchController = fragNavSwitchController;
    }

    public FragNavSwitchController getFragNavSwitchController() {
        return fragNavSwitchController;
    }
}
