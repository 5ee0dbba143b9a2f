/*
 * Binds the views of the component_registration_cards layout to typed fields. inflate builds the
 * tree and can add it to a parent, then hands the root to bind. bind finds twelve children by ID
 * in order and creates the holder only if every lookup returns a view. Here each container is a
 * card view held directly, with no nested binding. The root scroll view is reused as
 * shadowViewContainer. The first missing ID ends the lookup with a NullPointerException carrying
 * that ID's resource name.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppScrollView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentRegistrationCardsBinding implements ViewBinding {
  /**
   * bind casts the view it is given to AppScrollView, so the layout's top element must be of that
   * type or a ClassCastException is thrown.
   */
  @NonNull
  private final AppScrollView rootView;

  @NonNull
  public final AppIconCheckableView adPolicyCheckbox;

  @NonNull
  public final AppTextView4 adPolicyLinkView;

  @NonNull
  public final AppMaterialCardView confirmSmsTitleLayout;

  @NonNull
  public final AppMaterialButton registrationContinueButton;

  /**
   * Held as a card view rather than as a nested binding, so its inner views are not reachable
   * through this holder.
   */
  @NonNull
  public final AppMaterialCardView registrationPassportContainer;

  @NonNull
  public final Group registrationPassportInfoGroup;

  @NonNull
  public final AppTextView4 registrationPassportTitle;

  @NonNull
  public final AppMaterialCardView registrationPersonalContainer;

  @NonNull
  public final Group registrationPersonalInfoGroup;

  @NonNull
  public final AppTextView4 registrationPersonalTitle;

  @NonNull
  public final AppTextView4 registrationTitleView;

  @NonNull
  public final AppMaterialCardView rulesContainer;

  /**
   * Refers to the same object as rootView; bind supplies the root for both arguments.
   */
  @NonNull
  public final AppScrollView shadowViewContainer;

  /**
   * Private: only bind constructs the holder, and only after all lookups have succeeded.
   */
  private ComponentRegistrationCardsBinding(@NonNull AppScrollView rootView,
      @NonNull AppIconCheckableView adPolicyCheckbox, @NonNull AppTextView4 adPolicyLinkView,
      @NonNull AppMaterialCardView confirmSmsTitleLayout,
      @NonNull AppMaterialButton registrationContinueButton,
      @NonNull AppMaterialCardView registrationPassportContainer,
      @NonNull Group registrationPassportInfoGroup,
      @NonNull AppTextView4 registrationPassportTitle,
      @NonNull AppMaterialCardView registrationPersonalContainer,
      @NonNull Group registrationPersonalInfoGroup,
      @NonNull AppTextView4 registrationPersonalTitle,
      @NonNull AppTextView4 registrationTitleView, @NonNull AppMaterialCardView rulesContainer,
      @NonNull AppScrollView shadowViewContainer) {
    this.rootView = rootView;
    this.adPolicyCheckbox = adPolicyCheckbox;
    this.adPolicyLinkView = adPolicyLinkView;
    this.confirmSmsTitleLayout = confirmSmsTitleLayout;
    this.registrationContinueButton = registrationContinueButton;
    this.registrationPassportContainer = registrationPassportContainer;
    this.registrationPassportInfoGroup = registrationPassportInfoGroup;
    this.registrationPassportTitle = registrationPassportTitle;
    this.registrationPersonalContainer = registrationPersonalContainer;
    this.registrationPersonalInfoGroup = registrationPersonalInfoGroup;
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
  public static ComponentRegistrationCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRegistrationCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the new root instead of the parent, while the parent,
    // if given, still shapes the layout params. Attaching happens by hand below.
    View root = inflater.inflate(R.layout.component_registration_cards, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRegistrationCardsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the failure message after the block names the right view.
    int id;
    // Any null result breaks out of this block, skipping the return and reaching the throw.
    missingId: {
      id = R.id.ad_policy_checkbox;
      AppIconCheckableView adPolicyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (adPolicyCheckbox == null) {
        break missingId;
      }

      id = R.id.ad_policy_link_view;
      AppTextView4 adPolicyLinkView = ViewBindings.findChildViewById(rootView, id);
      if (adPolicyLinkView == null) {
        break missingId;
      }

      // A lookup that does not appear in the canvas variant. If this card is absent, id still
      // equals R.id.confirmSmsTitleLayout when the block exits.
      id = R.id.confirmSmsTitleLayout;
      AppMaterialCardView confirmSmsTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmSmsTitleLayout == null) {
        break missingId;
      }

      id = R.id.registrationContinueButton;
      AppMaterialButton registrationContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationContinueButton == null) {
        break missingId;
      }

      id = R.id.registrationPassportContainer;
      AppMaterialCardView registrationPassportContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationPassportContainer == null) {
        break missingId;
      }

      id = R.id.registrationPassportInfoGroup;
      Group registrationPassportInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (registrationPassportInfoGroup == null) {
        break missingId;
      }

      id = R.id.registrationPassportTitle;
      AppTextView4 registrationPassportTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationPassportTitle == null) {
        break missingId;
      }

      id = R.id.registrationPersonalContainer;
      AppMaterialCardView registrationPersonalContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalContainer == null) {
        break missingId;
      }

      id = R.id.registrationPersonalInfoGroup;
      Group registrationPersonalInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalInfoGroup == null) {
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
      AppMaterialCardView rulesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rulesContainer == null) {
        break missingId;
      }

      // The root is reused for this field without a lookup.
      AppScrollView shadowViewContainer = (AppScrollView) rootView;

      // Runs only when all twelve lookups have found their views.
      return new ComponentRegistrationCardsBinding((AppScrollView) rootView, adPolicyCheckbox,
          adPolicyLinkView, confirmSmsTitleLayout, registrationContinueButton,
          registrationPassportContainer, registrationPassportInfoGroup, registrationPassportTitle,
          registrationPersonalContainer, registrationPersonalInfoGroup, registrationPersonalTitle,
          registrationTitleView, rulesContainer, shadowViewContainer);
    }
    // Reached only through a break; the numeric ID is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
