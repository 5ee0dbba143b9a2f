/*
 * Declares one entry point that takes a PromptDialogFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

public interface PromptDialogFragment_GeneratedInjector {
  void injectPromptDialogFragment(PromptDialogFragment promptDialogFragment);
}
