/*
 * Wraps preview content in fixed values for all four locals from MobiCompositionLocal, so
 * composables that read them don't throw, then applies the theme with the default palette.
 */
package com.elsanor.mobifitnessdemo.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.elsanor.mobifitnessdemo.compose.view.theme.MobiFitnessTheme
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelperImpl

@Composable
fun PreviewCompositionLocalProvider(content: @Composable () -> Unit) {
    // remember keeps one SnackbarHostState across recompositions instead of creating a new one
    // each time.
    val scaffoldState: SnackbarHostState = remember { SnackbarHostState() }
    CompositionLocalProvider(
        LocalPresentationType provides PresentationType.Card,
        LocalSpellingResHelper provides SpellingResHelperImpl(LocalContext.current),
        LocalIsLoggedIn provides true,
        LocalSnackbarHostState provides scaffoldState,
    ) {
        // The theme sits inside the provider, so themed content can still read the locals.
        MobiFitnessTheme(
            palette = ColorPalette.DEFAULT
        ) {
            content()
        }
    }
}
