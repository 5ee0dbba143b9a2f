/*
 * Declares one method that takes a PromoCodeEditFragment and injects its dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface PromoCodeEditFragment_GeneratedInjector {
  void injectPromoCodeEditFragment(PromoCodeEditFragment promoCodeEditFragment);
}
