package com.elsanor.mobifitnessdemo.api.network.json

/**
 * A document of the customer's account that the server keeps (a contract, an agreement…): its
 * title, when it was issued, and the name and type of its file.
 */
data class AccountDocumentJson(
    val id: String = "",
    val title: String = "",
    val date: String? = null,
    val fileName: String = "",
    val mimeType: String? = null
)
