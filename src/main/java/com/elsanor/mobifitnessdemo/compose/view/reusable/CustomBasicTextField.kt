/*
 * Provides a reusable text input composable that stacks an optional small label above a themed
 * BasicTextField inside a Column, plus a preview of it. The field holds no state of its own: text
 * comes in from the caller, and edits go back out through onValueChange.
 */
package com.elsanor.mobifitnessdemo.compose.view.reusable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.compose.PreviewCompositionLocalProvider

/**
 * The preview wraps the field in PreviewCompositionLocalProvider and passes a no-op onValueChange,
 * so typing in the preview never changes the shown text.
 */
@Preview
@Composable
fun CustomOutlinedTextFieldPreview() = PreviewCompositionLocalProvider {
    CustomBasicTextField(
        label = "Название",
        text = "Текст",
        labelIsVisible = true,
        onValueChange = {}
    )
}

/**
 * The caller must store the new value from onValueChange and pass it back as text, or the field
 * keeps showing the old value.
 */
@Composable
fun CustomBasicTextField(
    text: String,
    modifier: Modifier = Modifier,
    label: String = "",
    labelIsVisible: Boolean = false,
    singleLine: Boolean = true,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // With labelIsVisible false, no Text is emitted, so the field sits alone in the Column
        // instead of leaving an empty label row.
        if (labelIsVisible) {
            Text(
                modifier = Modifier.padding(start = dimensionResource(R.dimen.base_padding)),
                text = label,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // The field uses the same base_padding start inset as the label so the two line up. Its
        // text color comes from the theme's onBackground, and its transparent background lets the
        // parent's background show through.
        BasicTextField(
            value = text,
            onValueChange = onValueChange,
            singleLine = singleLine,
            enabled = enabled,
            textStyle = TextStyle(color = MaterialTheme.colorScheme.onBackground),
            modifier = Modifier
                .padding(start = dimensionResource(id = R.dimen.base_padding))
                .fillMaxWidth()
                .background(Color.Transparent)
        )
    }
}
