/*
 * Base class for AuthConfirmActivity that ties Hilt field injection to the activity's lifecycle. A
 * listener registered in the constructor calls inject when a Context becomes available, before the
 * body of onCreate; inject casts this activity's component to
 * AuthConfirmActivity_GeneratedInjector and injects the concrete subclass.
 */
package com.elsanor.mobifitnessdemo.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elsanor.mobifitnessdemo.ui.common.DesignActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AuthConfirmActivity extends DesignActivity {
    private boolean injected = false;

    public Hilt_AuthConfirmActivity() {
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
        // Overrides the parent's inject; once the flag is set, further calls return without
        // injecting again.
        if (!injected) {
            injected = true;
            ((AuthConfirmActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAuthConfirmActivity(UnsafeCasts.<AuthConfirmActivity>unsafeCast(this));
        }
    }
}
