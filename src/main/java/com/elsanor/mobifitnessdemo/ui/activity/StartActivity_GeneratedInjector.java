/*
 * Hilt entry point in ActivityComponent; Hilt_StartActivity casts the activity's component to it
 * and calls injectStartActivity to inject the activity.
 */
package com.elsanor.mobifitnessdemo.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = StartActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StartActivity_GeneratedInjector {
    void injectStartActivity(StartActivity startActivity);
}
