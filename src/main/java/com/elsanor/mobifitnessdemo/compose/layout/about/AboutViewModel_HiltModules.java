/*
 * Holds two uninstantiable module classes for AboutViewModel: one whose provide returns true, and
 * an abstract binding that exposes AboutViewModel as a ViewModel.
 */
package com.elsanor.mobifitnessdemo.compose.layout.about;

import androidx.lifecycle.ViewModel;

public final class AboutViewModel_HiltModules {
  private AboutViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract, so no body runs; the parameter type declares what is bound to ViewModel.
     */
    public abstract ViewModel binds(AboutViewModel vm);
  }
}
