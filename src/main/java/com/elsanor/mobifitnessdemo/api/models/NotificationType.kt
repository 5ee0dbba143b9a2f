package com.elsanor.mobifitnessdemo.api.models

/**
 * How the customer is told about changes to booked classes.
 */
enum class NotificationType {
    PUSH, SMS
}
