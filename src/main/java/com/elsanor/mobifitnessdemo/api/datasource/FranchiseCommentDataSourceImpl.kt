package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource

class FranchiseCommentDataSourceImpl(serverApi: ServerApi) : FranchiseCommentDataSource
