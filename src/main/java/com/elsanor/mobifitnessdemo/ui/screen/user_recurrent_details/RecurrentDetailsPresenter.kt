package com.elsanor.mobifitnessdemo.ui.screen.user_recurrent_details

import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter

/**
 * A service's auto-payment: when and how much is paid next, and its cancel.
 */
interface RecurrentDetailsPresenter : ServiceKitPresenter {

    fun cancelRecurrent()
}
