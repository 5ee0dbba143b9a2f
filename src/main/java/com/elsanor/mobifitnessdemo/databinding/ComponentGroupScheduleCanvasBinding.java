/*
 * Gives typed access to the views of the component_group_schedule_canvas layout, whose root is an
 * AppConstraintLayout. inflate builds the tree and passes its root to bind. bind finds each
 * required child in a fixed order, stops at the first absent one and throws with its resource
 * name, and otherwise passes them to the private constructor. The empty_state child is handled
 * differently: its view is handed to ComponentEmptyStateCanvasBinding.bind, and the resulting
 * nested binding, not the view, is stored in emptyState.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppWeekView;

public final class ComponentGroupScheduleCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * Holds a nested binding made from the empty_state view, not the view itself.
   */
  @NonNull
  public final ComponentEmptyStateCanvasBinding emptyState;

  @NonNull
  public final AppTextView4 groupScheduleInstructorTitle;

  @NonNull
  public final AppTextView4 groupScheduleOnlyCommerceView;

  @NonNull
  public final AppProgressBar4 groupScheduleProgressBar;

  /**
   * A plain framework FrameLayout, the only child here that is neither an App widget type nor a
   * nested binding.
   */
  @NonNull
  public final FrameLayout groupScheduleProgressLayout;

  @NonNull
  public final AppRecyclerView groupScheduleRecycleView;

  @NonNull
  public final AppSwipeRefreshLayout groupScheduleSwipeLayout;

  @NonNull
  public final AppWeekView groupScheduleWeekView;

  private ComponentGroupScheduleCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull ComponentEmptyStateCanvasBinding emptyState,
      @NonNull AppTextView4 groupScheduleInstructorTitle,
      @NonNull AppTextView4 groupScheduleOnlyCommerceView,
      @NonNull AppProgressBar4 groupScheduleProgressBar,
      @NonNull FrameLayout groupScheduleProgressLayout,
      @NonNull AppRecyclerView groupScheduleRecycleView,
      @NonNull AppSwipeRefreshLayout groupScheduleSwipeLayout,
      @NonNull AppWeekView groupScheduleWeekView) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.groupScheduleInstructorTitle = groupScheduleInstructorTitle;
    this.groupScheduleOnlyCommerceView = groupScheduleOnlyCommerceView;
    this.groupScheduleProgressBar = groupScheduleProgressBar;
    this.groupScheduleProgressLayout = groupScheduleProgressLayout;
    this.groupScheduleRecycleView = groupScheduleRecycleView;
    this.groupScheduleSwipeLayout = groupScheduleSwipeLayout;
    this.groupScheduleWeekView = groupScheduleWeekView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentGroupScheduleCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentGroupScheduleCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. It is added below only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.component_group_schedule_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentGroupScheduleCanvasBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_state;
      // Found as a plain View and checked for null like the others before it is bound.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested bind runs at once, before the later ids are checked. It works on the
      // empty_state view alone, and its result takes the view's place in the constructor call.
      ComponentEmptyStateCanvasBinding binding_emptyState = ComponentEmptyStateCanvasBinding.bind(emptyState);

      // Lookups after empty_state follow declaration order. For example, with
      // groupScheduleRecycleView and groupScheduleWeekView both absent, the break comes at
      // groupScheduleRecycleView and only that id is named.
      id = R.id.groupScheduleInstructorTitle;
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
      // The found view is cast to AppSwipeRefreshLayout on assignment, so a view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      AppSwipeRefreshLayout groupScheduleSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupScheduleSwipeLayout == null) {
        break missingId;
      }

      id = R.id.groupScheduleWeekView;
      AppWeekView groupScheduleWeekView = ViewBindings.findChildViewById(rootView, id);
      if (groupScheduleWeekView == null) {
        break missingId;
      }

      // The root cast requires the layout root to be an AppConstraintLayout.
      return new ComponentGroupScheduleCanvasBinding((AppConstraintLayout) rootView,
          binding_emptyState, groupScheduleInstructorTitle, groupScheduleOnlyCommerceView,
          groupScheduleProgressBar, groupScheduleProgressLayout, groupScheduleRecycleView,
          groupScheduleSwipeLayout, groupScheduleWeekView);
    }
    // The message uses the resource name, so a failure points to the missing id in the layout, for
    // example "com.elsanor.mobifitnessdemo:id/groupScheduleWeekView".
    String missingId = rootView.getResources().getResourceName(id);
    // This class is constructed only after every check passes, so a thrown exception leaves no
    // partly built ComponentGroupScheduleCanvasBinding behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
