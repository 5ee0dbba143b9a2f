/*
 * Declares the member-injection method a dependency-injection component implements for
 * ShoppingSkuPriceListFragment.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ShoppingSkuPriceListFragment_GeneratedInjector {
  void injectShoppingSkuPriceListFragment(
      ShoppingSkuPriceListFragment shoppingSkuPriceListFragment);
}
