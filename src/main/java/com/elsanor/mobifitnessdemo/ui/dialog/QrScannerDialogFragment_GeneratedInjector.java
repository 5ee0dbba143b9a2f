/*
 * Declares one entry point that takes a QrScannerDialogFragment to inject.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

public interface QrScannerDialogFragment_GeneratedInjector {
  void injectQrScannerDialogFragment(QrScannerDialogFragment qrScannerDialogFragment);
}
