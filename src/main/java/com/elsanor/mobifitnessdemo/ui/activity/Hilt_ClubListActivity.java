/*
 * Base class for ClubListActivity that passes its view and presenter type parameters straight to
 * DesignMvpActivity and adds Hilt field injection. A listener registered in the constructor calls
 * inject when a Context is attached, before the body of onCreate; inject casts this activity's
 * component to ClubListActivity_GeneratedInjector and injects the concrete subclass.
 */
package com.elsanor.mobifitnessdemo.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elsanor.mobifitnessdemo.mvp.MvpView;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ClubListActivity<V extends MvpView, P extends Presenter<V>> extends DesignMvpActivity<V, P> {
    private boolean injected = false;

    public Hilt_ClubListActivity() {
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
        // Overrides the parent's inject; the flag makes any call after the first a no-op.
        if (!injected) {
            injected = true;
            ((ClubListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectClubListActivity(UnsafeCasts.<ClubListActivity>unsafeCast(this));
        }
    }
}
