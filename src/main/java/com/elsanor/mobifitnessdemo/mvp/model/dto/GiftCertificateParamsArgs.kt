/*
 * Holds two string ids as arguments, with an all-empty default instance.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

data class GiftCertificateParamsArgs(
    val profileScreenParamId: String = "",
    val customerId: String = ""
) {
    companion object {
        val EMPTY = GiftCertificateParamsArgs()
    }
}
