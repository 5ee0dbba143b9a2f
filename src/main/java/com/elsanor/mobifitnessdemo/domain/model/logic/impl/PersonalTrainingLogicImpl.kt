package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.DatabaseHelper
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs

class PersonalTrainingLogicImpl(
    private val serverApi: ServerApi,
    private val clubLogic: ClubLogic,
    private val franchisePrefs: FranchisePrefs,
    private val accountLogic: AccountLogic,
    private val db: DatabaseHelper
) : PersonalTrainingLogic
