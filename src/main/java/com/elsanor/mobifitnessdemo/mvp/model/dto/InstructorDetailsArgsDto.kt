/*
 * Holds instructor arguments that map to a Bundle by key, and only the two ids travel through it.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

import android.os.Bundle
import androidx.core.os.bundleOf

data class InstructorDetailsArgsDto(
    val instructorId: String = "",
    val clubId: String = "",
    val isSelectAction: Boolean = false
) {
    @Deprecated("")
    constructor(bundle: Bundle?) : this(
        bundle?.getString(PARAM_INSTRUCTOR_ID) ?: "", bundle?.getString(PARAM_CLUB_ID) ?: "", false
    )

    @Deprecated("")
    fun toBundle(): Bundle {
        return bundleOf(
            PARAM_CLUB_ID to clubId,
            PARAM_INSTRUCTOR_ID to instructorId
        )
    }

    companion object {
        private const val PARAM_CLUB_ID = "club_id"
        private const val PARAM_INSTRUCTOR_ID = "instructor_id"
    }

}
