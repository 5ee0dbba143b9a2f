/*
 * Declares one method that takes a RentHallDescriptionFragment for injection.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface RentHallDescriptionFragment_GeneratedInjector {
  void injectRentHallDescriptionFragment(RentHallDescriptionFragment rentHallDescriptionFragment);
}
