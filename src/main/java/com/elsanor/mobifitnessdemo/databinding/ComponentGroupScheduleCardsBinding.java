/*
 * Wraps the inflated component_group_schedule_cards layout so that callers reach its required
 * child views through final fields instead of looking them up again. One of these fields is a
 * nested empty-state binding rather than a plain view. Both inflate overloads inflate without
 * attaching, add the root to the parent if asked, and then call bind. bind looks up every view by
 * ID in a fixed order and throws, naming the ID, at the first one it does not find; only when all
 * are present does it build the object.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppWeekView;

/**
 * Every field is set once, when bind succeeds, so a layout that is inflated again needs a new
 * binding rather than reusing this one.
 */
public final class ComponentGroupScheduleCardsBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot typed as AppConstraintLayout; bind casts
   * the root to that type before storing it.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * This is a binding, not a view: the view with ID empty_state is passed to
   * ComponentEmptyStateCanvasBinding.bind, so its contents are reached through that object.
   */
  @NonNull
  public final ComponentEmptyStateCanvasBinding emptyState;

  @NonNull
  public final AppTextView4 groupScheduleInstructorTitle;

  @NonNull
  public final AppTextView4 groupScheduleOnlyCommerceView;

  @NonNull
  public final AppProgressBar4 groupScheduleProgressBar;

  @NonNull
  public final FrameLayout groupScheduleProgressLayout;

  @NonNull
  public final AppRecyclerView groupScheduleRecycleView;

  @NonNull
  public final AppSwipeRefreshLayout groupScheduleSwipeLayout;

  @NonNull
  public final AppWeekView groupScheduleWeekView;

  @NonNull
  public final AppMaterialCardView groupScheduleWeekViewContainer;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * each of these arguments.
   */
  private ComponentGroupScheduleCardsBinding(@NonNull AppConstraintLayout rootView,
      @NonNull ComponentEmptyStateCanvasBinding emptyState,
      @NonNull AppTextView4 groupScheduleInstructorTitle,
      @NonNull AppTextView4 groupScheduleOnlyCommerceView,
      @NonNull AppProgressBar4 groupScheduleProgressBar,
      @NonNull FrameLayout groupScheduleProgressLayout,
      @NonNull AppRecyclerView groupScheduleRecycleView,
      @NonNull AppSwipeRefreshLayout groupScheduleSwipeLayout,
      @NonNull AppWeekView groupScheduleWeekView,
      @NonNull AppMaterialCardView groupScheduleWeekViewContainer) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.groupScheduleInstructorTitle = groupScheduleInstructorTitle;
    this.groupScheduleOnlyCommerceView = groupScheduleOnlyCommerceView;
    this.groupScheduleProgressBar = groupScheduleProgressBar;
    this.groupScheduleProgressLayout = groupScheduleProgressLayout;
    this.groupScheduleRecycleView = groupScheduleRecycleView;
    this.groupScheduleSwipeLayout = groupScheduleSwipeLayout;
    this.groupScheduleWeekView = groupScheduleWeekView;
    this.groupScheduleWeekViewContainer = groupScheduleWeekViewContainer;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentGroupScheduleCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere; the
    // caller has to add it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentGroupScheduleCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens through the addView below, so attachToParent true needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.component_group_schedule_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ComponentGroupScheduleCardsBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up, so when the block is left early it names the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labelled block on null and skips the return, so the code
    // after the block runs only on a miss. Lookups follow field order, so if both the progress bar
    // and the week view are missing, groupScheduleProgressBar is the one reported.
    missingId: {
      id = R.id.empty_state;
      // findChildViewById searches the views beneath rootView, not rootView itself.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested binding is created here, before the remaining views of this layout are checked.
      ComponentEmptyStateCanvasBinding binding_emptyState = ComponentEmptyStateCanvasBinding.bind(emptyState);

      id = R.id.groupScheduleInstructorTitle;
      // The result is cast to the declared type at this assignment, so a view with this ID but of
      // a different class throws ClassCastException instead of the missing-view error.
      AppTextView4 groupScheduleInstructorTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupScheduleInstructorTitle == null) {
        break missingId;
      }

      id = R.id.groupScheduleOnlyCommerceView;
      AppTextView4 groupScheduleOnlyCommerceView = ViewBindings.findChildViewById(rootView, id);
      if (groupScheduleOnlyCommerceView == null) {
        break missingId;
      }

      id = R.id.groupScheduleProgressBar;
      AppProgressBar4 groupScheduleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (groupScheduleProgressBar == null) {
        break missingId;
      }

      id = R.id.groupScheduleProgressLayout;
      FrameLayout groupScheduleProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupScheduleProgressLayout == null) {
        break missingId;
      }

      id = R.id.groupScheduleRecycleView;
      AppRecyclerView groupScheduleRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (groupScheduleRecycleView == null) {
        break missingId;
      }

      id = R.id.groupScheduleSwipeLayout;
      AppSwipeRefreshLayout groupScheduleSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupScheduleSwipeLayout == null) {
        break missingId;
      }

      id = R.id.groupScheduleWeekView;
      AppWeekView groupScheduleWeekView = ViewBindings.findChildViewById(rootView, id);
      if (groupScheduleWeekView == null) {
        break missingId;
      }

      id = R.id.groupScheduleWeekViewContainer;
      AppMaterialCardView groupScheduleWeekViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupScheduleWeekViewContainer == null) {
        break missingId;
      }

      // The root must itself be an AppConstraintLayout, or this cast throws ClassCastException
      // after every lookup has already passed.
      return new ComponentGroupScheduleCardsBinding((AppConstraintLayout) rootView, binding_emptyState,
          groupScheduleInstructorTitle, groupScheduleOnlyCommerceView,
          groupScheduleProgressBar, groupScheduleProgressLayout, groupScheduleRecycleView,
          groupScheduleSwipeLayout, groupScheduleWeekView, groupScheduleWeekViewContainer);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; for
    // example, it ends in id/groupScheduleWeekView when only the week view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means that callers of bind and of both inflate overloads
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
