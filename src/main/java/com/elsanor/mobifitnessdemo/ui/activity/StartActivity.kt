/*
 * The club's home screen. It is launched as the root of a fresh task, shows the club title in the
 * toolbar and asks the presenter to load data on every resume. The options menu's visibility is
 * recomputed in onPrepareOptionsMenu from the franchise's social tags, the call-button setting and
 * the customer's login and cards. Selections route to calling, sharing or a barcode or card
 * screen. The presenter can request an update dialog, whose three buttons return through
 * REQUEST_DIALOG_UPDATE_APP to open the URL or postpone the dialog.
 */
package com.elsanor.mobifitnessdemo.ui.activity

import com.elsanor.mobifitnessdemo.utils.share.ShareTarget
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.api.models.CustomerCard
import com.elsanor.mobifitnessdemo.mvp.presenter.StartPresenter
import com.elsanor.mobifitnessdemo.mvp.view.StartView
import com.elsanor.mobifitnessdemo.ui.common.startDesignBarcode
import com.elsanor.mobifitnessdemo.ui.common.startDesignUserCards
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.RateDialogFragment
import com.elsanor.mobifitnessdemo.utils.IntentUtils
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank

class StartActivity : Hilt_StartActivity<StartView, StartPresenter>(),
                      StartView {

    companion object {
        const val REQUEST_DIALOG_UPDATE_APP: Int = 1

        fun createIntent(activity: Activity): Intent {
            // CLEAR_TASK together with NEW_TASK removes every activity in the existing task, so
            // this screen becomes the only one in it.
            return Intent(activity, StartActivity::class.java)
                    .setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    or Intent.FLAG_ACTIVITY_NEW_TASK
                                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
        }
    }

    override fun getActivityTitle(): String {
        return clubPrefs.title.orEmpty()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.start_activity_menu, menu)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkNotificationPermission()
        // A recreated screen gets its open dialog back from the fragment manager.
        if (savedInstanceState == null && appPrefs.canShowRateMeDialog()) {
            RateDialogFragment.showDialog(this)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Ids missing from the inflated menu give null from findItem and are skipped; items absent
        // from the map keep their XML visibility.
        val menuItemAvailabilityMap = createMenuVisibleMap()
        menuItemAvailabilityMap.forEach { entry ->
            menu.findItem(entry.key)?.also { item -> item.isVisible = entry.value }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    private fun createMenuVisibleMap(): MutableMap<Int, Boolean> {
        // VK sharing also needs a VK app id in resources; a value of zero hides the item even when
        // a VK tag is set.
        val vkLoginEnableWithAppId: Boolean = resources.getInteger(R.integer.com_vk_sdk_AppId) != 0
        val vkTag: String? = franchisePrefs.vkTag
        val facebookTag: String? = franchisePrefs.facebookTag
        val twitterTag: String? = franchisePrefs.twitterTag
        val instagramTag: String? = franchisePrefs.instagramTag
        val telegramTag: String? = franchisePrefs.telegramTag
        val odnoklassnikiTag: String? = franchisePrefs.odnoklassnikiTag
        val whatsAppTag: String? = franchisePrefs.whatsAppTag
        return mutableMapOf(
                R.id.menu_share_vk to (!vkTag.isNullOrBlank() && vkLoginEnableWithAppId),
                R.id.menu_share_facebook to !facebookTag.isNullOrBlank(),
                R.id.menu_share_twitter to !twitterTag.isNullOrBlank(),
                R.id.menu_share_instagram to !instagramTag.isNullOrBlank(),
                R.id.menu_share_telegram to !telegramTag.isNullOrBlank(),
                R.id.menu_share_odnoklassniki to !odnoklassnikiTag.isNullOrBlank(),
                R.id.menu_share_whatsapp to !whatsAppTag.isNullOrBlank(),
        ).also { menuItemAvailabilityMap ->
            val isCallButtonEnabled: Boolean = franchisePrefs.isCallButtonEnabled()
            menuItemAvailabilityMap[R.id.menu_call_club] = isCallButtonEnabled
            // menu_call_club is already in the map when any() runs. Whenever the call button is
            // off, that entry is false, so in effect any() checks only the seven share targets.
            // For example, with only a telegram tag set and social networks enabled, menu_share
            // becomes visible.
            menuItemAvailabilityMap[R.id.menu_share] = !isCallButtonEnabled
                    && customerProperties.isSocialNetworksEnabled()
                    && menuItemAvailabilityMap.isNotEmpty()
                    && menuItemAvailabilityMap.values.any { enabled -> enabled }

            val customer: Customer = accountPrefs.getSettings().customer
            val customerCards = customer.customerCards
            val tempPass = customer.temporaryPass
            // The barcode item needs a logged-in account plus either a temporary pass or at least
            // one card.
            menuItemAvailabilityMap[R.id.bar_code] = accountPrefs.isLoggedIn
                    && (tempPass || customerCards.isNotEmpty())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_call_club -> callClub()
            R.id.menu_share_vk -> startSharing(
                    ShareTarget.VK
            )

            R.id.menu_share_facebook -> startSharing(
                    ShareTarget.FACEBOOK
            )

            R.id.menu_share_twitter -> startSharing(
                    ShareTarget.TWITTER
            )

            R.id.menu_share_instagram -> startSharing(
                    ShareTarget.INSTAGRAM
            )

            R.id.menu_share_telegram -> startSharing(
                    ShareTarget.TELEGRAM
            )

            // Odnoklassniki goes through provideShareType, which this class answers with
            // ShareTarget.ODNOKLASSNIKI.
            R.id.menu_share_odnoklassniki -> startSharing(
                    provideShareType()
            )

            R.id.menu_share_whatsapp -> startSharing(
                    ShareTarget.WHATSAPP
            )

            R.id.bar_code -> {
                val settings = accountPrefs.getSettings()
                val customerCards: List<CustomerCard> = settings.customer.customerCards
                val tempPass: Boolean = settings.customer.temporaryPass
                // Cases: with more than one card, the card list opens. With exactly one card and
                // no temp pass, that customer's primary card barcode opens. With one card and a
                // temp pass, the card list opens. With no cards but a temp pass, the barcode opens
                // with a null card and the temp flag. With no cards and no pass, nothing opens,
                // yet true is still returned.
                when {
                    customerCards.size > 1 -> startDesignUserCards()
                    customerCards.size == 1 && !tempPass -> startDesignBarcode(
                            settings.customer.primaryCard
                    )

                    customerCards.size == 1 && tempPass -> startDesignUserCards()
                    tempPass -> startDesignBarcode(null, true)
                }
            }

            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onResume() {
        super.onResume()

        // If there is no toolbar, the title and subtitle are left unchanged.
        toolbar?.apply {
            title = clubPrefs.title
            subtitle = spellingResHelper.getString(R.string.my_club)
        }

        presenter.loadData()
    }

    override fun showUpdateAppDialog(
        latestVersion: String?,
        description: String?,
        url: String?,
    ) {
        // The dialog is shown only when the URL parses to a non-empty host, so a hostless string
        // shows nothing.
        if (!Uri.parse(url).host.isNullOrEmpty()) {
            // The dialog is not cancelable, so one of the three buttons must be chosen. The URL
            // travels in the dialog params and is read back in onPositiveButtonClicked, and the
            // request code tells each button callback which dialog fired.
            AlertDialogFragment.AlertDialogBuilder(this)
                    .setTitle(getString(R.string.dialog_app_update_available_title, latestVersion))
                    .setMessage(
                            description.takeIfNotBlank()
                                    ?: getString(R.string.dialog_app_update_available_message)
                    )
                    .setCancelable(false)
                    .setPositiveButtonText(R.string.dialog_app_update_available_action_update)
                    .setNeutralButtonText(R.string.dialog_app_update_available_action_later)
                    .setNegativeButtonText(R.string.common_action_cancel)
                    .setRequestCode(REQUEST_DIALOG_UPDATE_APP)
                    .setParams(Bundle().apply { putString("url", url) })
                    .build()
                    .show(supportFragmentManager, null)
        }
    }

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        when (requestCode) {
            REQUEST_DIALOG_UPDATE_APP -> IntentUtils.openUrl(
                    this,
                    params.getString("url")
            )

            else -> super.onPositiveButtonClicked(requestCode, params)
        }
    }

    override fun onNeutralButtonClicked(requestCode: Int, params: Bundle) {
        when (requestCode) {
            // The neutral "later" button passes false and the negative cancel button passes true;
            // the presenter decides what each flag means.
            REQUEST_DIALOG_UPDATE_APP -> presenter.postponeUpdateAppDialog(false)
            else -> super.onNeutralButtonClicked(requestCode, params)
        }
    }

    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) {
        when (requestCode) {
            REQUEST_DIALOG_UPDATE_APP -> presenter.postponeUpdateAppDialog(true)
            else -> super.onNegativeButtonClicked(requestCode, params)
        }
    }

    override fun getNavigationAction(): String {
        return "home"
    }

    override fun getScreenName(): String {
        return "startscreen"
    }

    override fun provideShareType(): Int {
        return ShareTarget.ODNOKLASSNIKI
    }
}
