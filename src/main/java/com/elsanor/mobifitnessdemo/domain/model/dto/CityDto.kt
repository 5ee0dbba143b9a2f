/*
 * Pairs a city's id with its title; both default to empty strings.
 */
package com.elsanor.mobifitnessdemo.domain.model.dto

data class CityDto(
    val id: String = "",
    val title: String = ""
)
