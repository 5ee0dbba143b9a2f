package com.elsanor.mobifitnessdemo.ui.screen.user_recurrents;

/**
 * Fills the user's recurrent payments fragment's injected dependencies on the given instance.
 */
public interface UserRecurrentsFragment_GeneratedInjector {
  void injectUserRecurrentsFragment(UserRecurrentsFragment userRecurrentsFragment);
}
