/*
 * Carries schedule filter arguments (club, instructor, commerce flag) and converts them to and
 * from an Android Bundle under fixed keys. A null bundle or a missing key falls back to the EMPTY
 * value for that field.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

import android.os.Bundle
import androidx.core.os.bundleOf

data class GroupScheduleArgsDto(
    val clubId: String = "",
    val instructorId: String = "",
    val instructorTitle: String = "",
    val onlyCommerce: Boolean = false

) {
    @Deprecated("")
    constructor(bundle: Bundle?) : this(
        bundle?.getString(PARAM_CLUB_ID) ?: EMPTY.clubId,
        bundle?.getString(PARAM_INSTRUCTOR_ID) ?: EMPTY.instructorId,
        bundle?.getString(PARAM_INSTRUCTOR_TITLE) ?: EMPTY.instructorTitle,
        bundle?.getBoolean(PARAM_ONLY_COMMERCE, EMPTY.onlyCommerce) ?: EMPTY.onlyCommerce

    )

    @Deprecated("")
    fun toBundle(): Bundle {
        return bundleOf(
            PARAM_CLUB_ID to clubId,
            PARAM_INSTRUCTOR_ID to instructorId,
            PARAM_INSTRUCTOR_TITLE to instructorTitle,
            PARAM_ONLY_COMMERCE to onlyCommerce,
        )
    }

    fun isEmpty(): Boolean {
        // Data-class equality compares all four fields, so any instance that has only default
        // values counts as empty; for example, GroupScheduleArgsDto(clubId = "") returns true.
        return this == EMPTY
    }

    companion object {

        private const val PARAM_CLUB_ID = "club_id"
        private const val PARAM_INSTRUCTOR_ID = "instructor_id"
        private const val PARAM_INSTRUCTOR_TITLE = "instructor_title"
        private const val PARAM_ONLY_COMMERCE = "param_only_commerce"

        val EMPTY = GroupScheduleArgsDto()
    }

}
