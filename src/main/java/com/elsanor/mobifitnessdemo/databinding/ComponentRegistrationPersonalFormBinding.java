/*
 * Builds a typed holder for the ten personal-detail fields of the registration block from an
 * already inflated root: names, birthday, gender, email, card, extra phone, car number and promo
 * code. bind walks the ids in the same order as the constructor's parameters. It stops at the
 * first view it cannot find and reports that id through one shared throw after the labeled block.
 * The holder keeps no state beyond these final references, and getRoot returns the same
 * AppLinearLayout that was passed to bind.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppUnderlinedTextView;

/**
 * Binding for component_registration_personal_form, the included block of the registration form. A
 * missing view makes bind throw instead of leaving a null field.
 */
public final class ComponentRegistrationPersonalFormBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final EditText customerLastNameField;

  @NonNull
  public final EditText customerFirstNameField;

  @NonNull
  public final EditText customerMiddleNameField;

  @NonNull
  public final AppUnderlinedTextView customerBirthdayField;

  @NonNull
  public final AppUnderlinedTextView customerGenderField;

  @NonNull
  public final EditText customerEmailField;

  @NonNull
  public final EditText customerCardField;

  @NonNull
  public final EditText customerAdditionalPhoneField;

  @NonNull
  public final EditText customerCarNumberField;

  @NonNull
  public final EditText customerPromoCodeField;

  /**
   * Private, so a holder is made only by bind, after every lookup has returned a view.
   */
  private ComponentRegistrationPersonalFormBinding(@NonNull AppLinearLayout rootView, @NonNull EditText customerLastNameField, @NonNull EditText customerFirstNameField, @NonNull EditText customerMiddleNameField, @NonNull AppUnderlinedTextView customerBirthdayField, @NonNull AppUnderlinedTextView customerGenderField, @NonNull EditText customerEmailField, @NonNull EditText customerCardField, @NonNull EditText customerAdditionalPhoneField, @NonNull EditText customerCarNumberField, @NonNull EditText customerPromoCodeField) {
    this.rootView = rootView;
    this.customerLastNameField = customerLastNameField;
    this.customerFirstNameField = customerFirstNameField;
    this.customerMiddleNameField = customerMiddleNameField;
    this.customerBirthdayField = customerBirthdayField;
    this.customerGenderField = customerGenderField;
    this.customerEmailField = customerEmailField;
    this.customerCardField = customerCardField;
    this.customerAdditionalPhoneField = customerAdditionalPhoneField;
    this.customerCarNumberField = customerCarNumberField;
    this.customerPromoCodeField = customerPromoCodeField;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRegistrationPersonalFormBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw after it can still read the id of the failed
    // lookup.
    int id;
    // A break from any check jumps past the return straight to the throw, so no partly filled
    // holder is ever built.
    missingId: {
      id = R.id.customerLastNameField;
      EditText customerLastNameField = ViewBindings.findChildViewById(rootView, id);
      if (customerLastNameField == null) {
        break missingId;
      }

      // When several views are absent, the message names only the first in this order; for
      // example, with both the first-name and email fields gone, it names customerFirstNameField.
      id = R.id.customerFirstNameField;
      EditText customerFirstNameField = ViewBindings.findChildViewById(rootView, id);
      if (customerFirstNameField == null) {
        break missingId;
      }

      id = R.id.customerMiddleNameField;
      EditText customerMiddleNameField = ViewBindings.findChildViewById(rootView, id);
      if (customerMiddleNameField == null) {
        break missingId;
      }

      id = R.id.customerBirthdayField;
      // The assignment casts the result, so a view with this id of another type throws
      // ClassCastException rather than taking the missing-view path.
      AppUnderlinedTextView customerBirthdayField = ViewBindings.findChildViewById(rootView, id);
      if (customerBirthdayField == null) {
        break missingId;
      }

      id = R.id.customerGenderField;
      AppUnderlinedTextView customerGenderField = ViewBindings.findChildViewById(rootView, id);
      if (customerGenderField == null) {
        break missingId;
      }

      id = R.id.customerEmailField;
      EditText customerEmailField = ViewBindings.findChildViewById(rootView, id);
      if (customerEmailField == null) {
        break missingId;
      }

      id = R.id.customerCardField;
      EditText customerCardField = ViewBindings.findChildViewById(rootView, id);
      if (customerCardField == null) {
        break missingId;
      }

      id = R.id.customerAdditionalPhoneField;
      EditText customerAdditionalPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (customerAdditionalPhoneField == null) {
        break missingId;
      }

      id = R.id.customerCarNumberField;
      EditText customerCarNumberField = ViewBindings.findChildViewById(rootView, id);
      if (customerCarNumberField == null) {
        break missingId;
      }

      id = R.id.customerPromoCodeField;
      // The last check; once it passes, all ten references are non-null.
      EditText customerPromoCodeField = ViewBindings.findChildViewById(rootView, id);
      if (customerPromoCodeField == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose root is not an AppLinearLayout fails here with
      // ClassCastException, even after every lookup succeeded.
      return new ComponentRegistrationPersonalFormBinding((AppLinearLayout) rootView, customerLastNameField, customerFirstNameField, customerMiddleNameField, customerBirthdayField, customerGenderField, customerEmailField, customerCardField, customerAdditionalPhoneField, customerCarNumberField, customerPromoCodeField);
    }
    // getResourceName turns the stored int back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
