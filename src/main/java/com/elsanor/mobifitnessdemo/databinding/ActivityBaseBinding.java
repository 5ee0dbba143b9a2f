package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;

/**
 * Holds the views of the activity_base layout. Its root is the frame itself, so activityFrame is
 * the root.
 */
public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityFrame;

  private ActivityBaseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout activityFrame) {
    this.rootView = rootView;
    this.activityFrame = activityFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // The root is the only view, so it is taken by cast, not by lookup. A root that is not a
    // FrameLayout throws ClassCastException here.
    FrameLayout activityFrame = (FrameLayout) rootView;
    return new ActivityBaseBinding(activityFrame, activityFrame);
  }
}
