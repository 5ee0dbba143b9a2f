package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource

class SalonStaffCommentDataSourceImpl(serverApi: ServerApi) : SalonStaffCommentDataSource
