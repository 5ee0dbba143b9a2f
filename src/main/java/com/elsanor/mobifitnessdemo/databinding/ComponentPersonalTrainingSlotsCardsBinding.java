/*
 * Binds the views of the component_personal_training_slots_cards layout to typed final fields. The
 * fields, the order of the checks and the error path match those of
 * ComponentPersonalTrainingSlotsBinding; only the inflated layout resource differs. The inflate
 * overloads inflate the layout, attach it on request and hand the root to bind. bind finds
 * thirteen required children by id, fails on the first that is absent and otherwise builds the
 * binding. After construction an instance just holds the view references.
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

public final class ComponentPersonalTrainingSlotsCardsBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot, and every public field is a view found beneath
   * it.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton personalTrainingSlotSelect;

  /**
   * Each frame field (morning, afternoon, evening, outside) sits beside a recycler view field with
   * the same prefix, and bind requires all eight ids to resolve.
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
   * Only bind calls this, after each lookup has returned non-null, so the NonNull annotations hold
   * for every field.
   */
  private ComponentPersonalTrainingSlotsCardsBinding(@NonNull AppConstraintLayout rootView,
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
   * Returns the same view given to bind, typed as AppConstraintLayout instead of the plain View
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the layout params of the root element are not
   * applied from a parent, and the caller places getRoot() in a hierarchy.
   */
  @NonNull
  public static ComponentPersonalTrainingSlotsCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPersonalTrainingSlotsCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the inflated root, not the
    // parent, which is what bind must receive; a given parent is still used for the root layout
    // params.
    View root = inflater.inflate(R.layout.component_personal_training_slots_cards, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing child throws after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ComponentPersonalTrainingSlotsCardsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // A break from any check jumps to the code after this block with id set to the id that failed;
    // the block itself always ends in return, so the throw below runs only through a break.
    missingId: {
      id = R.id.personalTrainingSlotSelect;
      // The inferred generic type makes this an implicit cast, so a view found under this id but
      // of an unrelated class throws ClassCastException.
      AppMaterialButton personalTrainingSlotSelect = ViewBindings.findChildViewById(rootView, id);
      // The first null stops the sequence, and later ids are never looked up; with the select
      // button and the divider both absent, only the select button is reported.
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

      // Last check; passing it means all thirteen lookups succeeded.
      id = R.id.personalTrainingSlotsWeekViewDivider;
      AppDivider personalTrainingSlotsWeekViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsWeekViewDivider == null) {
        break missingId;
      }

      // The layout root must be an AppConstraintLayout, or this cast throws ClassCastException
      // after all children were found.
      return new ComponentPersonalTrainingSlotsCardsBinding((AppConstraintLayout) rootView,
          personalTrainingSlotSelect, personalTrainingSlotsAfternoonFrame,
          personalTrainingSlotsAfternoonRecyclerView, personalTrainingSlotsEveningFrame,
          personalTrainingSlotsEveningRecyclerView, personalTrainingSlotsMorningFrame,
          personalTrainingSlotsMorningRecyclerView, personalTrainingSlotsOutsideFrame,
          personalTrainingSlotsOutsideRecyclerView, personalTrainingSlotsScrollView,
          personalTrainingSlotsSwipeRefreshLayout, personalTrainingSlotsWeekView,
          personalTrainingSlotsWeekViewDivider);
    }
    // The full resource name, for example
    // com.elsanor.mobifitnessdemo:id/personalTrainingSlotSelect, goes into the message instead of
    // the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached after a break. With the swipe refresh layout missing, id is
    // R.id.personalTrainingSlotsSwipeRefreshLayout, and the ten lookups before it have succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
