/*
 * Stand-in for FragNav's FragNavSwitchController: what a tab-history navigation strategy calls
 * when popping at a tab's root has to go back to an earlier tab. The implementer selects that tab
 * (which in turn calls FragNavController.switchTab).
 */
package com.ncapdevi.fragnav;

public interface FragNavSwitchController {
    void switchTab(int index, FragNavTransactionOptions transactionOptions);
}
