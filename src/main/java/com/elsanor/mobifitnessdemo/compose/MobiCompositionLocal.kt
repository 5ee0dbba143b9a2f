/*
 * Declares four static composition locals that carry the presentation type, login state, a
 * SpellingResHelper and a SnackbarHostState down the UI tree, plus composable getters that read
 * their current values. None has a default: reading one outside a matching provider throws from
 * error(). Because they are static, changing a provided value recomposes the whole provided
 * subtree, not just the readers.
 */
package com.elsanor.mobifitnessdemo.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper

val LocalPresentationType: ProvidableCompositionLocal<PresentationType> =
    staticCompositionLocalOf { error("No PresentationType provided") }

val LocalIsLoggedIn: ProvidableCompositionLocal<Boolean> =
    staticCompositionLocalOf { error("No IsLoggedIn provided") }

val LocalSpellingResHelper: ProvidableCompositionLocal<SpellingResHelper> =
    staticCompositionLocalOf { error("No SpellingResHelper provided") }

val LocalSnackbarHostState: ProvidableCompositionLocal<SnackbarHostState> =
    staticCompositionLocalOf { error("No SnackbarHostState provided") }

/**
 * True only when Card is provided; Canvas gives false.
 */
@Composable
fun isCardPresentation() = LocalPresentationType.current == PresentationType.Card

@Composable
fun getSpellingResHelper(): SpellingResHelper = LocalSpellingResHelper.current

@Composable
fun isLoggedIn(): Boolean = LocalIsLoggedIn.current

@Composable
fun getSnackbarHostState(): SnackbarHostState = LocalSnackbarHostState.current
