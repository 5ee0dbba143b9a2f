package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.api.network.retrofit.ApiEndpoint
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource
import com.elsanor.mobifitnessdemo.domain.model.preferences.ShopPrefs

class NomenclatureDataSourceImpl(
    serverApi: ServerApi,
    apiEndpoint: ApiEndpoint,
    shopPrefs: ShopPrefs
) : NomenclatureDataSource
