/*
 * Unlike its neighbours these fields have no defaults, so all five must be passed.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class CheckVersionJson(
    val status:String?,
    val minVersion:String?,
    val currentVersion:String?,
    val description:String?,
    val storeUrl:String?
)
