package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.domain.model.datasource.AccountDocumentDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.FileDataSource

class AccountDocumentDataSourceImpl(
    serverApi: ServerApi,
    fileDataSource: FileDataSource
) : AccountDocumentDataSource
