/*
 * Shows one centred line of informational text inside an app card, taking either a literal string
 * or a string resource.
 */
package com.elsanor.mobifitnessdemo.compose.view.component

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.elsanor.mobifitnessdemo.compose.view.common.AppCard
import com.elsanor.mobifitnessdemo.compose.view.common.AppTextView
import com.elsanor.mobifitnessdemo.compose.view.theme.appTypography

@Composable
fun InfoMessageWidget(
    @StringRes textResId: Int? = null,
    text: String? = null,
    modifier: Modifier = Modifier
) {
    // The guard runs before anything is composed; with neither argument given it throws rather
    // than showing an empty card.
    if (textResId == null && text == null) throw IllegalArgumentException("Either resId or text should be set")
    // The caller's modifier is applied to the inner text, not to the card.
    AppCard {
        // Literal text wins: with both set, text is shown and textResId is ignored. When text is
        // null the guard ensures textResId is non-null, so the 0 fallback is not reached.
        AppTextView(
            text = text ?: stringResource(textResId ?: 0),
            modifier = modifier.fillMaxWidth()
                .padding(4.dp),
            style = appTypography.bodySmall,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.onPrimaryContainer
        )
    }
}
