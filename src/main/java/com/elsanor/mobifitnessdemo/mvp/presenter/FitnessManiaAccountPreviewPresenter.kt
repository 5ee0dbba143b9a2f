package com.elsanor.mobifitnessdemo.mvp.presenter

/**
 * The account's preview with its main membership; selecting the membership opens its visits
 * calendar.
 */
interface FitnessManiaAccountPreviewPresenter : ProfileNewPresenter
