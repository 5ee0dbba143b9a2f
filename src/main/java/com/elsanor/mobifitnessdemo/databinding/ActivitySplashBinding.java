/*
 * Gives typed access to the views of the activity_splash layout. The inflate methods build the
 * view tree and pass its root to bind, which looks up each required child by id and only then
 * calls the private constructor, so a binding either has every field set or is never made. The
 * root is held twice, as rootView_ for getRoot and as the public rootView, and both are the same
 * ConstraintLayout.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppMaterialButton changeClubButton;

  @NonNull
  public final AppConstraintLayout errorContainer;

  @NonNull
  public final AppTextView4 errorText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppMaterialButton retryButton;

  /**
   * Holds the same object as rootView_, since bind uses the root itself here instead of looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppMaterialButton changeClubButton, @NonNull AppConstraintLayout errorContainer,
      @NonNull AppTextView4 errorText, @NonNull ImageView logo,
      @NonNull AppMaterialButton retryButton, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.changeClubButton = changeClubButton;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.logo = logo;
    this.retryButton = retryButton;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that fit that parent without
    // adding the root to it. A true attachToParent needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.changeClubButton;
      AppMaterialButton changeClubButton = ViewBindings.findChildViewById(rootView, id);
      if (changeClubButton == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      AppConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorText;
      AppTextView4 errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.retryButton;
      AppMaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new ActivitySplashBinding((ConstraintLayout) rootView, changeClubButton,
          errorContainer, errorText, logo, retryButton, rootView_);
    }
    // Names the id in the message, in the form "com.elsanor.mobifitnessdemo:id/logo", rather than
    // as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported only through this exception, so no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
