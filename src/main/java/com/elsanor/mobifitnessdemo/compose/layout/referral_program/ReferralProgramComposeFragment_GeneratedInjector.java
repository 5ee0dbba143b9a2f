/*
 * Declares the method that injects dependencies into a ReferralProgramComposeFragment.
 */
package com.elsanor.mobifitnessdemo.compose.layout.referral_program;

public interface ReferralProgramComposeFragment_GeneratedInjector {
  void injectReferralProgramComposeFragment(ReferralProgramComposeFragment referralProgramComposeFragment);
}
