/*
 * Binds a debug panel to its presenter. onScreenReady loads the data, and onDataChanged redraws
 * the labels, the test-mode switch and the host radio group. The buttons send token and reset
 * requests. Host choices come from the fixed HOST_TYPES list, and onRestartPrepared relaunches the
 * app from SplashActivity in a new task and finishes the current activity.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.activity.SplashActivity
import com.elsanor.mobifitnessdemo.mvp.presenter.TestPanelPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TestPanelView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TestPanelViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "local/test_panel" component, opened by holding the about screen's logo: shows the client,
 * its tokens and the default club, switches the API testing mode and the host, sets a test access
 * token and clears the cached data. A change of host or token restarts the app from its splash.
 */
@AndroidEntryPoint
class TestPanelFragment : DesignMvpFragment<TestPanelView, TestPanelPresenter>(), TestPanelView {

    companion object {
        /**
         * The order matters: it pairs by position with the entries of R.array.test_panel_hosts in
         * the hosts property.
         */
        private val HOST_TYPES = listOf("test", "stage", "demo", "prod")

        fun newInstance(screen: String) = TestPanelFragment().apply {
            arguments = getArgBundle(screen)
        }
    }

    /**
     * Null when the fragment has no context. zip stops at the shorter list, so an array of three
     * entries gives a map without "prod".
     */
    override val hosts: Map<String, String>?
        get() = context?.resources?.getStringArray(R.array.test_panel_hosts)?.let { HOST_TYPES.zip(it).toMap() }

    override fun getComponentName(): String = "local/test_panel"

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_test_panel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RadioGroup>(R.id.testPanelHosts).apply {
            // Each button carries its type as a tag, and onDataChanged looks it up by that tag.
            // RadioGroup gives each new child an id, which check and the listener use.
            HOST_TYPES.forEach { type -> addView(RadioButton(context).apply { text = type; tag = type }) }
        }
        view.findViewById<View>(R.id.testPanelSetToken).setOnClickListener {
            // The token is sent exactly as typed.
            presenter.setTestAccessToken(view.findViewById<EditText>(R.id.testPanelTokenInput).text.toString())
        }
        view.findViewById<View>(R.id.testPanelResetEtags).setOnClickListener { presenter.resetEtags() }
        view.findViewById<View>(R.id.testPanelResetAll).setOnClickListener { presenter.resetAllData() }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataChanged(model: TestPanelViewModel) {
        // The presenter may call this after the view is gone; then nothing is drawn.
        val view = view ?: return
        view.findViewById<TextView>(R.id.testPanelUserAgent).text = model.userAgent
        view.findViewById<TextView>(R.id.testPanelAccessToken).text = getString(
            if (model.isTestAccessToken) R.string.test_panel_test_access_token else R.string.test_panel_access_token,
            model.accessToken
        )
        view.findViewById<TextView>(R.id.testPanelPushToken).text = getString(R.string.test_panel_push_token, model.pushToken)
        view.findViewById<TextView>(R.id.testPanelClub).text = getString(R.string.test_panel_club, model.club)
        // The listeners are set after the state, so showing it calls no presenter method.
        view.findViewById<SwitchCompat>(R.id.testPanelTestMode).apply {
            setOnCheckedChangeListener(null)
            isChecked = model.testModeChecked
            setOnCheckedChangeListener { _, isChecked -> presenter.testModeSet(isChecked) }
        }
        view.findViewById<RadioGroup>(R.id.testPanelHosts).apply {
            setOnCheckedChangeListener(null)
            // A host that matches no tag clears the selection instead of keeping a stale one.
            findViewWithTag<RadioButton>(model.host)?.let { check(it.id) } ?: clearCheck()
            // The tag is always a String, because the buttons are created with their type as the
            // tag.
            setOnCheckedChangeListener { group, id -> group.findViewById<View>(id)?.let { presenter.setHostType(it.tag as String) } }
        }
    }

    override fun onETagsClearSuccessful() {
        showSnackbar(R.string.test_panel_etags_cleared)
    }

    override fun onRestartPrepared() {
        activity?.run {
            // The new task intent starts the app again from its splash screen. finish() then
            // closes the activity that hosts this panel.
            startActivity(SplashActivity.createNewTaskIntent(this))
            finish()
        }
    }
}
