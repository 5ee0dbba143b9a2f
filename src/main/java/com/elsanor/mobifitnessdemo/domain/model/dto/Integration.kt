package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * A third-party service the franchise is connected to, e.g. "mvc".
 */
data class Integration(val id: String = "")
