/*
 * Declares one entry point that takes a FreezeDialogFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

public interface FreezeDialogFragment_GeneratedInjector {
  void injectFreezeDialogFragment(FreezeDialogFragment freezeDialogFragment);
}
