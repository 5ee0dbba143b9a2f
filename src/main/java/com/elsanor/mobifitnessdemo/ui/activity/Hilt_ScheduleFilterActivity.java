/*
 * Base class for ScheduleFilterActivity that forwards its view and presenter type parameters to
 * DesignMvpActivity and adds Hilt field injection. A listener registered in the constructor calls
 * inject when a Context becomes available, before the body of onCreate; inject casts this
 * activity's component to ScheduleFilterActivity_GeneratedInjector and injects the concrete
 * subclass.
 */
package com.elsanor.mobifitnessdemo.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elsanor.mobifitnessdemo.mvp.MvpView;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScheduleFilterActivity<V extends MvpView, P extends Presenter<V>> extends DesignMvpActivity<V, P> {
    private boolean injected = false;

    public Hilt_ScheduleFilterActivity() {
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
        // Overrides the parent's inject; because of the flag, only the first call reaches the
        // component.
        if (!injected) {
            injected = true;
            ((ScheduleFilterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectScheduleFilterActivity(UnsafeCasts.<ScheduleFilterActivity>unsafeCast(this));
        }
    }
}
