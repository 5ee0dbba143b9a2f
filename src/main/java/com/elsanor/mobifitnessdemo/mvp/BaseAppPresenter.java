package com.elsanor.mobifitnessdemo.mvp;

import androidx.annotation.NonNull;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.utils.LogHelper;

import rx.Observer;

/**
 * Base of the app's presenters: every one is built with the AccountLogic.
 */
public abstract class BaseAppPresenter<V extends MvpView> extends MvpPresenter<V> {
    private static final String TAG = "BaseAppPresenter";

    @NonNull
    protected final AccountLogic accountLogic;

    protected BaseAppPresenter(@NonNull AccountLogic accountLogic) {
        this.accountLogic = accountLogic;
    }

    /**
     * Observer for requests whose results are handled in doOnNext: values and completion are
     * ignored, and an error goes to the attached view's onError. An error that arrives while no
     * view is attached is only logged.
     */
    public class PresenterRxObserver<T> implements Observer<T> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            LogHelper.INSTANCE.w(TAG, e.getMessage(), e);
            final V view = getView();
            if (view != null) {
                view.onError(e);
            }
        }

        @Override
        public void onNext(T t) {
        }
    }
}
