/*
 * Declares one entry point that takes a CheckGiftCertificateFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface CheckGiftCertificateFragment_GeneratedInjector {
  void injectCheckGiftCertificateFragment(
      CheckGiftCertificateFragment checkGiftCertificateFragment);
}
