/*
 * Declares one method that takes a RentSelectSlotsFragment for injection.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface RentSelectSlotsFragment_GeneratedInjector {
  void injectRentSelectSlotsFragment(RentSelectSlotsFragment rentSelectSlotsFragment);
}
