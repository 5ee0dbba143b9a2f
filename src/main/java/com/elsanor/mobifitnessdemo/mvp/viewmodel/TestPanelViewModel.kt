package com.elsanor.mobifitnessdemo.mvp.viewmodel

/**
 * What the test panel shows: the client, its tokens, the default club ("id : title"), the API
 * testing mode and the host type in use.
 */
data class TestPanelViewModel(
    val userAgent: String = "",
    val isTestAccessToken: Boolean = false,
    val accessToken: String = "",
    val pushToken: String = "",
    val club: String = "",
    val testModeChecked: Boolean = false,
    val host: String = ""
)
