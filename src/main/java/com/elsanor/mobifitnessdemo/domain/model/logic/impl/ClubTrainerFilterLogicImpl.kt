package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs

class ClubTrainerFilterLogicImpl(
    private val trainerFilterPrefs: TrainerFilterPrefs,
    private val db: DatabaseHelper
) : ClubTrainerFilterLogic
