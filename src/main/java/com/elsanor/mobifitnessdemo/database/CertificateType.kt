package com.elsanor.mobifitnessdemo.database

/**
 * A certificate either grants a service or holds an amount of money.
 */
enum class CertificateType {
    SERVICE, MONEY
}
