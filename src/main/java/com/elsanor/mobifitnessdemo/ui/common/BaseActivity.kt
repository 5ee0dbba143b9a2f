package com.elsanor.mobifitnessdemo.ui.common

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.resources.DrawableResMapper
import com.elsanor.mobifitnessdemo.utils.share.ShareTarget
import javax.inject.Inject

/**
 * Base of the app's activities. The fields are set by BaseActivity_MembersInjector and the
 * injectors of the subclasses. Alert dialogs opened here report their buttons to the activity; the
 * default handling does nothing.
 */
abstract class BaseActivity : AppCompatActivity(), AlertDialogFragment.AlertDialogListener {

    @Inject
    lateinit var customerProperties: CustomerProperties

    @Inject
    lateinit var franchisePrefs: FranchisePrefs

    @Inject
    lateinit var accountPrefs: AccountPrefs

    @Inject
    lateinit var clubPrefs: ClubPrefs

    @Inject
    lateinit var appPrefs: AppPrefs

    @Inject
    lateinit var spellingResHelper: SpellingResHelper

    @Inject
    lateinit var drawableResMapper: DrawableResMapper

    /**
     * The menu action this screen stands for, "none" for a screen outside the menu.
     */
    private var screenNavigationAction = "none"

    /**
     * A screen reached from the menu shows no up arrow.
     */
    private var screenDrawerEnabled = false

    /**
     * The design in force when the activity was created, compared again on every resume.
     */
    private var createdWithTheme: Any? = null

    /**
     * The up button of a screen with the menu drawer opens the menu.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null

    /**
     * Puts the layout into the frame of activity_base, or of activity_base_drawer, with the menu,
     * when the drawer is enabled.
     */
    protected fun onCreate(
        savedInstanceState: Bundle?,
        @LayoutRes layoutId: Int,
        navigationAction: String,
        drawerEnabled: Boolean
    ) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId, navigationAction, drawerEnabled)
    }

    protected fun setContentView(@LayoutRes layoutId: Int, navigationAction: String, drawerEnabled: Boolean) {
        screenNavigationAction = navigationAction
        screenDrawerEnabled = drawerEnabled
        setContentView(if (drawerEnabled) R.layout.activity_base_drawer else R.layout.activity_base)
        layoutInflater.inflate(layoutId, findViewById<ViewGroup>(R.id.activityFrame), true)
        createdWithTheme = currentTheme()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The toolbar exists only once the subclass's onCreate has run.
        drawerToggle = findViewById<DrawerLayout>(R.id.navigationDrawer)?.let { drawer ->
            ActionBarDrawerToggle(this, drawer, R.string.navigation_open, R.string.navigation_close)
                .also { drawer.addDrawerListener(it) }
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(!screenDrawerEnabled || drawerToggle != null)
        drawerToggle?.syncState()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (drawerToggle?.onOptionsItemSelected(item) == true) {
            return true
        }
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The title of the menu item for this screen's action, null when the menu has none.
     */
    protected val navigationTitle: String?
        get() = franchisePrefs.findNavigationItemByAction(screenNavigationAction).title.takeIf { it.isNotBlank() }

    override fun onResume() {
        super.onResume()
        // A design scheme loaded while the screen was away is applied by recreating it.
        if (createdWithTheme != null && createdWithTheme != currentTheme() && restartOnThemeChange()) {
            recreate()
        }
    }

    private fun currentTheme(): Any =
        franchisePrefs.getSchemeProperties() to ColorPalette.allTypes.map { franchisePrefs.getColorPalette(it) }

    /**
     * A screen that applies its own colours as the data arrives returns false.
     */
    protected open fun restartOnThemeChange(): Boolean = true

    /**
     * The dialler with the default club's number.
     */
    fun callClub() {
        startPhoneCall(clubPrefs.phone)
    }

    /**
     * The share type of the share menu's Odnoklassniki item.
     */
    open fun provideShareType(): Int = ShareTarget.ODNOKLASSNIKI

    /**
     * Shares the franchise's page to the app of the share type (see ShareTarget); without that
     * app, to one the user picks.
     */
    fun startSharing(type: Int) {
        val intent = ShareTarget.createIntent(type, franchisePrefs) ?: return
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent.createChooser(intent.setPackage(null), null))
        }
    }

    /**
     * Asks for the right to post notifications, a runtime permission from Android 13 on, while it
     * is not granted.
     */
    fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_NOTIFICATION_PERMISSION)
        }
    }

    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) {
    }

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
    }

    companion object {
        private const val REQUEST_NOTIFICATION_PERMISSION = 1001
    }
}
