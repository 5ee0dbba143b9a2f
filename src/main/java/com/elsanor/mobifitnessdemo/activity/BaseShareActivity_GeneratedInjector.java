/*
 * Entry point installed in the activity component; Hilt_BaseShareActivity casts its component to
 * this type and calls injectBaseShareActivity to fill the activity's fields.
 */
package com.elsanor.mobifitnessdemo.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseShareActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseShareActivity_GeneratedInjector {
  void injectBaseShareActivity(BaseShareActivity baseShareActivity);
}
