/*
 * A modal screen for editing one club's schedule filter. The launch intent carries the club id and
 * a fresh UUID. On every resume the activity subscribes to the presenter's state stream keyed by
 * both. Each emitted HeadInfo replaces the stored model and invalidates the options menu, so the
 * title and the reset item's visibility are recomputed in onPrepareOptionsMenu. A save button is
 * registered with the shared view manager and forwards clicks to presenter.save, and onSaveSuccess
 * then returns RESULT_OK and closes the screen.
 */
package com.elsanor.mobifitnessdemo.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ScheduleFilterView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleFilterViewModel
import com.elsanor.mobifitnessdemo.ui.utils.UiLifecycleRxObserver
import com.elsanor.mobifitnessdemo.utils.putParamId
import com.elsanor.mobifitnessdemo.utils.takeIfNotBlank
import java.util.UUID

class ScheduleFilterActivity : Hilt_ScheduleFilterActivity<ScheduleFilterView, ScheduleFilterPresenter>(), ScheduleFilterView {

    companion object {

        private const val SAVE_BUTTON_TAG = "save_button"
        private const val PARAM_VIEW_UUID = "param_view_uuuid"

        /**
         * Each call makes a new random UUID, so two launches for the same club pass different
         * values to observeState.
         */
        fun createIntent(activity: Activity, clubId: String): Intent {
            return Intent(activity, ScheduleFilterActivity::class.java)
                    .putExtra("EXTRA_ID", clubId)
                    .putExtra(PARAM_VIEW_UUID, UUID.randomUUID().toString())
        }
    }

    /**
     * Starts as a default HeadInfo until the first state arrives; getActivityTitle and
     * onPrepareOptionsMenu both read it.
     */
    private var model = ScheduleFilterViewModel.HeadInfo()

    override fun getActivityTitle(): String {
        // Falls back in order: the model's club title if it is not blank, then the base title,
        // then the fixed string resource.
        return model.clubTitle.takeIfNotBlank() ?: super.getActivityTitle() ?: spellingResHelper.getString(R.string.activity_title_schedule_filter)
    }

    override fun getParamsForComponent(id: String): Bundle {
        return Bundle().putParamId(getArgsClubId())
    }

    /**
     * A missing extra yields an empty string, never null, so the presenter and putParamId always
     * get a String.
     */
    private fun getArgsClubId() = intent.getStringExtra("EXTRA_ID") ?: ""

    private fun getArgsUuid() = intent.getStringExtra(PARAM_VIEW_UUID) ?: ""

    private var saveButton: View? = null

    override fun createContentView() {
        super.createContentView()
        // The factory inflates the part into the manager's container; saveButton keeps the inner
        // button so that the palette and the click listener attach to it rather than to the root
        // view.
        sharedViewManager.addView(SAVE_BUTTON_TAG) { container: ViewGroup ->
            layoutInflater
                    .inflate(R.layout.component_schedule_filter_save_button_part, container, false)
                    .also { saveButton = it.findViewById(R.id.scheduleFilterSaveButton) }
                    .also { saveButton?.let { button -> withPalette(button) } }
                    .also { saveButton?.setOnClickListener { v -> presenter.save() } }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.schedule_filter_activity_menu, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val visible = super.onPrepareOptionsMenu(menu)
        // The title is set here because each state change calls invalidateOptionsMenu, which leads
        // back to this method with the new model.
        title = getActivityTitle()
        menu.findItem(R.id.menu_reset)?.isVisible = model.resetEnabled
        return visible
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.menu_reset -> presenter.reset()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun loadDataOnResume() {
        super.loadDataOnResume()
        // Both intent extras are used as the key of the observed state.
        UiLifecycleRxObserver(
                this,
                presenter.observeState(getArgsClubId(), getArgsUuid()),
                ::onStateChanged,
                ::handleError
        )
    }

    private fun onStateChanged(model: ScheduleFilterViewModel.HeadInfo) {
        this.model = model
        invalidateOptionsMenu()
    }

    override fun onSaveSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun getNavigationAction(): String {
        return "none"
    }

    override fun getScreenName(): String {
        return "schedule_filter"
    }

    override fun isModal(): Boolean {
        return true
    }
}
