/*
 * Binds the views of the component_personal_training_slots layout to typed final fields so callers
 * can reach them without doing their own lookups. Either inflate overload inflates the layout,
 * attaches it if asked, and passes the root to bind. bind looks up each of thirteen required
 * children in a fixed order and then calls the private constructor. bind can also be called
 * directly on a root that was inflated elsewhere. Once built, an instance only holds references,
 * keeps no other state and does no further lookups.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppNestedScrollView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppWeekView;

public final class ComponentPersonalTrainingSlotsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; every public field below is a descendant of this
   * view, found by id in bind.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton personalTrainingSlotSelect;

  /**
   * The morning, afternoon, evening and outside groups each have a frame and a recycler view with
   * the same prefix; bind looks up all eight separately, so each id must exist in the layout.
   */
  @NonNull
  public final AppLinearLayout personalTrainingSlotsAfternoonFrame;

  @NonNull
  public final AppRecyclerView personalTrainingSlotsAfternoonRecyclerView;

  @NonNull
  public final AppLinearLayout personalTrainingSlotsEveningFrame;

  @NonNull
  public final AppRecyclerView personalTrainingSlotsEveningRecyclerView;

  @NonNull
  public final AppLinearLayout personalTrainingSlotsMorningFrame;

  @NonNull
  public final AppRecyclerView personalTrainingSlotsMorningRecyclerView;

  @NonNull
  public final AppLinearLayout personalTrainingSlotsOutsideFrame;

  @NonNull
  public final AppRecyclerView personalTrainingSlotsOutsideRecyclerView;

  @NonNull
  public final AppNestedScrollView personalTrainingSlotsScrollView;

  @NonNull
  public final AppSwipeRefreshLayout personalTrainingSlotsSwipeRefreshLayout;

  @NonNull
  public final AppWeekView personalTrainingSlotsWeekView;

  @NonNull
  public final AppDivider personalTrainingSlotsWeekViewDivider;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ComponentPersonalTrainingSlotsBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton personalTrainingSlotSelect,
      @NonNull AppLinearLayout personalTrainingSlotsAfternoonFrame,
      @NonNull AppRecyclerView personalTrainingSlotsAfternoonRecyclerView,
      @NonNull AppLinearLayout personalTrainingSlotsEveningFrame,
      @NonNull AppRecyclerView personalTrainingSlotsEveningRecyclerView,
      @NonNull AppLinearLayout personalTrainingSlotsMorningFrame,
      @NonNull AppRecyclerView personalTrainingSlotsMorningRecyclerView,
      @NonNull AppLinearLayout personalTrainingSlotsOutsideFrame,
      @NonNull AppRecyclerView personalTrainingSlotsOutsideRecyclerView,
      @NonNull AppNestedScrollView personalTrainingSlotsScrollView,
      @NonNull AppSwipeRefreshLayout personalTrainingSlotsSwipeRefreshLayout,
      @NonNull AppWeekView personalTrainingSlotsWeekView,
      @NonNull AppDivider personalTrainingSlotsWeekViewDivider) {
    this.rootView = rootView;
    this.personalTrainingSlotSelect = personalTrainingSlotSelect;
    this.personalTrainingSlotsAfternoonFrame = personalTrainingSlotsAfternoonFrame;
    this.personalTrainingSlotsAfternoonRecyclerView = personalTrainingSlotsAfternoonRecyclerView;
    this.personalTrainingSlotsEveningFrame = personalTrainingSlotsEveningFrame;
    this.personalTrainingSlotsEveningRecyclerView = personalTrainingSlotsEveningRecyclerView;
    this.personalTrainingSlotsMorningFrame = personalTrainingSlotsMorningFrame;
    this.personalTrainingSlotsMorningRecyclerView = personalTrainingSlotsMorningRecyclerView;
    this.personalTrainingSlotsOutsideFrame = personalTrainingSlotsOutsideFrame;
    this.personalTrainingSlotsOutsideRecyclerView = personalTrainingSlotsOutsideRecyclerView;
    this.personalTrainingSlotsScrollView = personalTrainingSlotsScrollView;
    this.personalTrainingSlotsSwipeRefreshLayout = personalTrainingSlotsSwipeRefreshLayout;
    this.personalTrainingSlotsWeekView = personalTrainingSlotsWeekView;
    this.personalTrainingSlotsWeekViewDivider = personalTrainingSlotsWeekViewDivider;
  }

  /**
   * Narrows the View return type of ViewBinding to AppConstraintLayout so callers get the concrete
   * root without casting; it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached and gets no layout params from a parent; the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ComponentPersonalTrainingSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPersonalTrainingSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater.inflate with attach set to true
    // returns the parent rather than the inflated root, and bind needs the root; a non-null parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.component_personal_training_slots, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing, the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ComponentPersonalTrainingSlotsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the error path below while id still holds the id that was not found; the block
    // ends in return, so control reaches that path only through a break.
    missingId: {
      id = R.id.personalTrainingSlotSelect;
      // The generic result of findChildViewById is cast to the declared widget type, so a view
      // with this id but of another class throws ClassCastException here instead of producing a
      // binding.
      AppMaterialButton personalTrainingSlotSelect = ViewBindings.findChildViewById(rootView, id);
      // The checks stop at the first null. If both the afternoon frame and the week view were
      // missing, only the afternoon frame would be named, and the later lookups would never run.
      if (personalTrainingSlotSelect == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsAfternoonFrame;
      AppLinearLayout personalTrainingSlotsAfternoonFrame = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsAfternoonFrame == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsAfternoonRecyclerView;
      AppRecyclerView personalTrainingSlotsAfternoonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsAfternoonRecyclerView == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsEveningFrame;
      AppLinearLayout personalTrainingSlotsEveningFrame = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsEveningFrame == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsEveningRecyclerView;
      AppRecyclerView personalTrainingSlotsEveningRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsEveningRecyclerView == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsMorningFrame;
      AppLinearLayout personalTrainingSlotsMorningFrame = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsMorningFrame == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsMorningRecyclerView;
      AppRecyclerView personalTrainingSlotsMorningRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsMorningRecyclerView == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsOutsideFrame;
      AppLinearLayout personalTrainingSlotsOutsideFrame = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsOutsideFrame == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsOutsideRecyclerView;
      AppRecyclerView personalTrainingSlotsOutsideRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsOutsideRecyclerView == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsScrollView;
      AppNestedScrollView personalTrainingSlotsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsScrollView == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsSwipeRefreshLayout;
      AppSwipeRefreshLayout personalTrainingSlotsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsWeekView;
      AppWeekView personalTrainingSlotsWeekView = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsWeekView == null) {
        break missingId;
      }

      // The divider is checked last, so getting past this test means all thirteen lookups returned
      // views.
      id = R.id.personalTrainingSlotsWeekViewDivider;
      AppDivider personalTrainingSlotsWeekViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsWeekViewDivider == null) {
        break missingId;
      }

      // The cast requires the root element of the layout to be an AppConstraintLayout; any other
      // root class throws ClassCastException here even when every child was found.
      return new ComponentPersonalTrainingSlotsBinding((AppConstraintLayout) rootView,
          personalTrainingSlotSelect, personalTrainingSlotsAfternoonFrame,
          personalTrainingSlotsAfternoonRecyclerView, personalTrainingSlotsEveningFrame,
          personalTrainingSlotsEveningRecyclerView, personalTrainingSlotsMorningFrame,
          personalTrainingSlotsMorningRecyclerView, personalTrainingSlotsOutsideFrame,
          personalTrainingSlotsOutsideRecyclerView, personalTrainingSlotsScrollView,
          personalTrainingSlotsSwipeRefreshLayout, personalTrainingSlotsWeekView,
          personalTrainingSlotsWeekViewDivider);
    }
    // getResourceName yields the full name, for example
    // com.elsanor.mobifitnessdemo:id/personalTrainingSlotsWeekView, so the message names the view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. If the scroll view were absent, id would equal
    // R.id.personalTrainingSlotsScrollView, and the nine lookups before it would all have
    // succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
