package com.elsanor.mobifitnessdemo.domain.model.datasource

/**
 * The customer's documents on the server and their local copies.
 */
interface AccountDocumentDataSource
