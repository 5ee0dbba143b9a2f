/*
 * Declares one entry point that takes a BarrierGateFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface BarrierGateFragment_GeneratedInjector {
  void injectBarrierGateFragment(BarrierGateFragment barrierGateFragment);
}
