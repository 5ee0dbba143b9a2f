package com.elsanor.mobifitnessdemo.mvp.presenter

/**
 * A new freeze of the service: its days and start.
 */
interface ProfileServiceFreezingFormPresenter : ServiceKitPresenter
