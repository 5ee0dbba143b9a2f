/*
 * Declares one entry point that takes a ProgressDialogFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

public interface ProgressDialogFragment_GeneratedInjector {
  void injectProgressDialogFragment(ProgressDialogFragment progressDialogFragment);
}
