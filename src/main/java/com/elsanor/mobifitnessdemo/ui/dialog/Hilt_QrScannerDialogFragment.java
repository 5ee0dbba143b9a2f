package com.elsanor.mobifitnessdemo.ui.dialog;

/**
 * Base for QrScannerDialogFragment. Hilt's part, the component and the one-time injection through
 * QrScannerDialogFragment_GeneratedInjector, is done by DesignDialogFragment, as for every entry
 * point of that kind.
 */
public abstract class Hilt_QrScannerDialogFragment extends DesignDialogFragment {
}
