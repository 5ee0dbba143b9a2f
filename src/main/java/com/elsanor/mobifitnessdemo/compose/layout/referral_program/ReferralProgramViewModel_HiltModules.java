/*
 * Holds two nested Dagger module holders for ReferralProgramViewModel: BindsModule binds the view
 * model to the ViewModel type, and KeyModule returns a constant true flag.
 */
package com.elsanor.mobifitnessdemo.compose.layout.referral_program;

import androidx.lifecycle.ViewModel;

public final class ReferralProgramViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated.
   */
  private ReferralProgramViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReferralProgramViewModel vm);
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
