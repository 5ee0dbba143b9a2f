/*
 * Declares one entry point that takes an OptionsDialogFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

public interface OptionsDialogFragment_GeneratedInjector {
  void injectOptionsDialogFragment(OptionsDialogFragment optionsDialogFragment);
}
