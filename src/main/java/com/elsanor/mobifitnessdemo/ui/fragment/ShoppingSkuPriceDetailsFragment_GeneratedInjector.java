/*
 * Declares the member-injection method a dependency-injection component implements for
 * ShoppingSkuPriceDetailsFragment, filling its injected fields.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ShoppingSkuPriceDetailsFragment_GeneratedInjector {
  void injectShoppingSkuPriceDetailsFragment(
      ShoppingSkuPriceDetailsFragment shoppingSkuPriceDetailsFragment);
}
