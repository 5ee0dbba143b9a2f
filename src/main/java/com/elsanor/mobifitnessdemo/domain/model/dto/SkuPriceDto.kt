package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * The price chosen for a shop item.
 */
data class SkuPriceDto(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val price: Double = 0.0
)
