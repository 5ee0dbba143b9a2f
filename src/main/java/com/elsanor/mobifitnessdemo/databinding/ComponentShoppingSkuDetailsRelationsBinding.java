/*
 * Holds just the LinearLayout root of its layout, with no child views bound by id, so anything
 * inside must be reached through getRoot().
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
 * Holds the views of the component_shopping_sku_details_relations layout: the block of the SKU's related goods, hidden while it has none.
 */
public final class ComponentShoppingSkuDetailsRelationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ComponentShoppingSkuDetailsRelationsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShoppingSkuDetailsRelationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShoppingSkuDetailsRelationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_shopping_sku_details_relations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShoppingSkuDetailsRelationsBinding bind(@NonNull View rootView) {
    // Nothing is looked up, so there is no missing-view error path. A root that is not a
    // LinearLayout throws ClassCastException at the cast.
    return new ComponentShoppingSkuDetailsRelationsBinding((LinearLayout) rootView);
  }
}
