package com.elsanor.mobifitnessdemo.mvp.presenter

/**
 * The service's freeze, which can be cancelled, or the way to a new one.
 */
interface ProfileServiceFreezingsPresenter : ServiceKitPresenter
