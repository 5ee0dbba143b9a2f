package com.elsanor.mobifitnessdemo.api.datasource

import android.content.Context
import com.elsanor.mobifitnessdemo.domain.model.datasource.FileDataSource

class FileDataSourceImpl(context: Context) : FileDataSource
