/*
 * Checks PhoneMask: "(00)000[00]00" has nine digits, seven outside brackets; the pattern drops
 * brackets and adds "+375".
 */
package com.elsanor.mobifitnessdemo.api.models

import org.junit.Assert.assertEquals
import org.junit.Test

class PhoneMaskTest {

    @Test
    fun bracketedDigitsAreOptional() {
        val mask = PhoneMask("375", "(00)000[00]00")

        assertEquals("+375(00)0000000", mask.phonePattern)
        assertEquals(9, mask.maxDynamicSize)
        assertEquals(7, mask.minDynamicSize)
    }
}
