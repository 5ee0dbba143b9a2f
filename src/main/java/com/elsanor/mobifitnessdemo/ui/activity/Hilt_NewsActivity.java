/*
 * Base class for NewsActivity that ties Hilt field injection to the activity's lifecycle. A
 * listener added in the constructor calls inject when a Context is attached, before the body of
 * onCreate; inject casts this activity's component to NewsActivity_GeneratedInjector and injects
 * the concrete subclass.
 */
package com.elsanor.mobifitnessdemo.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elsanor.mobifitnessdemo.ui.common.DesignActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewsActivity extends DesignActivity {
    private boolean injected = false;

    public Hilt_NewsActivity() {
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
        // Overrides the parent's inject; calls after the first return without injecting.
        if (!injected) {
            injected = true;
            ((NewsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewsActivity(UnsafeCasts.<NewsActivity>unsafeCast(this));
        }
    }
}
