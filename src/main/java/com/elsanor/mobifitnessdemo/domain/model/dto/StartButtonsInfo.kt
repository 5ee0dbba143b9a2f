package com.elsanor.mobifitnessdemo.domain.model.dto

/**
 * The start screen's buttons by position. Each button has an action for anonymous users and one
 * for logged-in users.
 */
data class StartButtonsInfo(
    val buttonsMap: Map<String, Button> = emptyMap()
) {
    data class Button(
        val anonymousInfo: ButtonInfo = ButtonInfo(),
        val authInfo: ButtonInfo = ButtonInfo()
    )

    /**
     * actionType is the navigation action the button opens, e.g. "prizes".
     */
    data class ButtonInfo(val actionType: String = "")
}
