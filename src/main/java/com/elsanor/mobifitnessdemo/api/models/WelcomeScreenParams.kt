package com.elsanor.mobifitnessdemo.api.models

/**
 * The screen shown after registration. A null buttonAction means its button just closes it.
 */
data class WelcomeScreenParams(
    val title: String = "",
    val text: String = "",
    val image: String = "",
    val buttonTitle: String = "",
    val buttonAction: String? = null
)
