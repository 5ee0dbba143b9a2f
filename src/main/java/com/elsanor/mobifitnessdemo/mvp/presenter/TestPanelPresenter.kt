package com.elsanor.mobifitnessdemo.mvp.presenter

import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.mvp.view.TestPanelView

interface TestPanelPresenter : Presenter<TestPanelView> {
    fun loadData()
    fun testModeSet(isTestMode: Boolean)

    /**
     * hostType is one of "test", "stage", "demo", "prod", a key of the view's hosts.
     */
    fun setHostType(hostType: String)
    fun resetEtags()
    fun resetAllData()
    fun setTestAccessToken(token: String)
}
