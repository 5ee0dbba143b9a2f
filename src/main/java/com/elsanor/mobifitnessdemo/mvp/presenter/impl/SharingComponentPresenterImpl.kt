/*
 * Builds the list of share targets for the view from the franchise preferences in one synchronous
 * step, with no request.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.mvp.BaseAppPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SharingComponentPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SharingComponentView
import com.elsanor.mobifitnessdemo.utils.share.ShareTarget

/**
 * Offers the networks the franchise has a hashtag for, as the start screen's share menu does.
 */
class SharingComponentPresenterImpl(accountLogic: AccountLogic, private val franchisePrefs: FranchisePrefs)
    : BaseAppPresenter<SharingComponentView>(accountLogic), SharingComponentPresenter {

    override fun loadData() {
        // Pairs each target with its franchise tag. The order of this list is the order the view
        // receives.
        val tags = with(franchisePrefs) {
            listOf(
                ShareTarget.VK to vkTag,
                ShareTarget.FACEBOOK to facebookTag,
                ShareTarget.TWITTER to twitterTag,
                ShareTarget.INSTAGRAM to instagramTag,
                ShareTarget.TELEGRAM to telegramTag,
                ShareTarget.ODNOKLASSNIKI to odnoklassnikiTag,
                ShareTarget.WHATSAPP to whatsAppTag
            )
        }
        // A null, empty or whitespace-only tag drops its target; e.g. only a VK and a Telegram tag
        // give [VK, TELEGRAM]. With no view attached, nothing is shown.
        view?.showShareTypes(tags.filter { !it.second.isNullOrBlank() }.map { it.first })
    }
}
