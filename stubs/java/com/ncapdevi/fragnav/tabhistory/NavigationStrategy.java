/*
 * Stand-in for FragNav's NavigationStrategy: how FragNavController behaves when the user pops
 * at the root of a tab. Without a strategy a pop at a root does nothing.
 */
package com.ncapdevi.fragnav.tabhistory;

public abstract class NavigationStrategy {
    NavigationStrategy() {
    }
}
