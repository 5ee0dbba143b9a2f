package com.elsanor.mobifitnessdemo.domain.model.utils

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Reads texts with the franchise's words for club, trainer, class and room put in place of the
 * default ones.
 */
interface SpellingResHelper {

    fun setSpellings(clubId: Int, trainerId: Int, classId: Int, roomId: Int)

    fun getString(@StringRes resId: Int): String

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String

    fun getString(str: String, resId: Int): String

    fun getStringArray(resId: Int): Array<String>

    fun getStringArray(resId: Int, index: Int): String

    fun getQuantityString(@PluralsRes resId: Int, quantity: Int): String

    fun getQuantityString(@PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any): String
}
