/*
 * Holds two nested Dagger module holders for SelectFranchiseViewModel: BindsModule binds the view
 * model to the ViewModel type, and KeyModule returns a constant true flag.
 */
package com.elsanor.mobifitnessdemo.compose.layout.select_franchise;

import androidx.lifecycle.ViewModel;

public final class SelectFranchiseViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated.
   */
  private SelectFranchiseViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SelectFranchiseViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    @SuppressWarnings("KotlinInternal")
    public static boolean provide() {
      return true;
    }
  }
}
