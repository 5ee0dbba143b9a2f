/*
 * Caches agreement URLs per club and product in a private SharedPreferences file. Each URL is
 * stored with its save time through SimplePrefsImpl's object helpers and is treated as absent one
 * hour after saving.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.domain.model.preferences.ShopPrefs

import org.joda.time.DateTime

class ShopPrefsImpl(val context: Context) : SimplePrefsImpl(), ShopPrefs {

    private val preferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
    override val sharedPreferences: SharedPreferences
        get() = preferences
    private val gson = Gson()
    override val gsonConverter: Gson
        get() = gson

    /**
     * Expired entries are only ignored, not deleted: a URL saved at 10:00 is returned until 11:00
     * and null afterwards.
     */
    override fun getSkuAgreement(clubId: String, skuId: String): String? {
        return getObject(getSkuAgreementPrefsKey(clubId, skuId), Agreement::class.java)?.let {
            if (isExpired(it.time)) null else it
        }?.url
    }

    private fun isExpired(time: Long): Boolean {
        return DateTime(time).plusHours(1).isBeforeNow
    }

    /**
     * A null url removes the entry; otherwise the current time is stored with it for the expiry
     * check.
     */
    override fun setSkuAgreement(clubId: String, skuId: String, url: String?) {
        val key = getSkuAgreementPrefsKey(clubId, skuId)
        if (url == null) {
            preferences.edit().remove(key).apply()
        } else {
            putObject(key, Agreement(DateTime.now().millis, url))
        }
    }

    /**
     * For clubId 5 and skuId a this gives SkuAgreementUrl:5_a.
     */
    private fun getSkuAgreementPrefsKey(clubId: String, skuId: String) = "SkuAgreementUrl:${clubId}_$skuId"

    data class Agreement(val time: Long = 0, val url: String = "")

    companion object {
        private const val STORAGE_NAME = "shop_preferences"
    }
}
