package com.elsanor.mobifitnessdemo.domain.model.preferences

interface ShopPrefs {
    /**
     * The cached agreement url of a club's SKU; null when none is cached or it has expired.
     */
    fun getSkuAgreement(clubId: String, skuId: String): String?
    fun setSkuAgreement(clubId: String, skuId: String, url: String?)
}
