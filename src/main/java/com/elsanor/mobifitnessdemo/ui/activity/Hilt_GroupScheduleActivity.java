/*
 * Base class for GroupScheduleActivity that forwards its view and presenter type parameters to
 * DesignMvpActivity and adds Hilt field injection. The constructor registers a listener that calls
 * inject once a Context is attached, before the body of onCreate; inject casts this activity's
 * component to GroupScheduleActivity_GeneratedInjector and injects the concrete subclass.
 */
package com.elsanor.mobifitnessdemo.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elsanor.mobifitnessdemo.mvp.MvpView;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GroupScheduleActivity<V extends MvpView, P extends Presenter<V>> extends DesignMvpActivity<V, P> {
    private boolean injected = false;

    public Hilt_GroupScheduleActivity() {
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
        // Overrides the parent's inject; the flag keeps injection to one per instance.
        if (!injected) {
            injected = true;
            ((GroupScheduleActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectGroupScheduleActivity(UnsafeCasts.<GroupScheduleActivity>unsafeCast(this));
        }
    }
}
