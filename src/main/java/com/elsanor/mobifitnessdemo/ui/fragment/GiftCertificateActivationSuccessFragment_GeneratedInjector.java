/*
 * Declares a Hilt entry point installed in the fragment component; the component implements its
 * one method to fill the injected fields of a GiftCertificateActivationSuccessFragment passed to
 * it.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GiftCertificateActivationSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GiftCertificateActivationSuccessFragment_GeneratedInjector {
  void injectGiftCertificateActivationSuccessFragment(
      GiftCertificateActivationSuccessFragment giftCertificateActivationSuccessFragment);
}
