/*
 * Implements WorkoutLogic over the given database helper, with no members declared here.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.domain.model.logic.WorkoutLogic

class WorkoutLogicImpl(private val db: DatabaseHelper) : WorkoutLogic
