package com.elsanor.mobifitnessdemo.application;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The entry point that Glide's annotation processor generates beside MobiAppGlideModule, written by
 * hand as the build runs no processor: the requests of the Glide that the module configured.
 */
public final class GlideApp {
  private GlideApp() {
  }

  public static RequestManager with(Context context) {
    return Glide.with(context);
  }

  public static RequestManager with(View view) {
    return Glide.with(view);
  }
}
