package com.elsanor.mobifitnessdemo.domain.model.preferences

import com.elsanor.mobifitnessdemo.domain.model.entity.AuthTypes

/**
 * Authorisation settings storage: the way of logging in the customer chose, null when none is.
 */
interface AuthPrefs {
    var selectedAuthType: AuthTypes.SelectedAuthType?
}
