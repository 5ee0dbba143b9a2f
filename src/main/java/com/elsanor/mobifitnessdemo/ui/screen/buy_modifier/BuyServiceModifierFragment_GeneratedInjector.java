/*
 * Declares the member-injection method a dependency-injection component implements for
 * BuyServiceModifierFragment.
 */
package com.elsanor.mobifitnessdemo.ui.screen.buy_modifier;

public interface BuyServiceModifierFragment_GeneratedInjector {
  void injectBuyServiceModifierFragment(BuyServiceModifierFragment buyServiceModifierFragment);
}
