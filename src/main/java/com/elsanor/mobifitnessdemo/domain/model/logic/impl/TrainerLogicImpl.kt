package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.domain.model.logic.TrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs

class TrainerLogicImpl(
    private val serverApi: ServerApi,
    private val clubPrefs: ClubPrefs
) : TrainerLogic
