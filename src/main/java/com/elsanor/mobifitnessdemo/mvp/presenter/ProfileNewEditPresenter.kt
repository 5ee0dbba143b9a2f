package com.elsanor.mobifitnessdemo.mvp.presenter

/**
 * The old profile's editing, with the deletion of the account.
 */
interface ProfileNewEditPresenter : ProfileOldPresenter {

    fun deleteAccount()
}
