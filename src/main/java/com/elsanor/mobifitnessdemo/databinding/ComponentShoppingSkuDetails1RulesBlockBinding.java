/*
 * Binds the agreement block, a LinearLayout root holding a title text view and a body text view.
 * inflate inflates the layout detached, attaches the root to parent only when asked, and delegates
 * to bind. bind looks up both children in order and returns the holder, or throws
 * NullPointerException with the resource name of the first one not found.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * Holds the views of the component_shopping_sku_details_1_rules_block layout: the SKU's agreement.
 */
public final class ComponentShoppingSkuDetails1RulesBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextView4 agreementTitle;

  @NonNull
  public final AppTextView4 agreementText;

  private ComponentShoppingSkuDetails1RulesBlockBinding(@NonNull LinearLayout rootView, @NonNull AppTextView4 agreementTitle, @NonNull AppTextView4 agreementText) {
    this.rootView = rootView;
    this.agreementTitle = agreementTitle;
    this.agreementText = agreementText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShoppingSkuDetails1RulesBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShoppingSkuDetails1RulesBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root parent-derived layout params
    // without adding it. The addView below is therefore the only place the root is attached.
    View root = inflater.inflate(R.layout.component_shopping_sku_details_1_rules_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShoppingSkuDetails1RulesBlockBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was missing. For
    // example, if agreement_title is present but agreement_text is not, the message names
    // agreement_text.
    int id;
    missingId: {
      id = R.id.agreement_title;
      AppTextView4 agreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (agreementTitle == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      AppTextView4 agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      return new ComponentShoppingSkuDetails1RulesBlockBinding((LinearLayout) rootView, agreementTitle, agreementText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
