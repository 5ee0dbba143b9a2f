/*
 * Binds the views of one layout resource to typed fields, so callers can reach them without
 * repeated lookups. Both inflate overloads build the tree from
 * R.layout.component_salon_record_summary_item_formed_data and pass its root to bind. bind looks
 * up ten descendants by id in a fixed order. It either builds an instance holding all of them or
 * throws, naming the first id it could not find. Every field is final and set once in the private
 * constructor, which only bind calls.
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
 * Holds the root, an AppLinearLayout, and ten child views. The constructor is private, so an
 * instance can only be obtained through inflate or bind.
 */
public final class ComponentSalonRecordSummaryItemFormedDataBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it with its concrete type rather
     * than plain View.
     */
    @NonNull
    private final AppLinearLayout rootView;

    @NonNull
    public final AppTextView4 salonRecordSummaryItemDurationView;

    @NonNull
    public final AppTextView4 salonRecordSummaryItemPriceView;

    @NonNull
    public final ConstraintLayout salonRecordSummaryItemServiceContainer;

    @NonNull
    public final AppTextView4 salonRecordSummaryItemServiceEmptyView;

    @NonNull
    public final LinearLayout salonRecordSummaryItemServiceListLayout;

    @NonNull
    public final ConstraintLayout salonRecordSummaryItemStaffContainer;

    @NonNull
    public final AppIconView salonRecordSummaryItemStaffIconView;

    @NonNull
    public final AppTextView4 salonRecordSummaryItemStaffTitleView;

    @NonNull
    public final ConstraintLayout salonRecordSummaryItemTimeContainer;

    @NonNull
    public final AppTextView4 salonRecordSummaryItemTimeTitleView;

    /**
     * Takes views that bind has already checked to be non-null, and does no lookups or checks of
     * its own.
     */
    private ComponentSalonRecordSummaryItemFormedDataBinding(@NonNull AppLinearLayout rootView,
            @NonNull AppTextView4 salonRecordSummaryItemDurationView,
            @NonNull AppTextView4 salonRecordSummaryItemPriceView,
            @NonNull ConstraintLayout salonRecordSummaryItemServiceContainer,
            @NonNull AppTextView4 salonRecordSummaryItemServiceEmptyView,
            @NonNull LinearLayout salonRecordSummaryItemServiceListLayout,
            @NonNull ConstraintLayout salonRecordSummaryItemStaffContainer,
            @NonNull AppIconView salonRecordSummaryItemStaffIconView,
            @NonNull AppTextView4 salonRecordSummaryItemStaffTitleView,
            @NonNull ConstraintLayout salonRecordSummaryItemTimeContainer,
            @NonNull AppTextView4 salonRecordSummaryItemTimeTitleView) {
        this.rootView = rootView;
        this.salonRecordSummaryItemDurationView = salonRecordSummaryItemDurationView;
        this.salonRecordSummaryItemPriceView = salonRecordSummaryItemPriceView;
        this.salonRecordSummaryItemServiceContainer = salonRecordSummaryItemServiceContainer;
        this.salonRecordSummaryItemServiceEmptyView = salonRecordSummaryItemServiceEmptyView;
        this.salonRecordSummaryItemServiceListLayout = salonRecordSummaryItemServiceListLayout;
        this.salonRecordSummaryItemStaffContainer = salonRecordSummaryItemStaffContainer;
        this.salonRecordSummaryItemStaffIconView = salonRecordSummaryItemStaffIconView;
        this.salonRecordSummaryItemStaffTitleView = salonRecordSummaryItemStaffTitleView;
        this.salonRecordSummaryItemTimeContainer = salonRecordSummaryItemTimeContainer;
        this.salonRecordSummaryItemTimeTitleView = salonRecordSummaryItemTimeTitleView;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot, so callers get the layout's root without a
     * cast.
     */
    @Override
    @NonNull
    public AppLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached tree: it passes a null parent and false, so the root gets no layout
     * params from a parent and is not added to one.
     */
    @NonNull
    public static ComponentSalonRecordSummaryItemFormedDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because it is
     * dereferenced in that case.
     */
    @NonNull
    public static ComponentSalonRecordSummaryItemFormedDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply the root's layout params. attachToRoot is
        // false, so the returned view is the layout root itself, which bind needs, rather than the
        // parent.
        View root = inflater.inflate(R.layout.component_salon_record_summary_item_formed_data, parent, false);
        // Attaching is done by hand after inflation, so the view added to parent and the view
        // handed to bind are the same root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree, provided its root is an AppLinearLayout and all ten ids
     * exist below it.
     */
    @NonNull
    public static ComponentSalonRecordSummaryItemFormedDataBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Lookups run in field order. If both the price view and the staff icon are absent,
            // the price view's id is the one reported, because the break happens at the first
            // null.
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

            // Reached only when all ten lookups returned non-null. The id checks never examine the
            // root's own type, so this cast throws ClassCastException if the given root is not an
            // AppLinearLayout.
            return new ComponentSalonRecordSummaryItemFormedDataBinding((AppLinearLayout) rootView,
                    salonRecordSummaryItemDurationView, salonRecordSummaryItemPriceView,
                    salonRecordSummaryItemServiceContainer, salonRecordSummaryItemServiceEmptyView,
                    salonRecordSummaryItemServiceListLayout, salonRecordSummaryItemStaffContainer,
                    salonRecordSummaryItemStaffIconView, salonRecordSummaryItemStaffTitleView,
                    salonRecordSummaryItemTimeContainer, salonRecordSummaryItemTimeTitleView);
        }
        // id still holds the value assigned just before the failing lookup, so the message names
        // the resource that was missing, in package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        // Being unchecked, this propagates out of inflate as well. A layout missing any bound id
        // therefore fails at inflation time rather than on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
