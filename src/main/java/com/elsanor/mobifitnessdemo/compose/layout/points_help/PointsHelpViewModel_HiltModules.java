/*
 * Holds two nested Dagger module holders for PointsHelpViewModel: BindsModule binds the view model
 * to the ViewModel type, and KeyModule supplies a constant true flag.
 */
package com.elsanor.mobifitnessdemo.compose.layout.points_help;

import androidx.lifecycle.ViewModel;

public final class PointsHelpViewModel_HiltModules {
  /**
   * The private constructor stops the outer holder from being instantiated.
   */
  private PointsHelpViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PointsHelpViewModel vm);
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
