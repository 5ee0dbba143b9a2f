package com.elsanor.mobifitnessdemo.api.models

import com.google.gson.annotations.SerializedName

/**
 * A sum the customer owes the club, due by date; agreement is the text the customer accepts before
 * paying it, null when the debt has none.
 */
data class AccountDebtJson(
    @JvmField
    @SerializedName("id")
    var id: String? = null,
    @JvmField
    @SerializedName("title")
    var title: String? = null,
    @JvmField
    @SerializedName("amount")
    var amount: Number? = null,
    @JvmField
    @SerializedName("date")
    var date: String? = null,
    @JvmField
    @SerializedName("agreement")
    var agreement: String? = null,
    @JvmField
    @SerializedName("agreementAccepted")
    var agreementAccepted: Boolean? = null,
)
