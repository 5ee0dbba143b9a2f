package com.elsanor.mobifitnessdemo.domain.model.datasource

/**
 * Reviews about the salon's staff.
 */
interface SalonStaffCommentDataSource
