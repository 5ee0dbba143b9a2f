package com.elsanor.mobifitnessdemo.domain.model.datasource

/**
 * The shop's goods and services.
 */
interface NomenclatureDataSource
