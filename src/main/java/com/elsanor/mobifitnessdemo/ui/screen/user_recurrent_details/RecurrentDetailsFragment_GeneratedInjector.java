package com.elsanor.mobifitnessdemo.ui.screen.user_recurrent_details;

/**
 * Fills the recurrent payment details fragment's injected dependencies on the given instance.
 */
public interface RecurrentDetailsFragment_GeneratedInjector {
  void injectRecurrentDetailsFragment(RecurrentDetailsFragment recurrentDetailsFragment);
}
