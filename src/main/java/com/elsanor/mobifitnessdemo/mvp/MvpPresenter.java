package com.elsanor.mobifitnessdemo.mvp;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Base presenter that keeps the attached view. The view is null while detached, so results that
 * arrive then are either dropped or, through runViewAction, kept until the next attach.
 */
public class MvpPresenter<V extends MvpView> implements Presenter<V> {
    @Nullable
    private V view;

    /**
     * Set by saveState and restoreState, cleared on detach: it tells onViewAttached whether the
     * screen comes back with its state kept.
     */
    private boolean savedViewState = false;

    private final List<Runnable> pendingViewActions = new ArrayList<>();

    @Override
    public final void attach(@NonNull V view) {
        // A repeated attach of the same view does not subscribe it twice.
        if (this.view == view) {
            return;
        }
        this.view = view;
        onViewAttached();
        // Actions queued while detached run in the order they were queued.
        final List<Runnable> actions = new ArrayList<>(pendingViewActions);
        pendingViewActions.clear();
        for (Runnable action : actions) {
            action.run();
        }
    }

    @Override
    public final void detach() {
        onViewDetached();
        view = null;
        savedViewState = false;
    }

    @CallSuper
    protected void onViewAttached() {
    }

    @CallSuper
    protected void onViewDetached() {
    }

    @Nullable
    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    protected boolean hasSavedViewState() {
        return savedViewState;
    }

    /**
     * Runs the action now if a view is attached; otherwise it waits for the next attach, so a
     * one-off result such as a navigation is not lost while the screen is paused.
     */
    protected void runViewAction(@NonNull Runnable action) {
        if (isViewAttached()) {
            action.run();
        } else {
            pendingViewActions.add(action);
        }
    }

    /**
     * Subclasses put their own values into the bundle this returns.
     */
    @NonNull
    @Override
    @CallSuper
    public Bundle saveState() {
        savedViewState = true;
        return new Bundle();
    }

    @Override
    @CallSuper
    public void restoreState(@Nullable Bundle bundle) {
        if (bundle != null) {
            savedViewState = true;
        }
    }
}
