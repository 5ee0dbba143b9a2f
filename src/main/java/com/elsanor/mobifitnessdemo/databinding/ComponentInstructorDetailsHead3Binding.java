/*
 * Binds the component_instructor_details_head_3 layout, whose AppConstraintLayout root and six
 * required child views become final fields. Either inflate overload inflates without attaching,
 * adds the root to the parent when asked, and then calls bind. bind walks the IDs in field order,
 * stops at the first view that is absent and throws with that ID's resource name, and otherwise
 * hands every view to the private constructor. Its field types match the head_1 binding, so both
 * layouts must use the same view classes under these IDs.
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
 * bind is the only way to create an instance, so each public field refers to a view that was found
 * beneath the root.
 */
public final class ComponentInstructorDetailsHead3Binding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final ViewPager instructorDetailsPagerView;

  /**
   * Declared ConstraintLayout, so the layout's view with this ID must be that class or a subclass,
   * or the cast in bind throws.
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

  private ComponentInstructorDetailsHead3Binding(@NonNull AppConstraintLayout rootView,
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
  public static ComponentInstructorDetailsHead3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInstructorDetailsHead3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent only supplies layout params, and attaching is done by
    // the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.component_instructor_details_head_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound only after any attaching, so a missing view throws after it has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ComponentInstructorDetailsHead3Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when a lookup fails it names the missing view.
    int id;
    // Any null lookup breaks out of this labelled block; only a complete set of views reaches the
    // return inside it.
    missingId: {
      id = R.id.instructorDetailsPagerView;
      // Cast to ViewPager at this assignment; a view of another class under this ID throws
      // ClassCastException instead of the missing-view error.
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

      // The root must be an AppConstraintLayout, or this cast throws after all lookups have
      // passed.
      return new ComponentInstructorDetailsHead3Binding((AppConstraintLayout) rootView,
          instructorDetailsPagerView, instructorDetailsRatingContainer,
          instructorDetailsRatingTitleView, instructorDetailsRatingValueView,
          instructorDetailsSubtitleView, instructorDetailsTitleView);
    }
    // Reached only after a break; with several views missing, the one reported is the earliest in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
