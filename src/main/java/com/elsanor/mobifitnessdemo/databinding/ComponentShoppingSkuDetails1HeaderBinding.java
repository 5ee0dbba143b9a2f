/*
 * Wraps a LinearLayout-rooted layout and resolves its two required children, the title and price
 * text views, by id. The inflate overloads inflate without attaching, optionally add the root to a
 * parent, then hand it to bind. bind either returns the holder or throws an error that names the
 * missing view.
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
 * Holds the views of the component_shopping_sku_details_1_header layout: the SKU's title and price.
 */
public final class ComponentShoppingSkuDetails1HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextView4 skuTitle;

  @NonNull
  public final AppTextView4 skuPrice;

  private ComponentShoppingSkuDetails1HeaderBinding(@NonNull LinearLayout rootView, @NonNull AppTextView4 skuTitle, @NonNull AppTextView4 skuPrice) {
    this.rootView = rootView;
    this.skuTitle = skuTitle;
    this.skuPrice = skuPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShoppingSkuDetails1HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShoppingSkuDetails1HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only lends layout params. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_shopping_sku_details_1_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShoppingSkuDetails1HeaderBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the break reports the resource name of the first view that
    // failed. With both views missing, the message names sku_title.
    int id;
    missingId: {
      id = R.id.sku_title;
      AppTextView4 skuTitle = ViewBindings.findChildViewById(rootView, id);
      if (skuTitle == null) {
        break missingId;
      }

      id = R.id.sku_price;
      AppTextView4 skuPrice = ViewBindings.findChildViewById(rootView, id);
      if (skuPrice == null) {
        break missingId;
      }

      // Passing rootView also requires it to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ComponentShoppingSkuDetails1HeaderBinding((LinearLayout) rootView, skuTitle, skuPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
