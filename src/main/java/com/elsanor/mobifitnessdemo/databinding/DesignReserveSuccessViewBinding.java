/*
 * Binds the reserve success views inside an existing container: the layout is inflated straight
 * into parent, and parent is what bind receives. bind then requires three children under that
 * root, checked in this order: an image view, a message text view and a plain background view. It
 * returns the holder, or throws NullPointerException with the first missing view's resource name.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * Holds the views of the design_reserve_success_view layout. Its root is a merge tag, so the
 * binding wraps the view that the layout was included into, and inflate needs a parent.
 */
public final class DesignReserveSuccessViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView fireworksAnimationView;

  @NonNull
  public final AppTextView4 reserveSuccessMessageView;

  @NonNull
  public final View roundedBackground;

  private DesignReserveSuccessViewBinding(@NonNull View rootView,
      @NonNull ImageView fireworksAnimationView, @NonNull AppTextView4 reserveSuccessMessageView,
      @NonNull View roundedBackground) {
    this.rootView = rootView;
    this.fireworksAnimationView = fireworksAnimationView;
    this.reserveSuccessMessageView = reserveSuccessMessageView;
    this.roundedBackground = roundedBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignReserveSuccessViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, which a merge root requires; inflating it
    // without attaching would throw InflateException.
    inflater.inflate(R.layout.design_reserve_success_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignReserveSuccessViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fireworksAnimationView;
      ImageView fireworksAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (fireworksAnimationView == null) {
        break missingId;
      }
      id = R.id.reserveSuccessMessageView;
      AppTextView4 reserveSuccessMessageView = ViewBindings.findChildViewById(rootView, id);
      if (reserveSuccessMessageView == null) {
        break missingId;
      }
      id = R.id.roundedBackground;
      View roundedBackground = ViewBindings.findChildViewById(rootView, id);
      if (roundedBackground == null) {
        break missingId;
      }
      // Unlike the LinearLayout bindings, rootView is kept as a plain View with no cast, so any
      // container that holds the three ids can be bound.
      return new DesignReserveSuccessViewBinding(rootView, fireworksAnimationView,
          reserveSuccessMessageView, roundedBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
