package com.elsanor.mobifitnessdemo.domain.model.datasource

/**
 * The salon's staff.
 */
interface SalonStaffDataSource
