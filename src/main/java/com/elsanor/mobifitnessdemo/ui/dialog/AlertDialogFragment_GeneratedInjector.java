/*
 * Declares the hook a Dagger component calls to inject an AlertDialogFragment.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

public interface AlertDialogFragment_GeneratedInjector {
  void injectAlertDialogFragment(AlertDialogFragment alertDialogFragment);
}
