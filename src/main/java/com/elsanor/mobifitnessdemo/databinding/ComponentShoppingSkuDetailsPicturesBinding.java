/*
 * Wraps a layout whose only bound view is its LinearLayout root. No child is looked up by id, so
 * callers reach the content only through getRoot().
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;

/**
 * Holds the views of the component_shopping_sku_details_pictures layout: the block of the SKU's pictures, hidden while the SKU has none.
 */
public final class ComponentShoppingSkuDetailsPicturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ComponentShoppingSkuDetailsPicturesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShoppingSkuDetailsPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShoppingSkuDetailsPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, but the view is added to it only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.component_shopping_sku_details_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShoppingSkuDetailsPicturesBinding bind(@NonNull View rootView) {
    // With no required children, bind never throws the missing-view error. It fails only if
    // rootView is not a LinearLayout, through the cast.
    return new ComponentShoppingSkuDetailsPicturesBinding((LinearLayout) rootView);
  }
}
