package com.elsanor.mobifitnessdemo.mvp;

import androidx.annotation.NonNull;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;

/**
 * Presenter whose view shows a blocking loading dialog while a request runs. The dialog follows
 * the view: it is closed on detach and shown again on attach if the request is still running.
 */
public abstract class BaseBlockingPresenter<V extends BlockingView> extends BaseAppPresenter<V> {
    private boolean executingRequest = false;

    protected BaseBlockingPresenter(@NonNull AccountLogic accountLogic) {
        super(accountLogic);
    }

    @Override
    protected void onViewAttached() {
        super.onViewAttached();
        if (executingRequest) {
            getView().showLoadingDialog(0);
        }
    }

    @Override
    protected void onViewDetached() {
        if (executingRequest) {
            getView().dismissLoadingDialog();
        }
        super.onViewDetached();
    }

    protected void setExecutingRequest(boolean executing) {
        // Repeated calls with the same value show or close nothing more.
        if (executingRequest == executing) {
            return;
        }
        executingRequest = executing;
        final V view = getView();
        if (view == null) {
            return;
        }
        if (executing) {
            view.showLoadingDialog(0);
        } else {
            view.dismissLoadingDialog();
        }
    }
}
