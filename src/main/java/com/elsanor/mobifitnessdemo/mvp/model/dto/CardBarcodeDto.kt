package com.elsanor.mobifitnessdemo.mvp.model.dto

/**
 * The card shown as a barcode, the club card number and the holder's name.
 */
data class CardBarcodeDto(
    val cardBarcode: String?,
    val pointFitnessCard: String?,
    val fullName: String
)
