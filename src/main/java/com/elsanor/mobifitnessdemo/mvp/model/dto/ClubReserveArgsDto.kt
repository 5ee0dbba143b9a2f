package com.elsanor.mobifitnessdemo.mvp.model.dto

/**
 * The class the reserve screen books, handed to it through the args storage.
 */
data class ClubReserveArgsDto(
    val itemId: String = "",
    val clubId: String = ""
)
