/*
 * Stand-in for FragNav's FragNavTransactionOptions: the options handed along with a tab switch.
 * The controller here passes none (null), as no caller sets any.
 */
package com.ncapdevi.fragnav;

public final class FragNavTransactionOptions {
    private FragNavTransactionOptions() {
    }
}
