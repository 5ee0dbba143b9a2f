/*
 * Wraps a Material 3 Card as a full-width container, and its side padding and corner radius change
 * with the presentation type read from LocalPresentationType. An optional click handler makes the
 * whole card tappable without a visual indication. The preview draws two cards in light and dark
 * modes at 359 dp width: one with an explicit 16 dp padding and one with 0 dp, so the two padding
 * paths can be compared.
 */
package com.elsanor.mobifitnessdemo.compose.view.common

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.elsanor.mobifitnessdemo.compose.LocalPresentationType
import com.elsanor.mobifitnessdemo.compose.PresentationType
import com.elsanor.mobifitnessdemo.compose.PreviewCompositionLocalProvider

@Preview(
    showBackground = true,
    name = "Card Light Theme",
    widthDp = 359
)
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    showBackground = true,
    name = "Card Dark Theme",
    widthDp = 359
)
@Composable
fun AppCardPreview() {
    PreviewCompositionLocalProvider {
        Text("Card", modifier = Modifier.padding(16.dp))
        AppCard(
            Modifier.padding(16.dp),
            16.dp
        ) {
            Text("Card", modifier = Modifier.padding(16.dp))
        }
        AppCard(
            Modifier.padding(16.dp),
            0.dp
        ) {
            Text("Card", modifier = Modifier.padding(16.dp))
        }
    }
}

/**
 * A null padding selects the presentation-based inset. For Card that is 16 dp start and end with 0
 * top and bottom, and for any other type it is 0 on all sides. A non-null padding is applied
 * equally to all four sides and ignores the presentation type.
 */
@Composable
fun AppCard(
    modifier: Modifier = Modifier,
    padding: Dp? = null,
    color: Color = MaterialTheme.colorScheme.secondaryContainer,
    onClick: (() -> Unit)? = null,
    content: @Composable (ColumnScope.() -> Unit),
) {
    val presentationType = LocalPresentationType.current
    // This single flag drives both the side inset and the corner radius. A non-Card presentation
    // therefore renders edge to edge with square corners.
    val isCard = presentationType == PresentationType.Card
    Card(
        modifier = modifier
            .padding(
                if (padding == null) {
                    PaddingValues(
                        start = (if (isCard) 16.dp else 0.dp),
                        top = 0.dp,
                        end = (if (isCard) 16.dp else 0.dp),
                        bottom = 0.dp
                    )
                } else PaddingValues(padding)
            )
            .fillMaxWidth()
            .then(
                if (onClick != null) {
                    // A null indication removes the ripple. The remembered interaction source is
                    // kept across recompositions while onClick stays non-null.
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClick
                    )
                } else Modifier
            ),
        shape = RoundedCornerShape(
            (if (isCard) 16.dp else 0.dp)
        ),
        colors = CardDefaults.cardColors(
            containerColor = color,
        ),
        content = content
    )
}
