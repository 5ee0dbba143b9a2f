package com.elsanor.mobifitnessdemo.ui.dialog;

/**
 * Base for TimePickerDialogFragment. Hilt's part, the component and the one-time injection through
 * TimePickerDialogFragment_GeneratedInjector, is done by DesignDialogFragment, as for every entry
 * point of that kind.
 */
public abstract class Hilt_TimePickerDialogFragment extends DesignDialogFragment {
}
