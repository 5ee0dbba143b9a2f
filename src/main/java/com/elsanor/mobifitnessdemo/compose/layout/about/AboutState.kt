/*
 * Holds the About screen's franchise URL and app version, both empty by default.
 */
package com.elsanor.mobifitnessdemo.compose.layout.about

data class AboutState(
    val franchiseUrl: String = "",
    val appVersion: String = ""
)
