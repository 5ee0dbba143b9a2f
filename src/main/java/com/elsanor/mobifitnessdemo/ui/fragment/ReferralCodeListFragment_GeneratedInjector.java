/*
 * Declares one method that takes a ReferralCodeListFragment and injects its dependencies.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface ReferralCodeListFragment_GeneratedInjector {
  void injectReferralCodeListFragment(ReferralCodeListFragment referralCodeListFragment);
}
