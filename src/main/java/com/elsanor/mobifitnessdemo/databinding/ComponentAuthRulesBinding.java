/*
 * Gives typed access to the views of the component_auth_rules layout: an AppConstraintLayout root
 * holding a standalone link view and several sections. Each section has a layout and a checkbox,
 * and some also have a link view. inflate builds the tree and passes its root to bind. bind looks
 * up fourteen required children in a fixed order, stops at the first one absent and throws with
 * its resource name, and otherwise builds the binding. The root is stored twice, as rootView for
 * getRoot and as rulesLayout, so both refer to one view.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentAuthRulesBinding implements ViewBinding {
  /**
   * The root, returned by getRoot and also exposed as rulesLayout.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * A link view on its own, not paired with a checkbox or layout field.
   */
  @NonNull
  public final AppTextView4 authRulesLinkView;

  /**
   * Field names come from the ids with underscores turned into camel case, so id
   * chose_all_checkbox becomes choseAllCheckbox. Ids already in camel case, such as
   * clubRulesCheckbox, keep their spelling.
   */
  @NonNull
  public final AppIconCheckableView choseAllCheckbox;

  @NonNull
  public final AppLinearLayout choseAllLayout;

  @NonNull
  public final AppIconCheckableView clubRulesCheckbox;

  @NonNull
  public final AppLinearLayout clubRulesLayout;

  @NonNull
  public final AppTextView4 clubRulesLinkView;

  @NonNull
  public final AppIconCheckableView confidentialityPolicyCheckbox;

  @NonNull
  public final AppLinearLayout confidentialityPolicyLayout;

  @NonNull
  public final AppTextView4 confidentialityPolicyLinkView;

  @NonNull
  public final AppLinearLayout offerLayout;

  @NonNull
  public final AppTextView4 offerLinkView;

  /**
   * Named from id offer_link_view_checkbox, so the suffix Checkbox follows LinkView rather than
   * replacing it.
   */
  @NonNull
  public final AppIconCheckableView offerLinkViewCheckbox;

  @NonNull
  public final AppIconCheckableView privacyPolicyCheckbox;

  @NonNull
  public final AppLinearLayout privacyPolicyLayout;

  /**
   * The same object as rootView, because bind assigns the root itself instead of finding a child.
   */
  @NonNull
  public final AppConstraintLayout rulesLayout;

  private ComponentAuthRulesBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 authRulesLinkView, @NonNull AppIconCheckableView choseAllCheckbox,
      @NonNull AppLinearLayout choseAllLayout, @NonNull AppIconCheckableView clubRulesCheckbox,
      @NonNull AppLinearLayout clubRulesLayout, @NonNull AppTextView4 clubRulesLinkView,
      @NonNull AppIconCheckableView confidentialityPolicyCheckbox,
      @NonNull AppLinearLayout confidentialityPolicyLayout,
      @NonNull AppTextView4 confidentialityPolicyLinkView, @NonNull AppLinearLayout offerLayout,
      @NonNull AppTextView4 offerLinkView, @NonNull AppIconCheckableView offerLinkViewCheckbox,
      @NonNull AppIconCheckableView privacyPolicyCheckbox,
      @NonNull AppLinearLayout privacyPolicyLayout, @NonNull AppConstraintLayout rulesLayout) {
    this.rootView = rootView;
    this.authRulesLinkView = authRulesLinkView;
    this.choseAllCheckbox = choseAllCheckbox;
    this.choseAllLayout = choseAllLayout;
    this.clubRulesCheckbox = clubRulesCheckbox;
    this.clubRulesLayout = clubRulesLayout;
    this.clubRulesLinkView = clubRulesLinkView;
    this.confidentialityPolicyCheckbox = confidentialityPolicyCheckbox;
    this.confidentialityPolicyLayout = confidentialityPolicyLayout;
    this.confidentialityPolicyLinkView = confidentialityPolicyLinkView;
    this.offerLayout = offerLayout;
    this.offerLinkView = offerLinkView;
    this.offerLinkViewCheckbox = offerLinkViewCheckbox;
    this.privacyPolicyCheckbox = privacyPolicyCheckbox;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.rulesLayout = rulesLayout;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAuthRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and therefore no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAuthRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment is done below, only when
    // attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.component_auth_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAuthRulesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Fourteen lookups follow in this order. If, say, both offer_link_view and
      // privacy_policy_layout are absent, the break happens at offer_link_view and only that id is
      // named.
      id = R.id.authRulesLinkView;
      AppTextView4 authRulesLinkView = ViewBindings.findChildViewById(rootView, id);
      if (authRulesLinkView == null) {
        break missingId;
      }

      id = R.id.chose_all_checkbox;
      AppIconCheckableView choseAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (choseAllCheckbox == null) {
        break missingId;
      }

      id = R.id.chose_all_layout;
      AppLinearLayout choseAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (choseAllLayout == null) {
        break missingId;
      }

      id = R.id.clubRulesCheckbox;
      AppIconCheckableView clubRulesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (clubRulesCheckbox == null) {
        break missingId;
      }

      id = R.id.club_rules_layout;
      AppLinearLayout clubRulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubRulesLayout == null) {
        break missingId;
      }

      id = R.id.clubRulesLinkView;
      AppTextView4 clubRulesLinkView = ViewBindings.findChildViewById(rootView, id);
      if (clubRulesLinkView == null) {
        break missingId;
      }

      id = R.id.confidentiality_policy_checkbox;
      // findChildViewById is generic, so the view found is cast to the declared type on
      // assignment. A view of another class under this id would throw ClassCastException rather
      // than the missing-view error.
      AppIconCheckableView confidentialityPolicyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (confidentialityPolicyCheckbox == null) {
        break missingId;
      }

      id = R.id.confidentiality_policy_layout;
      AppLinearLayout confidentialityPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (confidentialityPolicyLayout == null) {
        break missingId;
      }

      id = R.id.confidentiality_policy_link_view;
      AppTextView4 confidentialityPolicyLinkView = ViewBindings.findChildViewById(rootView, id);
      if (confidentialityPolicyLinkView == null) {
        break missingId;
      }

      id = R.id.offer_layout;
      AppLinearLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.offer_link_view;
      AppTextView4 offerLinkView = ViewBindings.findChildViewById(rootView, id);
      if (offerLinkView == null) {
        break missingId;
      }

      id = R.id.offer_link_view_checkbox;
      AppIconCheckableView offerLinkViewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (offerLinkViewCheckbox == null) {
        break missingId;
      }

      id = R.id.privacy_policy_checkbox;
      AppIconCheckableView privacyPolicyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyCheckbox == null) {
        break missingId;
      }

      id = R.id.privacy_policy_layout;
      AppLinearLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root to be an AppConstraintLayout, and the same cast is
      // repeated for the constructor's first argument.
      AppConstraintLayout rulesLayout = (AppConstraintLayout) rootView;

      return new ComponentAuthRulesBinding((AppConstraintLayout) rootView, authRulesLinkView,
          choseAllCheckbox, choseAllLayout, clubRulesCheckbox, clubRulesLayout, clubRulesLinkView,
          confidentialityPolicyCheckbox, confidentialityPolicyLayout, confidentialityPolicyLinkView,
          offerLayout, offerLinkView, offerLinkViewCheckbox, privacyPolicyCheckbox,
          privacyPolicyLayout, rulesLayout);
    }
    // id still holds the failing lookup. It becomes a name such as
    // com.elsanor.mobifitnessdemo:id/offer_layout, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built on failure, so no caller sees one with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
