package com.elsanor.mobifitnessdemo.domain.model.datasource

/**
 * Comments about the franchise's trainers.
 */
interface FranchiseCommentDataSource
