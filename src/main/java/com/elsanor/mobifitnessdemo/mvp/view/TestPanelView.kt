package com.elsanor.mobifitnessdemo.mvp.view

import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TestPanelViewModel

interface TestPanelView : MvpView {
    /**
     * The server hosts by type ("test", "stage", "demo", "prod").
     */
    val hosts: Map<String, String>?
    fun onDataChanged(model: TestPanelViewModel)
    fun onETagsClearSuccessful()
    fun onRestartPrepared()
}
