/*
 * Builds a typed holder for the four passport and address fields of the registration block from an
 * already inflated root. bind looks each field up in a fixed order. On the first one not found it
 * skips to a shared throw that names that field; otherwise it hands all five views to the private
 * constructor.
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
 * Binding for component_registration_passport_form, the included block of the registration form. A
 * missing view makes bind throw instead of leaving a null field.
 */
public final class ComponentRegistrationPassportFormBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final EditText customerPassportNumberField;

  @NonNull
  public final AppUnderlinedTextView customerPassportDateField;

  @NonNull
  public final EditText customerPassportPlaceField;

  @NonNull
  public final EditText customerResidencePlaceField;

  private ComponentRegistrationPassportFormBinding(@NonNull AppLinearLayout rootView, @NonNull EditText customerPassportNumberField, @NonNull AppUnderlinedTextView customerPassportDateField, @NonNull EditText customerPassportPlaceField, @NonNull EditText customerResidencePlaceField) {
    this.rootView = rootView;
    this.customerPassportNumberField = customerPassportNumberField;
    this.customerPassportDateField = customerPassportDateField;
    this.customerPassportPlaceField = customerPassportPlaceField;
    this.customerResidencePlaceField = customerResidencePlaceField;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRegistrationPassportFormBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id of the lookup that
    // failed.
    int id;
    missingId: {
      // Each id is stored before its lookup. Example: if the number and date fields are found but
      // the place field is not, id is customerPassportPlaceField when the break leaves the block,
      // and that name goes into the message.
      id = R.id.customerPassportNumberField;
      EditText customerPassportNumberField = ViewBindings.findChildViewById(rootView, id);
      if (customerPassportNumberField == null) {
        break missingId;
      }

      id = R.id.customerPassportDateField;
      // findChildViewById returns whatever type the assignment asks for, so a view with this id
      // that is not an AppUnderlinedTextView throws ClassCastException on this line.
      AppUnderlinedTextView customerPassportDateField = ViewBindings.findChildViewById(rootView, id);
      if (customerPassportDateField == null) {
        break missingId;
      }

      id = R.id.customerPassportPlaceField;
      EditText customerPassportPlaceField = ViewBindings.findChildViewById(rootView, id);
      if (customerPassportPlaceField == null) {
        break missingId;
      }

      id = R.id.customerResidencePlaceField;
      EditText customerResidencePlaceField = ViewBindings.findChildViewById(rootView, id);
      if (customerResidencePlaceField == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be an AppLinearLayout or the
      // cast throws.
      return new ComponentRegistrationPassportFormBinding((AppLinearLayout) rootView, customerPassportNumberField, customerPassportDateField, customerPassportPlaceField, customerResidencePlaceField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
