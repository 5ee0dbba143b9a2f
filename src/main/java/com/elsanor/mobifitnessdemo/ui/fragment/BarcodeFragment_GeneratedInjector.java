/*
 * Declares one entry point that takes a BarcodeFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

public interface BarcodeFragment_GeneratedInjector {
  void injectBarcodeFragment(BarcodeFragment barcodeFragment);
}
