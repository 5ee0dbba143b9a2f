package com.elsanor.mobifitnessdemo.ui.screen.user_recurrents

import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewPresenter

/**
 * The customer's services, of which the screen lists those paid automatically; selecting one opens
 * its auto-payment.
 */
interface UserRecurrentsPresenter : ProfileNewPresenter
