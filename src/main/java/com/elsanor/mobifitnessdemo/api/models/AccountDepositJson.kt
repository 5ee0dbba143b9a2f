/*
 * Holds one deposit record as Gson reads it from JSON, each field mapped to its same-named key.
 */
package com.elsanor.mobifitnessdemo.api.models

import com.google.gson.annotations.SerializedName

data class AccountDepositJson(
    @JvmField
    @SerializedName("id")
    var id: String? = null,
    @JvmField
    @SerializedName("name")
    var name: String? = null,
    @JvmField
    @SerializedName("balance")
    var balance: Number? = null,
    @JvmField
    @SerializedName("type")
    var type: String? = null,
    @JvmField
    @SerializedName("entityId")
    var entityId: String? = null,
)
