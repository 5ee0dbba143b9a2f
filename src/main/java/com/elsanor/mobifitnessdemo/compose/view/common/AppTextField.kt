/*
 * A text input composable built on BasicTextField that draws its own decoration: a hint
 * (optionally led by an icon), the editable text area and an optional clear button. Focus is
 * tracked in a remembered local flag set by onFocusChanged, and that flag together with the
 * current value decides whether the hint is drawn. The field holds no text of its own: the caller
 * passes value and receives every edit, clearing included, through onValueChange, so the caller
 * must feed the new text back in. A preview renders sample configurations inside the app's preview
 * provider.
 */
package com.elsanor.mobifitnessdemo.compose.view.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.compose.PreviewCompositionLocalProvider
import com.elsanor.mobifitnessdemo.compose.view.theme.appTypography

/**
 * An icon of 0 means no icon, since no drawable resource id is 0. editable false maps to readOnly,
 * so the text can still be focused and selected, while enabled is passed on separately.
 */
@Composable
fun AppTextField(
    value: String,
    hint: String = "",
    @DrawableRes icon: Int = 0,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = appTypography.titleSmall,
    singleLine: Boolean = false,
    editable: Boolean = true,
    enabled: Boolean = true,
    hintColor: Color = MaterialTheme.colorScheme.onSecondaryContainer,
    textColor: Color = MaterialTheme.colorScheme.onBackground,
    keyboardType: KeyboardType = KeyboardType.Text,
    showClearIcon: Boolean = false,
    onValueChange: (value: String) -> Unit = {},
) {
    // Remembered per call site and starting false, so on first composition an empty field shows
    // its hint until it gains focus.
    var isFocused by remember { mutableStateOf(false) }

    // The first parameter of TextStyle.copy is color, so textColor replaces whatever color the
    // given style carried and the other style attributes are kept.
    val editedTextStyle = textStyle.copy(textColor)
    // onFocusChanged comes before focusTarget in the chain so it observes that target; hasFocus is
    // also true when a descendant holds focus, which covers the text field's own focus handling
    // inside.
    BasicTextField(
        modifier = modifier
            .onFocusChanged { isFocused = it.hasFocus }
            .focusTarget(),
        value = value,
        enabled = enabled,
        readOnly = !editable,
        onValueChange = onValueChange,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        textStyle = editedTextStyle,
        singleLine = singleLine,
        decorationBox = { innerTextField ->
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.small_padding))
            ) {
                // weight(1f) gives the text area all width left after the clear button, keeping
                // the button pinned at the end of the row.
                Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    // Hint is shown only while the field is empty and unfocused
                    if (value.isEmpty() && !isFocused) {
                        if (icon != 0) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                AppIconView(
                                    icon = icon,
                                    size = 24.dp,
                                    tint = MaterialTheme.colorScheme.onTertiary
                                )
                                AppTextView(
                                    text = hint,
                                    style = appTypography.titleMedium,
                                    color = hintColor,
                                    singleLine = singleLine
                                )
                            }
                        } else {
                            AppTextView(
                                text = hint,
                                style = appTypography.titleMedium,
                                color = hintColor,
                                singleLine = singleLine
                            )
                        }
                    }

                    // The inner text field is always drawn in the same Box, so the hint overlays
                    // the empty text area at TopStart instead of replacing it.
                    innerTextField()
                }
                // The button appears only when the flag is set and there is text to clear. Its
                // click sends "" through onValueChange, so the field empties only once the caller
                // passes the new value back.
                if (showClearIcon && value.isNotEmpty()) {
                    AppIconButton(
                        tint = MaterialTheme.colorScheme.onSurface,
                        icon = R.drawable.ic_fitdefault_clear_black_24dp,
                        onClick = { onValueChange("") }
                    )
                }
            }

        }
    )
}

@PreviewLayout
@Composable
fun AppTextFieldLayoutPreview() {
    // The first sample has text, so it shows the clear button and no hint. The next two are empty,
    // so they show the icon followed by the hint.
    PreviewCompositionLocalProvider {
        Column {
            AppTextField(
                value = "222",
                hint = "hint",
                singleLine = true,
                showClearIcon = true,
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.tertiaryContainer)
                    .padding(8.dp)
                    .fillMaxWidth()
            )
            AppTextField(
                value = "",
                hint = "hint",
                icon = R.drawable.ic_fitdefault_logo,
                singleLine = true,
                showClearIcon = true,
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.tertiaryContainer)
                    .padding(8.dp)
                    .fillMaxWidth()
            )
            AppTextField(
                value = "",
                hint = "hint",
                icon = R.drawable.ic_fitdefault_logo,
                singleLine = true,
                showClearIcon = true,
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.tertiaryContainer)
                    .padding(8.dp)
                    .fillMaxWidth()
            )
        }
    }
}
