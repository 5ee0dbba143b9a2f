/*
 * Turns a country prefix and a digit template into a phone mask. The mask holds a display pattern,
 * which is "+" plus the prefix plus the template with square brackets removed, and the largest and
 * smallest number of digits the template allows. Both sizes are counted once in init, and equals
 * and hashCode compare all four fields.
 */
package com.elsanor.mobifitnessdemo.api.models

import java.util.regex.Matcher
import java.util.regex.Pattern

class PhoneMask(phonePrefix: String? = null, pattern: String? = null) {
    val phonePrefix: String
    val phonePattern: String
    var maxDynamicSize = 0
    val minDynamicSize: Int

    init {
        this.phonePrefix = phonePrefix ?: "7"
        // A null pattern gives an empty display pattern and zero for both sizes, as in empty.
        if (pattern == null) {
            this.phonePattern = ""
            this.maxDynamicSize = 0
            this.minDynamicSize = 0
        } else {
            this.phonePattern = preparePhonePattern(this.phonePrefix, pattern)
            // Every digit counts as a slot, whether or not it is bracketed. For the default
            // "(000)0000000" this gives 10, and the display pattern becomes "+7(000)0000000".
            for (i in pattern.indices) {
                if (Character.isDigit(pattern[i])) {
                    ++this.maxDynamicSize
                }
            }
            // Digits inside square brackets are optional and don't count towards the minimum size
            val matcher: Matcher = Pattern.compile(PATTERN_POSSIBLE_EMPTY_PART).matcher(pattern)
            // Starting from the maximum, each bracket group subtracts its digit count. For
            // "(000)000[00]00" the maximum is 10 and the group "00" takes off 2, so the minimum is
            // 8.
            var minSize = maxDynamicSize
            while (matcher.find()) {
                minSize -= matcher.group(1)?.length ?: 0
            }
            this.minDynamicSize = minSize
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is PhoneMask && phonePattern == other.phonePattern && phonePrefix == other.phonePrefix &&
            minDynamicSize == other.minDynamicSize && maxDynamicSize == other.maxDynamicSize
        ) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result: Int = phonePrefix.hashCode()
        result = 31 * result + phonePattern.hashCode()
        result = 31 * result + minDynamicSize.hashCode()
        result = 31 * result + maxDynamicSize.hashCode()
        return result
    }

    override fun toString(): String {
        return "$phonePattern [$minDynamicSize:$maxDynamicSize]"
    }

    companion object {
        private const val PATTERN_POSSIBLE_EMPTY_PART = "\\[(\\d*)\\]"
        private fun preparePhonePattern(phonePrefix: String, pattern: String): String {
            return "+" + phonePrefix + pattern.replace("[", "").replace("]", "")
        }

        @JvmStatic
        val default: PhoneMask = PhoneMask("7", "(000)0000000")

        /**
         * Unlike default, which is built once, this getter builds a new instance with a blank
         * prefix on every access.
         */
        @JvmStatic
        val empty: PhoneMask
            get() = PhoneMask("", null)
    }
}
