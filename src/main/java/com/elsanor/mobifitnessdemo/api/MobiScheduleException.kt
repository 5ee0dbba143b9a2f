/*
 * Unchecked exception whose only payload is firstAvailableDatetime, a Joda DateTime.
 */
package com.elsanor.mobifitnessdemo.api

import org.joda.time.DateTime

class MobiScheduleException(
    val firstAvailableDatetime: DateTime
) : RuntimeException()
