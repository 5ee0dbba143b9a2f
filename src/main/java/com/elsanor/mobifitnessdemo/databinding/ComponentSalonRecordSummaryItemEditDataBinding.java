/*
 * Binds the views of the component_salon_record_summary_item_edit_data layout to typed fields.
 * inflate turns the layout resource into a view tree, can add it to a parent, and passes the root
 * to bind. bind resolves twelve children by ID in a fixed order and builds the holder only when
 * all of them exist. The root is a linear layout, and no field reuses it. The first ID that cannot
 * be found ends the lookup with a NullPointerException that names that ID's resource name.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * Holds the root plus twelve child views, grouped by prefix into a service block, a staff block
 * and a time block, and every field is final.
 */
public final class ComponentSalonRecordSummaryItemEditDataBinding implements ViewBinding {
  /**
   * bind casts the view it is given to AppLinearLayout, so a different top-level view type fails
   * with ClassCastException after the lookups succeed.
   */
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 salonRecordSummaryItemDurationView;

  @NonNull
  public final AppTextView4 salonRecordSummaryItemPriceView;

  /**
   * Plain ConstraintLayout containers; the staff and time blocks use the same type.
   */
  @NonNull
  public final ConstraintLayout salonRecordSummaryItemServiceContainer;

  @NonNull
  public final AppTextView4 salonRecordSummaryItemServiceEmptyView;

  /**
   * A framework LinearLayout rather than one of the App widgets, so the lookup result is assigned
   * to that type.
   */
  @NonNull
  public final LinearLayout salonRecordSummaryItemServiceListLayout;

  @NonNull
  public final AppIconView salonRecordSummaryItemStaffClearButton;

  @NonNull
  public final ConstraintLayout salonRecordSummaryItemStaffContainer;

  @NonNull
  public final AppIconView salonRecordSummaryItemStaffIconView;

  @NonNull
  public final AppTextView4 salonRecordSummaryItemStaffTitleView;

  @NonNull
  public final AppIconView salonRecordSummaryItemTimeClearButton;

  @NonNull
  public final ConstraintLayout salonRecordSummaryItemTimeContainer;

  @NonNull
  public final AppTextView4 salonRecordSummaryItemTimeTitleView;

  /**
   * Private, so only bind creates instances, and only with every view found.
   */
  private ComponentSalonRecordSummaryItemEditDataBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 salonRecordSummaryItemDurationView,
      @NonNull AppTextView4 salonRecordSummaryItemPriceView,
      @NonNull ConstraintLayout salonRecordSummaryItemServiceContainer,
      @NonNull AppTextView4 salonRecordSummaryItemServiceEmptyView,
      @NonNull LinearLayout salonRecordSummaryItemServiceListLayout,
      @NonNull AppIconView salonRecordSummaryItemStaffClearButton,
      @NonNull ConstraintLayout salonRecordSummaryItemStaffContainer,
      @NonNull AppIconView salonRecordSummaryItemStaffIconView,
      @NonNull AppTextView4 salonRecordSummaryItemStaffTitleView,
      @NonNull AppIconView salonRecordSummaryItemTimeClearButton,
      @NonNull ConstraintLayout salonRecordSummaryItemTimeContainer,
      @NonNull AppTextView4 salonRecordSummaryItemTimeTitleView) {
    this.rootView = rootView;
    this.salonRecordSummaryItemDurationView = salonRecordSummaryItemDurationView;
    this.salonRecordSummaryItemPriceView = salonRecordSummaryItemPriceView;
    this.salonRecordSummaryItemServiceContainer = salonRecordSummaryItemServiceContainer;
    this.salonRecordSummaryItemServiceEmptyView = salonRecordSummaryItemServiceEmptyView;
    this.salonRecordSummaryItemServiceListLayout = salonRecordSummaryItemServiceListLayout;
    this.salonRecordSummaryItemStaffClearButton = salonRecordSummaryItemStaffClearButton;
    this.salonRecordSummaryItemStaffContainer = salonRecordSummaryItemStaffContainer;
    this.salonRecordSummaryItemStaffIconView = salonRecordSummaryItemStaffIconView;
    this.salonRecordSummaryItemStaffTitleView = salonRecordSummaryItemStaffTitleView;
    this.salonRecordSummaryItemTimeClearButton = salonRecordSummaryItemTimeClearButton;
    this.salonRecordSummaryItemTimeContainer = salonRecordSummaryItemTimeContainer;
    this.salonRecordSummaryItemTimeTitleView = salonRecordSummaryItemTimeTitleView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordSummaryItemEditDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordSummaryItemEditDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the new root; the parent, when given,
    // is used only for layout params here.
    View root = inflater.inflate(R.layout.component_salon_record_summary_item_edit_data, parent, false);
    // With attachToParent true, a non-null parent is required because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordSummaryItemEditDataBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so the exception after the block reports the one that
    // failed.
    int id;
    // Each null lookup breaks out here, skipping the return and falling through to the throw.
    missingId: {
      // Lookups run in field order. If, say, the duration view were missing, the block would exit
      // with id still equal to R.id.salonRecordSummaryItemDurationView, and none of the other
      // eleven would be looked up.
      id = R.id.salonRecordSummaryItemDurationView;
      AppTextView4 salonRecordSummaryItemDurationView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemDurationView == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemPriceView;
      AppTextView4 salonRecordSummaryItemPriceView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemPriceView == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemServiceContainer;
      ConstraintLayout salonRecordSummaryItemServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemServiceContainer == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemServiceEmptyView;
      AppTextView4 salonRecordSummaryItemServiceEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemServiceEmptyView == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemServiceListLayout;
      LinearLayout salonRecordSummaryItemServiceListLayout = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemServiceListLayout == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemStaffClearButton;
      AppIconView salonRecordSummaryItemStaffClearButton = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemStaffClearButton == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemStaffContainer;
      ConstraintLayout salonRecordSummaryItemStaffContainer = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemStaffContainer == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemStaffIconView;
      AppIconView salonRecordSummaryItemStaffIconView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemStaffIconView == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemStaffTitleView;
      AppTextView4 salonRecordSummaryItemStaffTitleView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemStaffTitleView == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemTimeClearButton;
      AppIconView salonRecordSummaryItemTimeClearButton = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemTimeClearButton == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemTimeContainer;
      ConstraintLayout salonRecordSummaryItemTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemTimeContainer == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemTimeTitleView;
      AppTextView4 salonRecordSummaryItemTimeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemTimeTitleView == null) {
        break missingId;
      }

      // The cast to AppLinearLayout happens only here, after all twelve lookups have succeeded.
      return new ComponentSalonRecordSummaryItemEditDataBinding((AppLinearLayout) rootView,
          salonRecordSummaryItemDurationView, salonRecordSummaryItemPriceView,
          salonRecordSummaryItemServiceContainer, salonRecordSummaryItemServiceEmptyView,
          salonRecordSummaryItemServiceListLayout, salonRecordSummaryItemStaffClearButton,
          salonRecordSummaryItemStaffContainer, salonRecordSummaryItemStaffIconView,
          salonRecordSummaryItemStaffTitleView, salonRecordSummaryItemTimeClearButton,
          salonRecordSummaryItemTimeContainer, salonRecordSummaryItemTimeTitleView);
    }
    // Runs only after a break; getResourceName turns the failed ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException that carries the resource name in its
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
