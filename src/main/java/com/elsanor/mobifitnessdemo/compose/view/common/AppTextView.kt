/*
 * Renders a Text whose color and alignment come from parameters rather than the passed style, and
 * which is optionally clickable with no visual press feedback. The singleLine flag overrides
 * maxLines, and the text-layout callback is read through rememberUpdatedState.
 */
package com.elsanor.mobifitnessdemo.compose.view.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun AppTextView(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle,
    textAlign: TextAlign = TextAlign.Start,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    color: Color = MaterialTheme.colorScheme.onPrimaryContainer,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // Click handling is attached only when onClick is non-null. Otherwise the plain Modifier adds
    // nothing to the caller's modifier.
    val clickModifier = if (onClick != null) {
        val interactionSource = remember { MutableInteractionSource() }
        // With indication = null, a tap triggers onClick but shows no ripple.
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick,
        )
    } else {
        Modifier
    }
    // Holds the latest onTextLayout passed in; null means no layout callback.
    val currentOnTextLayout by rememberUpdatedState(onTextLayout)

    // The singleLine flag wins over maxLines: singleLine = true with maxLines = 3 gives one line,
    // and the overflow setting (an ellipsis by default) trims the rest. Through copy, the caller's
    // style is kept, but color and textAlign always override the style's own values.
    Text(
        modifier = modifier.then(clickModifier),
        text = text,
        style = style.copy(
            color = color,
            textAlign = textAlign,
        ),
        overflow = overflow,
        maxLines = if (singleLine) 1 else maxLines,
        onTextLayout = currentOnTextLayout,
    )
}
