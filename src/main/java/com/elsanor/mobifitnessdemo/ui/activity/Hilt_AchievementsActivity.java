/*
 * Base class for AchievementsActivity that ties Hilt field injection to the activity's lifecycle.
 * The constructor registers a context-available listener, so inject runs once a Context is
 * attached, before the body of onCreate; inject then treats this activity's component as an
 * AchievementsActivity_GeneratedInjector and hands it the concrete subclass.
 */
package com.elsanor.mobifitnessdemo.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elsanor.mobifitnessdemo.ui.common.DesignActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AchievementsActivity extends DesignActivity {
    private boolean injected = false;

    public Hilt_AchievementsActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // Overrides the parent's inject; the flag keeps repeated calls, from the listener or
        // elsewhere, to a single injection.
        if (!injected) {
            injected = true;
            ((AchievementsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAchievementsActivity(UnsafeCasts.<AchievementsActivity>unsafeCast(this));
        }
    }
}
