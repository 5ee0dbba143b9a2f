/*
 * Declares the member-injection method a dependency-injection component implements for
 * ShoppingPurchaseRecipientFragment, filling its injected fields.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ShoppingPurchaseRecipientFragment_GeneratedInjector {
  void injectShoppingPurchaseRecipientFragment(
      ShoppingPurchaseRecipientFragment shoppingPurchaseRecipientFragment);
}
