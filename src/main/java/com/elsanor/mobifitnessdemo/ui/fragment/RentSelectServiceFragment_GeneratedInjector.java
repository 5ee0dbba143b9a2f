/*
 * Declares one method that takes a RentSelectServiceFragment for injection.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface RentSelectServiceFragment_GeneratedInjector {
  void injectRentSelectServiceFragment(RentSelectServiceFragment rentSelectServiceFragment);
}
