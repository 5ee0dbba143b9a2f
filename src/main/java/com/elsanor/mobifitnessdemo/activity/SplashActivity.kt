/*
 * Hosts the splash screen: it asks SplashPresenter to load data and reacts to the SplashView
 * callbacks the presenter makes. launchNextActivity either replays a push notification's task
 * stack or opens the main screen, onError shows a retry container, and actionRequired routes to
 * franchise or club selection, profile refilling, event rating or a blocking dialog. Loading
 * starts from several places: once the frame is first measured, on every onResume, from the retry
 * button and after a club or franchise selection returns. Each start hides the error container
 * until onError shows it again.
 */
package com.elsanor.mobifitnessdemo.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.app.ActivityCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.databinding.ActivityBaseBinding
import com.elsanor.mobifitnessdemo.databinding.ActivitySplashBinding
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SplashView
import com.elsanor.mobifitnessdemo.mvp.view.SplashView.Action
import com.elsanor.mobifitnessdemo.ui.common.startDesignClubList
import com.elsanor.mobifitnessdemo.ui.common.startDesignEventRating
import com.elsanor.mobifitnessdemo.ui.common.startDesignMain
import com.elsanor.mobifitnessdemo.ui.common.startDesignRefilling
import com.elsanor.mobifitnessdemo.ui.common.startFranchiseCountryList
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment.AlertDialogBuilder
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment.AlertDialogListener
import com.elsanor.mobifitnessdemo.utils.ErrorUtils
import com.elsanor.mobifitnessdemo.utils.IntentUtils
import com.elsanor.mobifitnessdemo.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<SplashPresenter>(), SplashView, AlertDialogListener {

    companion object {
        /**
         * Intents built by createPushIntent carry this action, and launchNextActivity tests for it
         * to choose the push path over the main screen.
         */
        private const val ACTION_PUSH = "com.elsanor.mobifitnessdemo.ACTION_PUSH"
        private const val EXTRA_PUSH_URL = "EXTRA_PUSH_URL"

        /**
         * Request codes for the screens and dialogs started here; onActivityResult handles only
         * the club and franchise codes, and onPositiveButtonClicked matches REQUEST_UPDATE_APP.
         */
        private const val REQUEST_EVENT_RATING = 1
        private const val REQUEST_UPDATE_PROFILE = 2
        private const val REQUEST_SELECT_CLUB = 3
        private const val REQUEST_SELECT_FRANCHISE = 4
        private const val REQUEST_UPDATE_APP = 5

        /**
         * The URI travels as a string extra and is parsed back with Uri.parse in
         * launchNextActivity.
         */
        fun createPushIntent(context: Context, pushUri: Uri): Intent {
            return Intent(context, SplashActivity::class.java)
                .setAction(ACTION_PUSH)
                .putExtra(EXTRA_PUSH_URL, pushUri.toString())
        }

        /**
         * NEW_TASK together with CLEAR_TASK drops the activities already in the task, so the
         * splash starts fresh and loads data again.
         */
        fun createNewTaskIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }
    }

    @Inject
    lateinit var mvpPresenter: SplashPresenter
    /**
     * Exposes the Hilt-injected instance through the presenter property the base class declares.
     */
    override val presenter: SplashPresenter get() = mvpPresenter

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    private lateinit var binding: ActivitySplashBinding
    private lateinit var activityBaseBinding: ActivityBaseBinding

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState, R.layout.activity_splash, "none", false)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        activityBaseBinding = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Retrying goes through loadData, so the error container is hidden before the new attempt.
        binding.retryButton.setOnClickListener { loadData() }

        binding.changeClubButton.setOnClickListener {
            startFranchiseCountryList(REQUEST_SELECT_FRANCHISE)
        }

        configureLogo()

        applyStyle()

        // Runs once: afterMeasured removes its listener before it calls this block.
        afterMeasured(activityBaseBinding.activityFrame) { view ->
            ActivityCompat.startPostponedEnterTransition(this)
            // after UI background is loaded, now we can start data loading
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading also runs on each resume, so returning to this screen repeats
        // presenter.loadData.
        loadData()
    }

    private fun configureLogo() {
        val logo = binding.logo
        if (!Config.showLogoOnSplash()) {
            logo.visibility = View.GONE
            return
        }

        // Bounds-only decoding fills outWidth and outHeight without allocating the bitmap; only
        // the aspect ratio is needed.
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(resources, R.drawable.splash_logo, options)

        val widthPercent = resources.getInteger(R.integer.splash_logo_width_percent)
        val widthMultiplier = widthPercent.toDouble() / 100
        val screenWidth = ViewUtils.getScreenWidth(this)
        // Example: a 1080 px screen at 60 percent gives 648 px; a 400×200 logo then gets height
        // 648*200/400 = 324. Multiplying before dividing keeps integer precision.
        val logoWidth = (screenWidth * widthMultiplier).toInt()
        logo.layoutParams.width = logoWidth
        logo.layoutParams.height = logoWidth * options.outHeight / options.outWidth
        logo.requestLayout()
    }

    private fun loadData() {
        presenter.loadData()
        binding.errorContainer.visibility = View.GONE
    }

    private fun applyStyle() {
        // Without a "startscreen" entry the method returns early and no colors are applied.
        val screenInfo = franchisePrefs.getScreenInfo("startscreen") ?: return
        val colorPalette = franchisePrefs.getColorPalette(screenInfo.scheme)
        val schemeProperties = franchisePrefs.getSchemeProperties()
        window.decorView.setBackgroundColor(colorPalette.background)
        window.statusBarColor = colorPalette.primaryDark
        ColorStyler.apply(binding.rootView, colorPalette, schemeProperties)
    }

    override fun launchNextActivity() {
        if (ACTION_PUSH == intent?.action) {
            // A missing extra becomes an empty string, so Uri.parse still receives a non-null
            // value.
            val pushUrl = intent.getStringExtra(EXTRA_PUSH_URL).orEmpty()
            val clubId = clubPrefs.id
            pushNotificationManager.getTaskStackBuilder(
                this,
                clubId,
                Uri.parse(pushUrl)
            ).startActivities()
            // The splash finishes after the push stack starts, so Back leads through that stack
            // and not to this screen.
            finish()
        } else {
            startDesignMain()
        }
    }

    override fun onError(throwable: Throwable) {
        binding.errorText.text = ErrorUtils.getErrorMessageText(throwable, spellingResHelper)
        binding.errorContainer.visibility = View.VISIBLE
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled club or franchise selection finishes the splash; any other result reloads
        // data. Other request codes are ignored here.
        if (requestCode == REQUEST_SELECT_CLUB || requestCode == REQUEST_SELECT_FRANCHISE) {
            if (resultCode == RESULT_CANCELED) {
                finish()
            } else {
                presenter.loadData()
            }
        }
    }

    override fun actionRequired(action: Action) {
        when (action) {
            Action.UpdateProfile -> startDesignRefilling(REQUEST_UPDATE_PROFILE)
            Action.SelectFranchise -> startFranchiseCountryList(
                REQUEST_SELECT_FRANCHISE
            )

            Action.ShowFranchiseBlockedDialog -> showBlockingDialog()
            Action.SelectClub -> startDesignClubList(
                selectClubToBrowse = true,
                requestCode = REQUEST_SELECT_CLUB
            )

            is Action.UpdateApp -> showUpdateAppDialog(action.url)
            Action.RateEvent -> startDesignEventRating(REQUEST_EVENT_RATING)
        }
    }

    private fun showUpdateAppDialog(appUrl: String) {
        val message = getString(R.string.dialog_app_update_required_message)
        val positiveText = getString(R.string.dialog_app_update_available_action_update)
        val builder =
            AlertDialogBuilder(this).setMessage(message).setCancelable(false)
        // The update button and its url parameter are added only when the URL has a host;
        // otherwise the dialog shows only the message and cannot be cancelled.
        if (!appUrl.toUri().host.isNullOrEmpty()) {
            builder.setPositiveButtonText(positiveText).setRequestCode(REQUEST_UPDATE_APP)
                .setParams(bundleOf("url" to appUrl))
        }
        builder.build().show(supportFragmentManager, null)
    }

    override fun restartOnThemeChange(): Boolean {
        return false
    }

    /**
     * The dialog is not cancelable and no button is set here, so the user cannot leave this screen
     * through it.
     */
    private fun showBlockingDialog() {
        AlertDialogBuilder(this)
            .setMessage(
                spellingResHelper.getString(R.string.application_disabled_contact_administrator)
            )
            .setCancelable(false)
            .build()
            .show(supportFragmentManager, null)
    }

    // Runs the function once the view has been laid out with a non-zero size
    private inline fun afterMeasured(view: View, crossinline function: (View) -> Unit) {
        view.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // A global layout pass can come before the view has a size, so the listener
                    // stays registered until both dimensions are positive. It is removed before
                    // function runs, so a layout started inside function cannot call it again.
                    if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        function(view)
                    }
                }
            }
        )
    }

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        if (requestCode == REQUEST_UPDATE_APP) {
            // The url comes from the params bundle that showUpdateAppDialog attached; every other
            // request code goes to the base handling.
            IntentUtils.openUrl(this, params.getString("url"))
        } else {
            super.onPositiveButtonClicked(requestCode, params)
        }
    }
}
