/*
 * Holds an instructor result, stored as Bundle extras under fixed keys so that it can be placed in
 * an Intent and rebuilt from one.
 */
package com.elsanor.mobifitnessdemo.mvp.model.dto

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf

data class InstructorDetailsResultDto(
    val instructorId: String = "",
    val clubId: String = "",
    val isSelected: Boolean = false,
) {

    @Deprecated("")
    constructor(intent: Intent?) : this(intent?.extras)

    @Deprecated("")
    constructor(bundle: Bundle?) : this(
        bundle?.getString(PARAM_INSTRUCTOR_ID) ?: EMPTY.instructorId,
        bundle?.getString(PARAM_CLUB_ID) ?: EMPTY.clubId,
        bundle?.getBoolean(PARAM_SELECTED, EMPTY.isSelected) ?: EMPTY.isSelected
    )

    @Deprecated("")
    fun toBundle(): Bundle {
        return bundleOf(
            PARAM_CLUB_ID to clubId,
            PARAM_INSTRUCTOR_ID to instructorId,
            PARAM_SELECTED to isSelected
        )
    }

    @Deprecated("")
    fun toIntentData(): Intent {
        // Wraps the three fields in a new Intent, and passing that Intent to the Intent
        // constructor restores all of them.
        return Intent().putExtras(toBundle())
    }

    companion object {
        private const val PARAM_CLUB_ID = "club_id"
        private const val PARAM_INSTRUCTOR_ID = "instructor_id"
        private const val PARAM_SELECTED = "is_selected"
        val EMPTY = InstructorDetailsResultDto()
    }
}
