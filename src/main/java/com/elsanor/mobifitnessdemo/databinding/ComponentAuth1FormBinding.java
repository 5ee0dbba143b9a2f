/*
 * Gives typed access to the views of the component_auth_1_form layout, whose root is an
 * AppConstraintLayout. inflate builds the tree and hands its root to bind. bind finds the eight
 * required children in a fixed order, stops at the first one absent and throws with its resource
 * name, and otherwise passes all of them to the private constructor. Every public field is final
 * and set once, so callers can read them without null checks.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppUnderlinedTextView;

public final class ComponentAuth1FormBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is the view passed to bind, not a child found by
   * id.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView authClubDownIconView;

  @NonNull
  public final AppUnderlinedTextView authClubField;

  /**
   * Group and Guideline are ConstraintLayout helper views. They sit in the tree like the other
   * children, so bind requires them by id as well.
   */
  @NonNull
  public final Group authClubGroup;

  @NonNull
  public final AppIconView authClubIconView;

  @NonNull
  public final Guideline authGuidelineDivider;

  @NonNull
  public final AppPrefixedEditTextLayout authPhoneField;

  @NonNull
  public final Group authPhoneGroup;

  @NonNull
  public final AppIconView authPhoneIconView;

  private ComponentAuth1FormBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconView authClubDownIconView, @NonNull AppUnderlinedTextView authClubField,
      @NonNull Group authClubGroup, @NonNull AppIconView authClubIconView,
      @NonNull Guideline authGuidelineDivider, @NonNull AppPrefixedEditTextLayout authPhoneField,
      @NonNull Group authPhoneGroup, @NonNull AppIconView authPhoneIconView) {
    this.rootView = rootView;
    this.authClubDownIconView = authClubDownIconView;
    this.authClubField = authClubField;
    this.authClubGroup = authClubGroup;
    this.authClubIconView = authClubIconView;
    this.authGuidelineDivider = authGuidelineDivider;
    this.authPhoneField = authPhoneField;
    this.authPhoneGroup = authPhoneGroup;
    this.authPhoneIconView = authPhoneIconView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAuth1FormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAuth1FormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. When attachToParent is true it is added
    // afterwards with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.component_auth_1_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAuth1FormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.authClubDownIconView;
      // Lookups run in declaration order, so if several ids are absent, only the first one is
      // reported; authClubDownIconView comes first here.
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

      id = R.id.authClubIconView;
      AppIconView authClubIconView = ViewBindings.findChildViewById(rootView, id);
      if (authClubIconView == null) {
        break missingId;
      }

      id = R.id.authGuidelineDivider;
      Guideline authGuidelineDivider = ViewBindings.findChildViewById(rootView, id);
      if (authGuidelineDivider == null) {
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

      id = R.id.authPhoneIconView;
      AppIconView authPhoneIconView = ViewBindings.findChildViewById(rootView, id);
      if (authPhoneIconView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an AppConstraintLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ComponentAuth1FormBinding((AppConstraintLayout) rootView, authClubDownIconView,
          authClubField, authClubGroup, authClubIconView, authGuidelineDivider, authPhoneField,
          authPhoneGroup, authPhoneIconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without authPhoneGroup passes the first six checks and breaks at the
    // seventh, and the message ends with id/authPhoneGroup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
