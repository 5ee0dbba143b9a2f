package com.elsanor.mobifitnessdemo.api.datasource

import com.elsanor.mobifitnessdemo.domain.model.datasource.ResultStorage

class ResultStorageImpl : ResultStorage
