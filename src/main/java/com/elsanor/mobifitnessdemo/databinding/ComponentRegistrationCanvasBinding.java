/*
 * Binds the views of the component_registration_canvas layout to typed fields, so callers reach
 * each view without repeated lookups. inflate builds the view tree from the layout resource, can
 * add it to a parent, and passes the root to bind. bind looks up each required child by ID in a
 * fixed order and builds the holder only when all of them are found. The two sub-form containers
 * are wrapped in their own bindings, and the root scroll view also serves as shadowViewContainer.
 * The first absent ID stops the lookup and raises a NullPointerException that names that ID's
 * resource name.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppScrollView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentRegistrationCanvasBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * AppScrollView, so a layout whose top element is another type fails with ClassCastException
   * before the holder is built.
   */
  @NonNull
  private final AppScrollView rootView;

  @NonNull
  public final AppIconCheckableView adPolicyCheckbox;

  @NonNull
  public final AppTextView4 adPolicyLinkView;

  @NonNull
  public final AppMaterialButton registrationContinueButton;

  @NonNull
  public final AppDivider registrationContinueSpacer;

  /**
   * Holds a nested binding rather than a plain view. bind creates it by passing the found
   * container view to ComponentRegistrationPassportFormBinding.bind, so the sub-form's own
   * children are reached through this object.
   */
  @NonNull
  public final ComponentRegistrationPassportFormBinding registrationPassportContainer;

  @NonNull
  public final AppDivider registrationPassportDivider;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to every view
   * it references.
   */
  @NonNull
  public final Group registrationPassportInfoGroup;

  @NonNull
  public final AppDivider registrationPassportSpacer;

  @NonNull
  public final AppTextView4 registrationPassportTitle;

  /**
   * Nested binding for the personal-data sub-form, built the same way as
   * registrationPassportContainer from its container view.
   */
  @NonNull
  public final ComponentRegistrationPersonalFormBinding registrationPersonalContainer;

  @NonNull
  public final AppDivider registrationPersonalDivider;

  @NonNull
  public final Group registrationPersonalInfoGroup;

  @NonNull
  public final AppDivider registrationPersonalSpacer;

  @NonNull
  public final AppTextView4 registrationPersonalTitle;

  @NonNull
  public final AppTextView4 registrationTitleView;

  @NonNull
  public final AppLinearLayout rulesContainer;

  /**
   * Refers to the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final AppScrollView shadowViewContainer;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ComponentRegistrationCanvasBinding(@NonNull AppScrollView rootView,
      @NonNull AppIconCheckableView adPolicyCheckbox, @NonNull AppTextView4 adPolicyLinkView,
      @NonNull AppMaterialButton registrationContinueButton,
      @NonNull AppDivider registrationContinueSpacer,
      @NonNull ComponentRegistrationPassportFormBinding registrationPassportContainer,
      @NonNull AppDivider registrationPassportDivider, @NonNull Group registrationPassportInfoGroup,
      @NonNull AppDivider registrationPassportSpacer,
      @NonNull AppTextView4 registrationPassportTitle,
      @NonNull ComponentRegistrationPersonalFormBinding registrationPersonalContainer,
      @NonNull AppDivider registrationPersonalDivider,
      @NonNull Group registrationPersonalInfoGroup, @NonNull AppDivider registrationPersonalSpacer,
      @NonNull AppTextView4 registrationPersonalTitle,
      @NonNull AppTextView4 registrationTitleView, @NonNull AppLinearLayout rulesContainer,
      @NonNull AppScrollView shadowViewContainer) {
    this.rootView = rootView;
    this.adPolicyCheckbox = adPolicyCheckbox;
    this.adPolicyLinkView = adPolicyLinkView;
    this.registrationContinueButton = registrationContinueButton;
    this.registrationContinueSpacer = registrationContinueSpacer;
    this.registrationPassportContainer = registrationPassportContainer;
    this.registrationPassportDivider = registrationPassportDivider;
    this.registrationPassportInfoGroup = registrationPassportInfoGroup;
    this.registrationPassportSpacer = registrationPassportSpacer;
    this.registrationPassportTitle = registrationPassportTitle;
    this.registrationPersonalContainer = registrationPersonalContainer;
    this.registrationPersonalDivider = registrationPersonalDivider;
    this.registrationPersonalInfoGroup = registrationPersonalInfoGroup;
    this.registrationPersonalSpacer = registrationPersonalSpacer;
    this.registrationPersonalTitle = registrationPersonalTitle;
    this.registrationTitleView = registrationTitleView;
    this.rulesContainer = rulesContainer;
    this.shadowViewContainer = shadowViewContainer;
  }

  @Override
  @NonNull
  public AppScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRegistrationCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout params have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRegistrationCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so that inflate returns the new root rather than the
    // parent; the parent is still used to build matching layout params. Attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.component_registration_canvas, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRegistrationCanvasBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labelled block can name the
    // one that failed.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and falls through to the
    // throw.
    missingId: {
      id = R.id.ad_policy_checkbox;
      // findChildViewById searches the root's descendants for the ID and returns null when none
      // matches. For example, if ad_policy_link_view is absent, id still holds
      // R.id.ad_policy_link_view when the break runs, so the message names that ID.
      AppIconCheckableView adPolicyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (adPolicyCheckbox == null) {
        break missingId;
      }

      id = R.id.ad_policy_link_view;
      AppTextView4 adPolicyLinkView = ViewBindings.findChildViewById(rootView, id);
      if (adPolicyLinkView == null) {
        break missingId;
      }

      id = R.id.registrationContinueButton;
      AppMaterialButton registrationContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationContinueButton == null) {
        break missingId;
      }

      id = R.id.registrationContinueSpacer;
      AppDivider registrationContinueSpacer = ViewBindings.findChildViewById(rootView, id);
      if (registrationContinueSpacer == null) {
        break missingId;
      }

      id = R.id.registrationPassportContainer;
      View registrationPassportContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationPassportContainer == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found. If its own bind throws for
      // a view missing from the sub-form, that exception leaves this method and the later lookups
      // never run.
      ComponentRegistrationPassportFormBinding binding_registrationPassportContainer = ComponentRegistrationPassportFormBinding.bind(registrationPassportContainer);

      id = R.id.registrationPassportDivider;
      AppDivider registrationPassportDivider = ViewBindings.findChildViewById(rootView, id);
      if (registrationPassportDivider == null) {
        break missingId;
      }

      id = R.id.registrationPassportInfoGroup;
      Group registrationPassportInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (registrationPassportInfoGroup == null) {
        break missingId;
      }

      id = R.id.registrationPassportSpacer;
      AppDivider registrationPassportSpacer = ViewBindings.findChildViewById(rootView, id);
      if (registrationPassportSpacer == null) {
        break missingId;
      }

      id = R.id.registrationPassportTitle;
      AppTextView4 registrationPassportTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationPassportTitle == null) {
        break missingId;
      }

      id = R.id.registrationPersonalContainer;
      View registrationPersonalContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalContainer == null) {
        break missingId;
      }
      // Same step for the personal sub-form; a failure inside it also stops the remaining lookups.
      ComponentRegistrationPersonalFormBinding binding_registrationPersonalContainer = ComponentRegistrationPersonalFormBinding.bind(registrationPersonalContainer);

      id = R.id.registrationPersonalDivider;
      AppDivider registrationPersonalDivider = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalDivider == null) {
        break missingId;
      }

      id = R.id.registrationPersonalInfoGroup;
      Group registrationPersonalInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalInfoGroup == null) {
        break missingId;
      }

      id = R.id.registrationPersonalSpacer;
      AppDivider registrationPersonalSpacer = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalSpacer == null) {
        break missingId;
      }

      id = R.id.registrationPersonalTitle;
      AppTextView4 registrationPersonalTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalTitle == null) {
        break missingId;
      }

      id = R.id.registrationTitleView;
      AppTextView4 registrationTitleView = ViewBindings.findChildViewById(rootView, id);
      if (registrationTitleView == null) {
        break missingId;
      }

      id = R.id.rules_container;
      AppLinearLayout rulesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rulesContainer == null) {
        break missingId;
      }

      // No ID lookup here: the root itself is reused as this field.
      AppScrollView shadowViewContainer = (AppScrollView) rootView;

      // Reached only when all fourteen lookups have succeeded, so no constructor argument can be
      // null.
      return new ComponentRegistrationCanvasBinding((AppScrollView) rootView, adPolicyCheckbox,
          adPolicyLinkView, registrationContinueButton, registrationContinueSpacer,
          binding_registrationPassportContainer, registrationPassportDivider,
          registrationPassportInfoGroup, registrationPassportSpacer, registrationPassportTitle,
          binding_registrationPersonalContainer, registrationPersonalDivider,
          registrationPersonalInfoGroup, registrationPersonalSpacer, registrationPersonalTitle,
          registrationTitleView, rulesContainer, shadowViewContainer);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
