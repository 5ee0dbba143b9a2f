/*
 * Binds the views of R.layout.component_shopping_sku_details_1_canvas to typed fields. inflate
 * builds the tree and hands its root to bind, which looks up ten ids in a fixed order. Seven of
 * the found containers are wrapped at once by calling their own binding classes' bind, so callers
 * reach nested content through fields such as headerContainer. The other three are stored as the
 * views themselves. If any id is absent, bind stops at the first one and throws naming it;
 * otherwise the private constructor stores everything in final fields.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppScrollView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * Its root is an AppConstraintLayout, and the sections it exposes are a mix of sub-bindings and
 * direct views.
 */
public final class ComponentShoppingSkuDetails1CanvasBinding implements ViewBinding {
    @NonNull
    private final AppConstraintLayout rootView;

    /**
     * Typed as another binding class rather than a View, so the container's children are reached
     * through that object's fields.
     */
    @NonNull
    public final ComponentShoppingSkuDetails1ButtonsBlockBinding buttonsContainer;

    @NonNull
    public final ComponentShoppingSkuDetailsDescriptionBinding descriptionContainer;

    @NonNull
    public final AppTextView4 feeEntranceDescription;

    @NonNull
    public final ComponentShoppingSkuDetails1HeaderBinding headerContainer;

    @NonNull
    public final ComponentShoppingSkuDetailsPicturesBinding picturesContainer;

    @NonNull
    public final ComponentShoppingSkuDetailsRelationsBinding relationContainer;

    @NonNull
    public final ComponentShoppingSkuDetailsRestrictionBinding restrictionContainer;

    @NonNull
    public final ComponentShoppingSkuDetails1RulesBlockBinding rulesContainer;

    /**
     * One of only three fields holding a view directly; the others here besides the two text views
     * are sub-bindings.
     */
    @NonNull
    public final AppScrollView scrollView;

    @NonNull
    public final AppTextView4 topNotificationMessage;

    /**
     * Receives the sub-bindings already built by bind, plus the three direct views, all checked
     * non-null beforehand.
     */
    private ComponentShoppingSkuDetails1CanvasBinding(@NonNull AppConstraintLayout rootView,
            @NonNull ComponentShoppingSkuDetails1ButtonsBlockBinding buttonsContainer,
            @NonNull ComponentShoppingSkuDetailsDescriptionBinding descriptionContainer,
            @NonNull AppTextView4 feeEntranceDescription,
            @NonNull ComponentShoppingSkuDetails1HeaderBinding headerContainer,
            @NonNull ComponentShoppingSkuDetailsPicturesBinding picturesContainer,
            @NonNull ComponentShoppingSkuDetailsRelationsBinding relationContainer,
            @NonNull ComponentShoppingSkuDetailsRestrictionBinding restrictionContainer,
            @NonNull ComponentShoppingSkuDetails1RulesBlockBinding rulesContainer,
            @NonNull AppScrollView scrollView, @NonNull AppTextView4 topNotificationMessage) {
        this.rootView = rootView;
        this.buttonsContainer = buttonsContainer;
        this.descriptionContainer = descriptionContainer;
        this.feeEntranceDescription = feeEntranceDescription;
        this.headerContainer = headerContainer;
        this.picturesContainer = picturesContainer;
        this.relationContainer = relationContainer;
        this.restrictionContainer = restrictionContainer;
        this.rulesContainer = rulesContainer;
        this.scrollView = scrollView;
        this.topNotificationMessage = topNotificationMessage;
    }

