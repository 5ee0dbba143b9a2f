/*
 * Gives typed access to the views of the component_auth_2_form layout. bind checks five required
 * children in a fixed order. Only if all are found does it build the binding around the root
 * AppConstraintLayout; otherwise it throws, naming the first missing id. inflate creates the tree
 * and delegates to bind, so both paths apply the same checks.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppUnderlinedTextView;

public final class ComponentAuth2FormBinding implements ViewBinding {
  /**
   * The root of the tree, the same view handed to bind, and the value getRoot returns.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView authClubDownIconView;

  @NonNull
  public final AppUnderlinedTextView authClubField;

  /**
   * A ConstraintLayout Group is itself a View, so it is looked up and required like the visible
   * fields.
   */
  @NonNull
  public final Group authClubGroup;

  @NonNull
  public final AppPrefixedEditTextLayout authPhoneField;

  @NonNull
  public final Group authPhoneGroup;

  private ComponentAuth2FormBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconView authClubDownIconView, @NonNull AppUnderlinedTextView authClubField,
      @NonNull Group authClubGroup, @NonNull AppPrefixedEditTextLayout authPhoneField,
      @NonNull Group authPhoneGroup) {
    this.rootView = rootView;
    this.authClubDownIconView = authClubDownIconView;
    this.authClubField = authClubField;
    this.authClubGroup = authClubGroup;
    this.authPhoneField = authPhoneField;
    this.authPhoneGroup = authPhoneGroup;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAuth2FormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAuth2FormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. Attachment happens below only on request,
    // and then parent must be non-null for addView.
    View root = inflater.inflate(R.layout.component_auth_2_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAuth2FormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.authClubDownIconView;
      // findChildViewById searches below the root. A null here leaves id at authClubDownIconView
      // when the block is left.
      AppIconView authClubDownIconView = ViewBindings.findChildViewById(rootView, id);
      if (authClubDownIconView == null) {
        break missingId;
      }

      id = R.id.authClubField;
      AppUnderlinedTextView authClubField = ViewBindings.findChildViewById(rootView, id);
      if (authClubField == null) {
        break missingId;
      }

      id = R.id.authClubGroup;
      Group authClubGroup = ViewBindings.findChildViewById(rootView, id);
      if (authClubGroup == null) {
        break missingId;
      }

      id = R.id.authPhoneField;
      AppPrefixedEditTextLayout authPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (authPhoneField == null) {
        break missingId;
      }

      id = R.id.authPhoneGroup;
      Group authPhoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (authPhoneGroup == null) {
        break missingId;
      }

      // The root cast needs an AppConstraintLayout root; any other type throws ClassCastException.
      return new ComponentAuth2FormBinding((AppConstraintLayout) rootView, authClubDownIconView,
          authClubField, authClubGroup, authPhoneField, authPhoneGroup);
    }
    // The id still holds the last lookup tried, which is the missing one, and becomes a name such
    // as "com.elsanor.mobifitnessdemo:id/authPhoneGroup".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned when a view is missing, so callers never see a half-filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
