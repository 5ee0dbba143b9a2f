package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic

class CoursesLogicImpl(
    private val serverApi: ServerApi,
    private val clubLogic: ClubLogic
) : CoursesLogic
