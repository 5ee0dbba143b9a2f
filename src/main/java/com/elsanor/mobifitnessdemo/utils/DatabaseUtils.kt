package com.elsanor.mobifitnessdemo.utils

import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.j256.ormlite.misc.TransactionManager

object DatabaseUtils {
    /**
     * Runs the block in one transaction of the app's database: all its writes land, or none when
     * it throws.
     */
    fun <T> callInTransaction(block: () -> T): T =
        TransactionManager.callInTransaction(DatabaseHelper.getInstance().connectionSource, block)
}
