package com.elsanor.mobifitnessdemo.ui.dialog;

/**
 * Base for ActivateCertificateBottomSheetDialogFragment. Hilt's part, the component and the one-
 * time injection through ActivateCertificateBottomSheetDialogFragment_GeneratedInjector, is done by
 * DesignDialogFragment, as for every entry point of that kind.
 */
public abstract class Hilt_ActivateCertificateBottomSheetDialogFragment extends DesignBottomSheetDialogFragment {
}
