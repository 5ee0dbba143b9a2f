/*
 * The request body that sends the device's push token with its platform name.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SendGcmTokenJson(
    val token: String,
    val devicePlatform: String
)
