package com.elsanor.mobifitnessdemo.domain.model.datasource

/**
 * Access to the app's local files, such as downloaded account documents.
 */
interface FileDataSource
