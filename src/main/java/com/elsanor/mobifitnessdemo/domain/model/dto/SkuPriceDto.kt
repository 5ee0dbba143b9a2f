package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * The price chosen for a shop item.
 */
class SkuPriceDto
