/*
 * Binds the component_instructor_details_head_2 layout, holding its AppConstraintLayout root and
 * six required child views as final fields. It follows the same path as the other header bindings:
 * an inflate overload inflates without attaching, optionally adds the root to the parent, and
 * calls bind. bind looks up every ID in order and either builds the object or throws, naming the
 * first ID it could not find. The rating container here is typed as LinearLayout, so this class
 * fits only a layout that uses that class for it.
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
import androidx.viewpager.widget.ViewPager;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppCustomRatingView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * All fields are final and set only by bind, so a binding always refers to the views of one
 * inflated root.
 */
public final class ComponentInstructorDetailsHead2Binding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final ViewPager instructorDetailsPagerView;

  /**
   * Typed LinearLayout, so a layout whose view with this ID is a different class fails at the cast
   * in bind.
   */
  @NonNull
  public final LinearLayout instructorDetailsRatingContainer;

  @NonNull
  public final AppTextView4 instructorDetailsRatingTitleView;

  @NonNull
  public final AppCustomRatingView instructorDetailsRatingValueView;

  @NonNull
  public final AppTextView4 instructorDetailsSubtitleView;

  @NonNull
  public final AppTextView4 instructorDetailsTitleView;

  private ComponentInstructorDetailsHead2Binding(@NonNull AppConstraintLayout rootView,
      @NonNull ViewPager instructorDetailsPagerView,
      @NonNull LinearLayout instructorDetailsRatingContainer,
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
  public static ComponentInstructorDetailsHead2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInstructorDetailsHead2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without attaching. If attachToParent is true, parent must be non-null for the addView that
    // follows.
    View root = inflater.inflate(R.layout.component_instructor_details_head_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after any addView, so a missing view throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ComponentInstructorDetailsHead2Binding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a failed lookup it holds exactly the ID that returned
    // null.
    int id;
    // A miss breaks out of this labelled block and skips the return; the code after the block
    // therefore runs only for failures.
    missingId: {
      id = R.id.instructorDetailsPagerView;
      ViewPager instructorDetailsPagerView = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsPagerView == null) {
        break missingId;
      }

      id = R.id.instructorDetailsRatingContainer;
      // The generic lookup casts to LinearLayout at this assignment; a view of another class with
      // this ID throws ClassCastException.
      LinearLayout instructorDetailsRatingContainer = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be an AppConstraintLayout for this cast to succeed.
      return new ComponentInstructorDetailsHead2Binding((AppConstraintLayout) rootView,
          instructorDetailsPagerView, instructorDetailsRatingContainer,
          instructorDetailsRatingTitleView, instructorDetailsRatingValueView,
          instructorDetailsSubtitleView, instructorDetailsTitleView);
    }
    // getResourceName gives the package:type/name form of the ID, so the message names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
