/*
 * Declares the method that injects dependencies into a SelectFranchiseComposeFragment instance.
 */
package com.elsanor.mobifitnessdemo.compose.layout.select_franchise;

public interface SelectFranchiseComposeFragment_GeneratedInjector {
  void injectSelectFranchiseComposeFragment(
      SelectFranchiseComposeFragment selectFranchiseComposeFragment);
}
