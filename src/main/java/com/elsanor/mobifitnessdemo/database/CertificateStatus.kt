/*
 * Names the five states a certificate can be in, from not active to expired.
 */
package com.elsanor.mobifitnessdemo.database

enum class CertificateStatus {
    NOT_ACTIVE, ACTIVE, USED, REFUNDED, EXPIRED
}
