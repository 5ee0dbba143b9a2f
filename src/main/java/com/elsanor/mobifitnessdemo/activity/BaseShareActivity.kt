package com.elsanor.mobifitnessdemo.activity

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SharePresenter
import javax.inject.Inject

/**
 * Base of the MVP screens that share. The share menu's members (startSharing, provideShareType,
 * callClub) are BaseActivity's, which the Design screens share too; this class adds the share
 * presenter that BaseShareActivity_MembersInjector sets.
 */
abstract class BaseShareActivity<P : Presenter<*>> : Hilt_BaseShareActivity<P>() {

    @Inject
    lateinit var mvpPresenter: SharePresenter
}
