/*
 * Base fragment that binds a presenter of type P to the fragment lifecycle and gives screens
 * shared ways to show messages, progress and errors. Subclasses supply the presenter through
 * getPresenter. The fragment attaches itself in onResume and detaches in onPause, so the presenter
 * holds the view only while the fragment is resumed. The presenter's own state round-trips through
 * the saved Bundle under one key: it is written in onSaveInstanceState and handed back in
 * onActivityCreated after recreation. Progress dialogs live in the child fragment manager under a
 * single tag, which is how they are found and dismissed.
 */
package com.elsanor.mobifitnessdemo.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.BlockingView;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.snackbar.Snackbar;
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.ProgressDialogFragment;
import com.elsanor.mobifitnessdemo.utils.ErrorUtils;

import javax.inject.Inject;

/**
 * The preference objects and spelling helper are set from outside through
 * BaseMvpFragment_MembersInjector, which writes these protected fields directly.
 */
public abstract class BaseMvpFragment<P extends Presenter> extends Fragment implements BlockingView {
    /**
     * Key under which the presenter's Bundle is nested in the fragment state; the save and restore
     * paths must use the same key.
     */
    private static final String STATE_PRESENTER = "presenter";
    /**
     * Tag shared by showLoadingDialog and dismissLoadingDialog to locate the one progress dialog
     * in the child fragment manager.
     */
    private static final String LOADING_DIALOG_TAG = "loading_dialog";

    @Nullable
    @Inject
    protected SpellingResHelper spellingResHelper;
    @NonNull
    @Inject
    protected FranchisePrefs franchisePrefs;
    @NonNull
    @Inject
    protected ClubPrefs clubPrefs;
    @NonNull
    @Inject
    protected AppPrefs appPrefs;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only a recreated fragment has a saved Bundle, so on first creation the presenter is not
        // asked to restore anything; getBundle returns null if no presenter state was stored.
        if (savedInstanceState != null) {
            getPresenter().restoreState(savedInstanceState.getBundle(STATE_PRESENTER));
        }
    }

    /**
     * Attaches on demand without waiting for onResume; onResume makes the same attach call again
     * when the fragment resumes.
     */
    @CallSuper
    public void attachToPresenter() {
        final P presenter = getPresenter();
        presenter.attach(this);
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();

        final P presenter = getPresenter();
        presenter.attach(this);
    }

    @Override
    @CallSuper
    public void onPause() {
        // Detaching before super.onPause stops the presenter from reaching the view before the
        // fragment leaves the resumed state.
        final P presenter = getPresenter();
        presenter.detach();

        super.onPause();
    }

    @Override
    @CallSuper
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        final P presenter = getPresenter();
        outState.putBundle(STATE_PRESENTER, presenter.saveState());
    }

    /**
     * Every lifecycle hook here calls this, so it should return the same instance each time for
     * attach, detach, save and restore to act on one presenter.
     */
    public abstract P getPresenter();

    public void onEventMainThread(Object event) {
    }

    /**
     * The text is resolved through spellingResHelper rather than getString, and the snackbar is
     * shown without a title.
     */
    public void showSnackbar(@StringRes int errorMessage) {
        final String message = spellingResHelper.getString(errorMessage);
        Snackbar.with(getActivity()).message(message).show();
    }

    public void showSnackbar(@StringRes int errorMessageTitle, String errorMessage) {
        Snackbar.with(getActivity()).title(errorMessageTitle).message(errorMessage).show();
    }

    /**
     * Returns early when not attached to an activity; otherwise adds a details action that opens
     * the full description.
     */
    public void showSnackbarWithDescription(String message, final String description) {
        if (getActivity() == null) {
            return;
        }
        Snackbar.with(getActivity()).message(message)
                .action(R.string.details, () -> showSnackbarDescription(description))
                .show();
    }

    /**
     * Checks again because the action runs later, when the fragment may already be detached; the
     * dialog is shown through the activity's fragment manager with no tag.
     */
    private void showSnackbarDescription(String description) {
        if (getActivity() == null) {
            return;
        }
        new AlertDialogFragment.AlertDialogBuilder(getActivity())
                .setMessage(description).build().show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * A resource id of 0 means no text: message stays null, so showLoadingDialog(0) behaves like
     * showLoadingDialog((String) null) and shows the default dialog.
     */
    @Override
    public void showLoadingDialog(@StringRes int messageResId) {
        String message = null;
        if (messageResId != 0) {
            message = getString(messageResId);
        }
        showLoadingDialog(message);
    }

    @Override
    public void showLoadingDialog(@Nullable String message) {
        // A dialog already shown under the tag is kept rather than stacked.
        getChildFragmentManager().executePendingTransactions();
        // Flushing queued transactions first means a dialog whose show() was just requested is
        // already findable here, so a second one is not created.
        if (getChildFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG) != null) {
            return;
        }
        final ProgressDialogFragment progressDialogFragment;
        // A null message selects the no-argument factory instead of passing null text.
        if (message != null) {
            progressDialogFragment = ProgressDialogFragment.newInstance(message);
        } else {
            progressDialogFragment = ProgressDialogFragment.newInstance();
        }
        progressDialogFragment.show(getChildFragmentManager(), LOADING_DIALOG_TAG);
    }

    @Override
    public void dismissLoadingDialog() {
        // The flush lets a dialog whose show() is still queued be found and dismissed as well.
        getChildFragmentManager().executePendingTransactions();
        final Fragment fragment = getChildFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
        // Only an added dialog is dismissed; dismissAllowingStateLoss does not throw when called
        // after the host state has been saved.
        if (fragment != null && fragment.isAdded()) {
            ((ProgressDialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    @Override
    public void onError(@NonNull Throwable error) {
        // Errors that arrive after the fragment is detached are dropped, since the message needs
        // an activity.
        if (getActivity() == null) {
            return;
        }
        ErrorUtils.showMessageForError(getActivity(), error, spellingResHelper);
    }
}
