/*
 * An agreement's title and text; both stay null when the server omits them.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SkuAgreementJson(
    val title: String? = null,
    val text: String? = null
)
