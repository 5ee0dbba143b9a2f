/*
 * Wraps a layout whose root is a LinearLayout and finds its single required child, the buy button,
 * by id. Both inflate overloads end in bind, which either returns a filled holder or throws, so a
 * holder is never made with a null button. Callers read buyButton directly and place getRoot()
 * wherever the block belongs.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;

/**
 * Holds the views of the component_shopping_sku_details_1_buttons_block layout: the button that goes on to the SKU's prices.
 */
public final class ComponentShoppingSkuDetails1ButtonsBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppMaterialButton buyButton;

  private ComponentShoppingSkuDetails1ButtonsBlockBinding(@NonNull LinearLayout rootView, @NonNull AppMaterialButton buyButton) {
    this.rootView = rootView;
    this.buyButton = buyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShoppingSkuDetails1ButtonsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShoppingSkuDetails1ButtonsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params
    // without adding the view. Attaching is done by hand below, so passing attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.component_shopping_sku_details_1_buttons_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShoppingSkuDetails1ButtonsBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buy_button;
      AppMaterialButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new ComponentShoppingSkuDetails1ButtonsBlockBinding((LinearLayout) rootView, buyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
