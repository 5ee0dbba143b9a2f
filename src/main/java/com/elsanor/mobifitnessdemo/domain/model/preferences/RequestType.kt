package com.elsanor.mobifitnessdemo.domain.model.preferences

/**
 * Requests whose error codes have a meaning of their own.
 */
enum class RequestType {
    LOGIN
}
