package com.elsanor.mobifitnessdemo.mvp.presenter

/**
 * The account's preview on the start screen; it loads as the profile does.
 */
interface PersonalInfoPreviewPresenter : ProfileNewPresenter
