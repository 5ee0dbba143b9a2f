package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.database.Country

/**
 * The mask of the customer's own country. A country not stored, or stored without a pattern,
 * gives the app's default mask, so the profile always has one.
 */
fun countryToPhoneMask(country: Country): PhoneMask =
    country.callingPattern?.let { PhoneMask(country.callingCode?.toString(), it) } ?: PhoneMask.default

/**
 * The mask of a country looked up by its code. One without a pattern gives the empty mask, which
 * takes any number and leaves a mask already shown in place.
 */
fun countryToPhoneMask2(country: Country): PhoneMask =
    country.callingPattern?.let { PhoneMask(country.callingCode?.toString(), it) } ?: PhoneMask.empty
