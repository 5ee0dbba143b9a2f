/*
 * Base class for ShoppingListActivity that ties Hilt field injection to the activity's lifecycle.
 * The constructor adds a listener that calls inject once a Context is attached, before the body of
 * onCreate; inject casts this activity's component to ShoppingListActivity_GeneratedInjector and
 * injects the concrete subclass.
 */
package com.elsanor.mobifitnessdemo.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elsanor.mobifitnessdemo.ui.common.DesignActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShoppingListActivity extends DesignActivity {
    private boolean injected = false;

    public Hilt_ShoppingListActivity() {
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
        // Overrides the parent's inject; the flag keeps repeated calls to one injection.
        if (!injected) {
            injected = true;
            ((ShoppingListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectShoppingListActivity(UnsafeCasts.<ShoppingListActivity>unsafeCast(this));
        }
    }
}
