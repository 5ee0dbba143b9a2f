package com.elsanor.mobifitnessdemo.mvp.viewstate

import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings

/**
 * The customer's account and the services bought on it, as the profile screens and the account
 * previews show them. customerId is "" for the logged-in customer.
 */
data class ProfileViewState(
    val customerId: String = "",
    val settings: AccountSettings = AccountSettings.newInstance(),
    val services: List<ActiveService> = emptyList(),
    val isLoading: Boolean = true
) {
    /**
     * The first active membership, else the first active service.
     */
    val mainService: ActiveService?
        get() = services.filter { it.isActiveStatus() }
            .let { active -> active.firstOrNull { it.type == ActiveService.ServiceType.MEMBERSHIP } ?: active.firstOrNull() }
}
