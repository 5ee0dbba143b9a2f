package com.elsanor.mobifitnessdemo.utils.share

import android.content.Intent
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank

/**
 * The apps of the share menu by share type. What is shared is the franchise's page on that
 * network (its site when it has none there) with the franchise's hashtag for the network.
 */
object ShareTarget {
    const val VK = 0
    const val FACEBOOK = 1
    const val TWITTER = 2
    const val INSTAGRAM = 3
    const val ODNOKLASSNIKI = 7
    const val TELEGRAM = 8
    const val WHATSAPP = 9

    private val appPackages = mapOf(
        VK to "com.vkontakte.android",
        FACEBOOK to "com.facebook.katana",
        TWITTER to "com.twitter.android",
        INSTAGRAM to "com.instagram.android",
        ODNOKLASSNIKI to "ru.ok.android",
        TELEGRAM to "org.telegram.messenger",
        WHATSAPP to "com.whatsapp"
    )

    /**
     * A text share addressed to the network's app; null for a type the menu does not offer.
     */
    fun createIntent(type: Int, franchisePrefs: FranchisePrefs): Intent? {
        val appPackage = appPackages[type] ?: return null
        val (url, tag) = with(franchisePrefs) {
            when (type) {
                VK -> vkUrl to vkTag
                FACEBOOK -> facebookUrl to facebookTag
                TWITTER -> twitterUrl to twitterTag
                INSTAGRAM -> instagramUrl to instagramTag
                ODNOKLASSNIKI -> odnoklassnikiUrl to odnoklassnikiTag
                TELEGRAM -> telegramUrl to telegramTag
                else -> whatsAppUrl to whatsAppTag
            }
        }
        val text = listOfNotNull(
            url.takeIfNotBlank() ?: franchisePrefs.siteUrl.takeIfNotBlank(),
            tag.takeIfNotBlank()?.let { if (it.startsWith("#")) it else "#$it" }
        ).joinToString(" ")
        return Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
            .setPackage(appPackage)
    }
}
