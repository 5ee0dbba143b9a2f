/*
 * Hilt entry point in ActivityComponent; Hilt_UserRentActivity casts the activity's component to
 * it and calls injectUserRentActivity to inject the activity.
 */
package com.elsanor.mobifitnessdemo.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = UserRentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserRentActivity_GeneratedInjector {
    void injectUserRentActivity(UserRentActivity userRentActivity);
}
