package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic

class ClubTrainerLogicImpl(
    private val serverApi: ServerApi,
    private val trainerFilterLogic: ClubTrainerFilterLogic
) : ClubTrainerLogic
