package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffDataSource
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic

/**
 * recordStaffsDataSource holds the staff of the booking being made, salonStaffsDataSource the
 * salon's whole staff.
 */
class SalonRecordingLogicImpl(
    private val clubLogic: ClubLogic,
    private val serverApi: ServerApi,
    private val recordStaffsDataSource: SalonStaffDataSource,
    private val salonStaffsDataSource: SalonStaffDataSource
) : SalonRecordingLogic
