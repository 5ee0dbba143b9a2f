package com.elsanor.mobifitnessdemo.mvp.pinnable

import com.elsanor.mobifitnessdemo.domain.model.datasource.ArgsStorage

/**
 * Built by AppModule.providePinnableController on the screen-argument storage.
 */
class PinnableInfoControllerImpl(private val argsStorage: ArgsStorage) : PinnableInfoController
