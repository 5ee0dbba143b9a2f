/*
 * Declares the member-injection method a dependency-injection component implements for
 * ShoppingListFragment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ShoppingListFragment_GeneratedInjector {
  void injectShoppingListFragment(ShoppingListFragment shoppingListFragment);
}
