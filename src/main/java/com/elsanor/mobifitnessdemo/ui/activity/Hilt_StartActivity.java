/*
 * Base class for StartActivity that passes its view and presenter type parameters to
 * DesignMvpActivity and adds Hilt field injection. A listener registered in the constructor calls
 * inject when a Context is attached, before the body of onCreate; inject casts this activity's
 * component to StartActivity_GeneratedInjector and injects the concrete subclass.
 */
package com.elsanor.mobifitnessdemo.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elsanor.mobifitnessdemo.mvp.MvpView;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StartActivity<V extends MvpView, P extends Presenter<V>> extends DesignMvpActivity<V, P> {
    private boolean injected = false;

    public Hilt_StartActivity() {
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
        // Overrides the parent's inject; the flag makes later calls do nothing.
        if (!injected) {
            injected = true;
            ((StartActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectStartActivity(UnsafeCasts.<StartActivity>unsafeCast(this));
        }
    }
}
