/*
 * Base class for PaymentFormActivity that ties Hilt field injection to the activity's lifecycle.
 * The constructor registers a listener that calls inject once a Context is attached, before the
 * body of onCreate; inject casts this activity's component to
 * PaymentFormActivity_GeneratedInjector and injects the concrete subclass.
 */
package com.elsanor.mobifitnessdemo.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elsanor.mobifitnessdemo.ui.common.DesignActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentFormActivity extends DesignActivity {
    private boolean injected = false;

    public Hilt_PaymentFormActivity() {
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
        // Overrides the parent's inject; the flag turns every call after the first into a no-op.
        if (!injected) {
            injected = true;
            ((PaymentFormActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPaymentFormActivity(UnsafeCasts.<PaymentFormActivity>unsafeCast(this));
        }
    }
}
