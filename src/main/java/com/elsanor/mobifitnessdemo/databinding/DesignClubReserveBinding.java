/*
 * Binds the club reserve layout, a LinearLayout root whose three required children are found by id
 * in a fixed order: close button, message view, then success card. Both inflate overloads inflate
 * without attaching, optionally add the root to a parent and then call bind. A returned holder
 * therefore has all three fields set; otherwise construction fails with NullPointerException.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * Holds the views of the design_club_reserve layout: the success card, the message and the close
 * button.
 */
public final class DesignClubReserveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppMaterialButton reserveCloseButton;

  @NonNull
  public final AppTextView4 reserveMessageView;

  @NonNull
  public final AppMaterialCardView successCardView;

  private DesignClubReserveBinding(@NonNull LinearLayout rootView,
      @NonNull AppMaterialButton reserveCloseButton, @NonNull AppTextView4 reserveMessageView,
      @NonNull AppMaterialCardView successCardView) {
    this.rootView = rootView;
    this.reserveCloseButton = reserveCloseButton;
    this.reserveMessageView = reserveMessageView;
    this.successCardView = successCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignClubReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignClubReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, provides layout params only. The root joins it through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.design_club_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignClubReserveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order fixes which id the error names. For example, with the close button present
      // but the message view missing, the thrown message carries reserveMessageView's resource
      // name even if the card is missing too.
      id = R.id.reserveCloseButton;
      AppMaterialButton reserveCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (reserveCloseButton == null) {
        break missingId;
      }
      id = R.id.reserveMessageView;
      AppTextView4 reserveMessageView = ViewBindings.findChildViewById(rootView, id);
      if (reserveMessageView == null) {
        break missingId;
      }
      id = R.id.successCardView;
      AppMaterialCardView successCardView = ViewBindings.findChildViewById(rootView, id);
      if (successCardView == null) {
        break missingId;
      }
      return new DesignClubReserveBinding((LinearLayout) rootView, reserveCloseButton,
          reserveMessageView, successCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
