package com.elsanor.mobifitnessdemo.domain.model.preferences

import com.elsanor.mobifitnessdemo.database.Weight
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.domain.model.entity.BodyInfoModel

/**
 * The account settings of the customer (a blank id) or of a relative (the relative's id), and the
 * body info.
 */
interface AccountPrefs {
    fun getBodyInfo(): BodyInfoModel

    /**
     * Moves body info kept by older versions into this storage; all nulls change nothing.
     */
    fun migrateBodyInfo(
        age: Int?,
        height: Int?,
        weight: Float?,
        desiredWeight: Float?,
        weightHistory: Map<Long, Weight>?
    )
    fun updateBodyInfo(dto: BodyInfoModel)
    val isLoggedIn: Boolean
    fun clear()
    fun updateAccountSettings(settings: AccountSettings, customerId: String = "")
    fun getSettings(customerId: String = ""): AccountSettings
}
