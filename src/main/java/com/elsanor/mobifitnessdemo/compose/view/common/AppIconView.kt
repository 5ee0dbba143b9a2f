/*
 * Shows a drawable resource as a tinted Material3 Icon at a fixed Dp size and makes it tappable
 * with no ripple or other press indication. A tap runs the newest onClick, but only while enabled
 * is true.
 */
package com.elsanor.mobifitnessdemo.compose.view.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun AppIconView(
    modifier: Modifier = Modifier,
    size: Dp = 24.dp,
    @DrawableRes icon: Int,
    tint: Color = MaterialTheme.colorScheme.surfaceTint,
    contentDescription: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // Holding onClick in state lets the remembered click lambda below, which is rebuilt only when
    // enabled changes, still call the callback from the latest composition.
    val currentOnClick = rememberUpdatedState(onClick)
    Icon(
        painter = painterResource(icon),
        contentDescription = contentDescription,
        modifier = modifier
            .size(size)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = remember(enabled, currentOnClick) {
                    {
                        // The clickable modifier itself is never disabled, so while enabled is
                        // false the icon still takes taps but does nothing with them.
                        if (enabled) {
                            currentOnClick.value.invoke()
                        }
                    }
                }
            ),
        tint = tint,
    )
}
