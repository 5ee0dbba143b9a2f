/*
 * Finds and holds the single text view of the empty-state layout, either by inflating the layout
 * or by wrapping an already inflated root.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;

/**
 * Holds the views of the component_empty_state_canvas layout: the message shown when a list has
 * nothing to show.
 */
public final class ComponentEmptyStateCanvasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyStateMessage;

  private ComponentEmptyStateCanvasBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyStateMessage) {
    this.rootView = rootView;
    this.emptyStateMessage = emptyStateMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEmptyStateCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentEmptyStateCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_empty_state_canvas, parent, false);
    // Inflation always passes false and attaches here instead; attachToParent true with a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentEmptyStateCanvasBinding bind(@NonNull View rootView) {
    int id = R.id.empty_state_message;
    // The search covers the root's descendants, not the root itself.
    TextView emptyStateMessage = ViewBindings.findChildViewById(rootView, id);
    if (emptyStateMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message carries the resource's full name, in the package:id/empty_state_message form,
      // pointing at the layout that lacks the view.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a LinearLayout throws ClassCastException here.
    return new ComponentEmptyStateCanvasBinding((LinearLayout) rootView, emptyStateMessage);
  }
}
