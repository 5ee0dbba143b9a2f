/*
 * Binds the nine required children of the component_profile_new_service_item layout, two
 * guidelines and seven content views, to typed final fields. The inflate overloads inflate the
 * layout, attach it if asked and pass the root to bind. bind finds each child by id in a fixed
 * order, throws on the first one absent and otherwise calls the private constructor. An instance
 * only holds the references.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileNewServiceItemBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * Guidelines are views in the hierarchy, so bind looks them up and requires them like the other
   * children.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppTextView4 serviceBalanceView;

  @NonNull
  public final AppIconView serviceIconView;

  @NonNull
  public final AppTextView4 servicePriceTypeView;

  @NonNull
  public final AppLinearLayout serviceRecurrentContainer;

  @NonNull
  public final AppTextView4 serviceStatusView;

  @NonNull
  public final AppTextView4 serviceTitleView;

  @NonNull
  public final AppTextView4 trainerNameView;

  /**
   * Reachable only from bind, after all nine lookups have returned non-null views.
   */
  private ComponentProfileNewServiceItemBinding(@NonNull AppConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop,
      @NonNull AppTextView4 serviceBalanceView, @NonNull AppIconView serviceIconView,
      @NonNull AppTextView4 servicePriceTypeView,
      @NonNull AppLinearLayout serviceRecurrentContainer,
      @NonNull AppTextView4 serviceStatusView, @NonNull AppTextView4 serviceTitleView,
      @NonNull AppTextView4 trainerNameView) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.serviceBalanceView = serviceBalanceView;
    this.serviceIconView = serviceIconView;
    this.servicePriceTypeView = servicePriceTypeView;
    this.serviceRecurrentContainer = serviceRecurrentContainer;
    this.serviceStatusView = serviceStatusView;
    this.serviceTitleView = serviceTitleView;
    this.trainerNameView = trainerNameView;
  }

  /**
   * Gives the root typed as AppConstraintLayout, the same view that bind received.
   */
  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is left unattached and gets no layout params from a parent.
   */
  @NonNull
  public static ComponentProfileNewServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root that bind needs; inflating with
    // attach set to true would return parent instead.
    View root = inflater.inflate(R.layout.component_profile_new_service_item, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewServiceItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // A failed check breaks to the code below this block with id naming the absent view; the block
    // ends in return, so nothing else reaches the throw.
    missingId: {
      id = R.id.guidelineBottom;
      // The implicit generic cast means a view with this id of a class other than Guideline throws
      // ClassCastException.
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      // The checks stop at the first null; with both guidelineBottom and trainerNameView missing,
      // only guidelineBottom is reported.
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.serviceBalanceView;
      AppTextView4 serviceBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (serviceBalanceView == null) {
        break missingId;
      }

      id = R.id.serviceIconView;
      AppIconView serviceIconView = ViewBindings.findChildViewById(rootView, id);
      if (serviceIconView == null) {
        break missingId;
      }

      id = R.id.servicePriceTypeView;
      AppTextView4 servicePriceTypeView = ViewBindings.findChildViewById(rootView, id);
      if (servicePriceTypeView == null) {
        break missingId;
      }

      id = R.id.serviceRecurrentContainer;
      AppLinearLayout serviceRecurrentContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecurrentContainer == null) {
        break missingId;
      }

      id = R.id.serviceStatusView;
      AppTextView4 serviceStatusView = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatusView == null) {
        break missingId;
      }

      id = R.id.serviceTitleView;
      AppTextView4 serviceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleView == null) {
        break missingId;
      }

      id = R.id.trainerNameView;
      AppTextView4 trainerNameView = ViewBindings.findChildViewById(rootView, id);
      if (trainerNameView == null) {
        break missingId;
      }

      // The root element must be an AppConstraintLayout, or this cast throws ClassCastException.
      return new ComponentProfileNewServiceItemBinding((AppConstraintLayout) rootView,
          guidelineBottom, guidelineTop, serviceBalanceView, serviceIconView, servicePriceTypeView,
          serviceRecurrentContainer, serviceStatusView, serviceTitleView, trainerNameView);
    }
    // Turns the id into its full resource name, for example
    // com.elsanor.mobifitnessdemo:id/guidelineTop, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // If serviceStatusView were absent, id would be R.id.serviceStatusView, after six successful
    // lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
