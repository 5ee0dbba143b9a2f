/*
 * Hilt entry point in ActivityComponent; Hilt_GroupScheduleActivity casts the activity's component
 * to it and calls injectGroupScheduleActivity to fill the activity's injected members.
 */
package com.elsanor.mobifitnessdemo.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = GroupScheduleActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GroupScheduleActivity_GeneratedInjector {
    void injectGroupScheduleActivity(GroupScheduleActivity groupScheduleActivity);
}
