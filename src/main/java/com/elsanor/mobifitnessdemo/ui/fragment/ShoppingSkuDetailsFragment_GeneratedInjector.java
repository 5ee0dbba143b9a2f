/*
 * Declares the member-injection method a dependency-injection component implements for
 * ShoppingSkuDetailsFragment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ShoppingSkuDetailsFragment_GeneratedInjector {
  void injectShoppingSkuDetailsFragment(ShoppingSkuDetailsFragment shoppingSkuDetailsFragment);
}
