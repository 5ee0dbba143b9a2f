/*
 * Wraps the Material 3 Checkbox with a fixed theme-based colour set. The box and border use
 * surfaceTint in every state, and the checkmark uses onPrimary when checked and is transparent
 * when unchecked. Checked and unchecked therefore differ only by the visible checkmark. The
 * preview shows an unchecked box beside a label in light and dark modes.
 */
package com.elsanor.mobifitnessdemo.compose.view.common

import android.content.res.Configuration
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elsanor.mobifitnessdemo.compose.PreviewCompositionLocalProvider

@Preview(
    showBackground = true,
    name = "Checkbox Light Theme",
)
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    showBackground = true,
    name = "Checkbox Dark Theme",
)
@Composable
fun AppCheckboxPreview() {
    PreviewCompositionLocalProvider {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The state is hard-coded to false and the callback ignores its argument, so tapping
            // in the preview never changes the box.
            AppCheckbox(
                checked = false,
                onCheckedChange = {
                },
            )
            Text(text = "Checkbox")
        }
    }
}

@Composable
fun AppCheckbox(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit),
) {
    // The colours are rebuilt from MaterialTheme on each composition, so they follow the active
    // light or dark scheme. The disabled box and border colours equal the enabled ones, so only
    // the enabled flag passed below changes interaction, not these colours.
    val colors = CheckboxColors(
        checkedCheckmarkColor = MaterialTheme.colorScheme.onPrimary,
        checkedBoxColor = MaterialTheme.colorScheme.surfaceTint,
        checkedBorderColor = MaterialTheme.colorScheme.surfaceTint,
        uncheckedCheckmarkColor = Color.Transparent,
        uncheckedBoxColor = MaterialTheme.colorScheme.surfaceTint,
        uncheckedBorderColor = MaterialTheme.colorScheme.surfaceTint,
        disabledCheckedBoxColor = MaterialTheme.colorScheme.surfaceTint,
        disabledBorderColor = MaterialTheme.colorScheme.surfaceTint,
        disabledUncheckedBoxColor = MaterialTheme.colorScheme.surfaceTint,
        disabledIndeterminateBoxColor = MaterialTheme.colorScheme.surfaceTint,
        disabledUncheckedBorderColor = MaterialTheme.colorScheme.surfaceTint,
        disabledIndeterminateBorderColor = MaterialTheme.colorScheme.surfaceTint,
    )
    // The checked state is controlled by the caller. The box only toggles when the caller feeds a
    // new checked value back after onCheckedChange reports it.
    androidx.compose.material3.Checkbox(
        modifier = modifier,
        enabled = enabled,
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors = colors,
    )
}
