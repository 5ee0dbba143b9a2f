/*
 * Declares the single hook through which a Dagger component injects a
 * CountrySelectionBottomSheetDialogFragment.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

public interface CountrySelectionBottomSheetDialogFragment_GeneratedInjector {
  void injectCountrySelectionBottomSheetDialogFragment(
      CountrySelectionBottomSheetDialogFragment countrySelectionBottomSheetDialogFragment);
}
