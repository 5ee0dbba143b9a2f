/*
 * Hilt entry point installed in the activity component; through it the component fills
 * VideoVKActivity's injected fields.
 */
package com.elsanor.mobifitnessdemo.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = VideoVKActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoVKActivity_GeneratedInjector {
    void injectVideoVKActivity(VideoVKActivity videoVKActivity);
}
