/*
 * Declares one method that takes a RentCreateTemplateFragment for injection.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface RentCreateTemplateFragment_GeneratedInjector {
  void injectRentCreateTemplateFragment(RentCreateTemplateFragment rentCreateTemplateFragment);
}
