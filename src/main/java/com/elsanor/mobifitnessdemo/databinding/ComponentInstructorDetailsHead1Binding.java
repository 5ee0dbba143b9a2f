/*
 * Binds the component_instructor_details_head_1 layout: its AppConstraintLayout root plus six
 * required child views, exposed as final fields. Both inflate overloads inflate without attaching,
 * add the root to the parent only when asked, and then hand it to bind. bind finds each view by ID
 * in field order, throws at the first one absent, naming its resource, and otherwise passes all of
 * them to the private constructor.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppCustomRatingView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * Instances can only be made through bind, so each public field holds a view that was found
 * beneath this root.
 */
public final class ComponentInstructorDetailsHead1Binding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final ViewPager instructorDetailsPagerView;

  /**
   * This field is declared as ConstraintLayout, so the layout must give
   * instructorDetailsRatingContainer that class or a subclass; otherwise the lookup's cast fails.
   */
  @NonNull
  public final ConstraintLayout instructorDetailsRatingContainer;

  @NonNull
  public final AppTextView4 instructorDetailsRatingTitleView;

  @NonNull
  public final AppCustomRatingView instructorDetailsRatingValueView;

  @NonNull
  public final AppTextView4 instructorDetailsSubtitleView;

  @NonNull
  public final AppTextView4 instructorDetailsTitleView;

  private ComponentInstructorDetailsHead1Binding(@NonNull AppConstraintLayout rootView,
      @NonNull ViewPager instructorDetailsPagerView,
      @NonNull ConstraintLayout instructorDetailsRatingContainer,
      @NonNull AppTextView4 instructorDetailsRatingTitleView,
      @NonNull AppCustomRatingView instructorDetailsRatingValueView,
      @NonNull AppTextView4 instructorDetailsSubtitleView,
      @NonNull AppTextView4 instructorDetailsTitleView) {
    this.rootView = rootView;
    this.instructorDetailsPagerView = instructorDetailsPagerView;
    this.instructorDetailsRatingContainer = instructorDetailsRatingContainer;
    this.instructorDetailsRatingTitleView = instructorDetailsRatingTitleView;
    this.instructorDetailsRatingValueView = instructorDetailsRatingValueView;
    this.instructorDetailsSubtitleView = instructorDetailsSubtitleView;
    this.instructorDetailsTitleView = instructorDetailsTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInstructorDetailsHead1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The shortcut overload passes no parent, so the root is inflated standalone and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInstructorDetailsHead1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent only supplies layout
    // params, and attaching is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.component_instructor_details_head_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInstructorDetailsHead1Binding bind(@NonNull View rootView) {
    // Left holding the ID of the view that failed, which the message after the block reports.
    int id;
    // Control leaves this block only through a break, that is, when a lookup returns null; a full
    // set of views returns from inside the block.
    missingId: {
      id = R.id.instructorDetailsPagerView;
      // If the view found under this ID is not a ViewPager, ClassCastException is thrown here
      // rather than the missing-view error.
      ViewPager instructorDetailsPagerView = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsPagerView == null) {
        break missingId;
      }

      id = R.id.instructorDetailsRatingContainer;
      ConstraintLayout instructorDetailsRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsRatingContainer == null) {
        break missingId;
      }

      id = R.id.instructorDetailsRatingTitleView;
      AppTextView4 instructorDetailsRatingTitleView = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsRatingTitleView == null) {
        break missingId;
      }

      id = R.id.instructorDetailsRatingValueView;
      AppCustomRatingView instructorDetailsRatingValueView = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsRatingValueView == null) {
        break missingId;
      }

      id = R.id.instructorDetailsSubtitleView;
      AppTextView4 instructorDetailsSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsSubtitleView == null) {
        break missingId;
      }

      id = R.id.instructorDetailsTitleView;
      AppTextView4 instructorDetailsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsTitleView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be an AppConstraintLayout.
      return new ComponentInstructorDetailsHead1Binding((AppConstraintLayout) rootView,
          instructorDetailsPagerView, instructorDetailsRatingContainer,
          instructorDetailsRatingTitleView, instructorDetailsRatingValueView,
          instructorDetailsSubtitleView, instructorDetailsTitleView);
    }
    // Reached only after a break; the message carries the full resource name of the first missing
    // ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
