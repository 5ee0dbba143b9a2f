/*
 * Declares the member-injection method a dependency-injection component implements for
 * ChooseServiceModifierFragment, filling its injected fields.
 */
package com.elsanor.mobifitnessdemo.ui.screen.choose_modifier;

public interface ChooseServiceModifierFragment_GeneratedInjector {
  void injectChooseServiceModifierFragment(
      ChooseServiceModifierFragment chooseServiceModifierFragment);
}
