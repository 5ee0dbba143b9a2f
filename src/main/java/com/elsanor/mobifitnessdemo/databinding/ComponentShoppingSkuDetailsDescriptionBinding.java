/*
 * Binds a LinearLayout-rooted block holding one required text view for the SKU's description. Both
 * inflate forms route through bind, so an inflated layout that lacks the view fails at once with
 * NullPointerException rather than leaving a null field.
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
 * Holds the views of the component_shopping_sku_details_description layout: the SKU's description.
 */
public final class ComponentShoppingSkuDetailsDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextView4 skuDescription;

  private ComponentShoppingSkuDetailsDescriptionBinding(@NonNull LinearLayout rootView, @NonNull AppTextView4 skuDescription) {
    this.rootView = rootView;
    this.skuDescription = skuDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShoppingSkuDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShoppingSkuDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_shopping_sku_details_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShoppingSkuDetailsDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sku_description;
      AppTextView4 skuDescription = ViewBindings.findChildViewById(rootView, id);
      // A missing view breaks to the code after the block, which turns the id into its resource
      // name for the error message.
      if (skuDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a LinearLayout.
      return new ComponentShoppingSkuDetailsDescriptionBinding((LinearLayout) rootView, skuDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
