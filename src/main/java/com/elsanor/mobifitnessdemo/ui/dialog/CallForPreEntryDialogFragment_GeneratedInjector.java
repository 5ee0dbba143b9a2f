/*
 * Declares the hook a Dagger component calls to inject a CallForPreEntryDialogFragment.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

public interface CallForPreEntryDialogFragment_GeneratedInjector {
  void injectCallForPreEntryDialogFragment(
      CallForPreEntryDialogFragment callForPreEntryDialogFragment);
}
