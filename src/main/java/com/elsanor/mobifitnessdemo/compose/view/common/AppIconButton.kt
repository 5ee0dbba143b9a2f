/*
 * Draws a Material3 IconButton sized from a dimension resource and places AppIconView inside it
 * with the given icon and tint. Both the button and the inner icon route taps to the single
 * onClick.
 */
package com.elsanor.mobifitnessdemo.compose.view.common

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.elsanor.mobifitnessdemo.R

@Composable
fun AppIconButton(
    modifier: Modifier = Modifier,
    tint: Color = MaterialTheme.colorScheme.surfaceTint,
    @DrawableRes icon: Int,
    @DimenRes size: Int = R.dimen.icon_size_base,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {

    // The dimension resource id is resolved to Dp on each composition. The enabled flag gates only
    // this button, so the inner icon checks enabled again in its own lambda.
    IconButton(
        modifier = modifier
            .size(dimensionResource(size)),
        enabled = enabled,
        onClick = onClick,
    ) {
        // The same onClick is also given to the inner icon while enabled, which takes taps on its own area.
        com.elsanor.mobifitnessdemo.compose.view.common.AppIconView(
            icon = icon,
            tint = tint,
            onClick = { if (enabled) onClick() }
        )
    }
}
