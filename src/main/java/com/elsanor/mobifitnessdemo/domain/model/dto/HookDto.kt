package com.elsanor.mobifitnessdemo.domain.model.dto

import java.io.Serializable

/**
 * A note the server attaches to a booking, with its status.
 */
data class HookDto(
    val hookStatus: String = "",
    val hookMessage: String = ""
) : Serializable {
    companion object {
        val EMPTY = HookDto()

        fun create(status: String?, message: String?) = HookDto(status.orEmpty(), message.orEmpty())
    }
}
