/*
 * A function object that builds account settings from given settings plus the captured JSON by
 * delegating to DtoMapper.createAccountSettings.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.models.settings.AccountSettingsJson
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings

private class ActualAccountMapper(
        private val json: AccountSettingsJson
) : (AccountSettings) -> AccountSettings {
    override fun invoke(it: AccountSettings): AccountSettings =
            DtoMapper.createAccountSettings(it, json)
}
