/*
 * Draws a full-width Material 3 button whose shape, height, padding and colors come from a
 * ButtonStyle, and previews it. Non-null padding and container color passed by the caller replace
 * the style's values. Inside the button, an optional icon and then the text sit centered in one
 * row.
 */
package com.elsanor.mobifitnessdemo.compose.view.common

import android.util.Log
import androidx.annotation.DrawableRes
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.compose.PreviewCompositionLocalProvider
import com.elsanor.mobifitnessdemo.compose.view.theme.appTypography

/**
 * Stacks an enabled and a disabled button 6 dp apart, so both states can be compared in one
 * preview.
 */
@Preview(name = "AppButton", showSystemUi = true, showBackground = true)
@Composable
fun AppButtonPreview() {
    PreviewCompositionLocalProvider {
        Column {
            AppButton(
                text = "Button1",
                buttonStyle = ButtonStyles.DefaultButtonStyle,
                onClick = {
                    Log.e("tag1","")
                }
            )
            Spacer(modifier = Modifier.size(6.dp))
            AppButton(
                text = "Button2",
                isEnabled = false,
                buttonStyle = ButtonStyles.TextButtonStyle,
                onClick = {
                    Log.e("tag1","")
                }
            )
        }
    }
}

/**
 * containerColor defaults to a theme color rather than null, so buttonStyle.backgroundColor is
 * used only when a caller passes null. The disabled content color is set to the same value as the
 * enabled one.
 */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String = "",
    buttonStyle: ButtonStyle,
    @DrawableRes icon: Int? = null,
    padding: PaddingValues? = null,
    containerColor: Color? = MaterialTheme.colorScheme.outlineVariant,
    textStyle: TextStyle = appTypography.titleSmall,
    iconColor: Color = MaterialTheme.colorScheme.onPrimary,
    textColor: Color = MaterialTheme.colorScheme.onPrimary,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The same remembered source goes to both the indication modifier and the Button, so both see
    // the same press interactions across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // The built-in modifiers run before the caller's modifier. With padding null and a basePadding
    // of 8 dp, the button gets 8 dp on every side.
    Button(
        onClick = onClick,
        enabled = isEnabled,
        shape = RoundedCornerShape(buttonStyle.cornerRadius),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor ?: buttonStyle.backgroundColor,
            contentColor = buttonStyle.contentColor,
            disabledContentColor = buttonStyle.contentColor
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding ?: PaddingValues(buttonStyle.padding.basePadding))
            .height(buttonStyle.minHeight)
            .indication(interactionSource, null)
            .then(modifier),
        interactionSource = interactionSource,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The spacer is added only with an icon, so text-only buttons have no leading gap.
            if (icon != null) {
                AppIconView(
                    icon = icon,
                    tint = iconColor
                )
                // Horizontal padding on an empty Spacer applies to both sides, so the gap is twice
                // tiny_padding wide.
                Spacer(modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.tiny_padding)))
            }
            // The text color comes from textColor, not from the style's content color.
            AppTextView(
                text = text,
                style = textStyle,
                color = textColor
            )
        }
    }
}