    /**
     * Narrows ViewBinding.getRoot to the concrete root type, so no cast is needed by callers.
     */
    @Override
    @NonNull
    public AppConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root has no parent-derived layout params and stays
     * detached.
     */
    @NonNull
    public static ComponentShoppingSkuDetails1CanvasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, since only then is it
     * dereferenced.
     */
    @NonNull
    public static ComponentShoppingSkuDetails1CanvasBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it supply layout params, while the returned
        // view stays the layout root that bind expects.
        View root = inflater.inflate(R.layout.component_shopping_sku_details_1_canvas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a root that is an AppConstraintLayout with all ten ids somewhere below it.
     */
    @NonNull
    public static ComponentShoppingSkuDetails1CanvasBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // The lookup yields a plain View, because the nested binding class, not this one,
            // knows the container's concrete type.
            id = R.id.buttons_container;
            View buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }
            // Each nested container is bound right after it is found, so its bind runs before any
            // later id here is checked.
            ComponentShoppingSkuDetails1ButtonsBlockBinding binding_buttonsContainer = ComponentShoppingSkuDetails1ButtonsBlockBinding.bind(buttonsContainer);

            id = R.id.description_container;
            View descriptionContainer = ViewBindings.findChildViewById(rootView, id);
            if (descriptionContainer == null) {
                break missingId;
            }
            ComponentShoppingSkuDetailsDescriptionBinding binding_descriptionContainer = ComponentShoppingSkuDetailsDescriptionBinding.bind(descriptionContainer);

            id = R.id.fee_entrance_description;
            AppTextView4 feeEntranceDescription = ViewBindings.findChildViewById(rootView, id);
            if (feeEntranceDescription == null) {
                break missingId;
            }

            id = R.id.header_container;
            View headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }
            ComponentShoppingSkuDetails1HeaderBinding binding_headerContainer = ComponentShoppingSkuDetails1HeaderBinding.bind(headerContainer);

            id = R.id.pictures_container;
            View picturesContainer = ViewBindings.findChildViewById(rootView, id);
            if (picturesContainer == null) {
                break missingId;
            }
            ComponentShoppingSkuDetailsPicturesBinding binding_picturesContainer = ComponentShoppingSkuDetailsPicturesBinding.bind(picturesContainer);

            id = R.id.relation_container;
            View relationContainer = ViewBindings.findChildViewById(rootView, id);
            if (relationContainer == null) {
                break missingId;
            }
            ComponentShoppingSkuDetailsRelationsBinding binding_relationContainer = ComponentShoppingSkuDetailsRelationsBinding.bind(relationContainer);

            id = R.id.restriction_container;
            View restrictionContainer = ViewBindings.findChildViewById(rootView, id);
            if (restrictionContainer == null) {
                break missingId;
            }
            ComponentShoppingSkuDetailsRestrictionBinding binding_restrictionContainer = ComponentShoppingSkuDetailsRestrictionBinding.bind(restrictionContainer);

            id = R.id.rules_container;
            View rulesContainer = ViewBindings.findChildViewById(rootView, id);
            if (rulesContainer == null) {
                break missingId;
            }
            ComponentShoppingSkuDetails1RulesBlockBinding binding_rulesContainer = ComponentShoppingSkuDetails1RulesBlockBinding.bind(rulesContainer);

            // Lookups follow field order. If both rules_container and scrollView were absent,
            // rules_container would be the id reported, since it is checked first.
            id = R.id.scrollView;
            AppScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.top_notification_message;
            AppTextView4 topNotificationMessage = ViewBindings.findChildViewById(rootView, id);
            if (topNotificationMessage == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The cast throws ClassCastException if
            // the root is not an AppConstraintLayout, because no check above tests the root's
            // type.
            return new ComponentShoppingSkuDetails1CanvasBinding((AppConstraintLayout) rootView,
                    binding_buttonsContainer, binding_descriptionContainer, feeEntranceDescription,
                    binding_headerContainer, binding_picturesContainer, binding_relationContainer,
                    binding_restrictionContainer, binding_rulesContainer, scrollView, topNotificationMessage);
        }
        // id holds the value set just before the failed lookup, so the resource name resolved here
        // is that of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so it escapes inflate too, and a layout lacking any of these ids fails as
        // soon as it is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
