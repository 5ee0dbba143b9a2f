package com.elsanor.mobifitnessdemo.api.models

/**
 * A part of the day as minutes since midnight, from inclusive and to exclusive; to may be 1440
 * for an interval that runs to midnight.
 */
data class DayInterval(
    val from: Int = 0,
    val to: Int = 0
) {
    companion object {
        private val PATTERN = Regex("""\s*(\d{1,2})(?::([0-5]\d))?\s*-\s*(\d{1,2})(?::([0-5]\d))?\s*""")

        /**
         * Parses "HH:mm-HH:mm" (minutes optional), e.g. "6:30-12" gives 390..720. A null or
         * malformed value, or a time past 24:00, gives the empty interval 0..0.
         */
        @JvmStatic
        fun parseString(value: String?): DayInterval {
            val groups = value?.let { PATTERN.matchEntire(it) }?.groupValues ?: return DayInterval()
            val from = groups[1].toInt() * 60 + (groups[2].toIntOrNull() ?: 0)
            val to = groups[3].toInt() * 60 + (groups[4].toIntOrNull() ?: 0)
            return if (from > 1440 || to > 1440) DayInterval() else DayInterval(from, to)
        }
    }
}
