/*
 * Holds a status with version strings, a description and a url; every field has a default, so
 * AppVersionInfo() means Recent with empty strings.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

data class AppVersionInfo(
    val status: Status = Status.Recent,
    val minVersion: String = "",
    val latestVersion: String = "",
    val description: String = "",
    val url: String = ""
) {

    /**
     * Each constant's code differs from its name only by a lowercase first letter.
     */
    enum class Status(val code: String) {
        Recent("recent"),
        UpdateAvailable("updateAvailable"),
        UpdateRequired("updateRequired"),
    }
}
