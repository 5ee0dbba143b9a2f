/*
 * Draws a top bar whose title can be swapped for an inline search field, with a trailing icon that
 * opens or clears the search. A single remembered flag drives two AnimatedContent blocks, so the
 * title and field swap at the same moment as the search and clear icons. Typed text goes into a
 * local state and is also passed straight to the caller's callback. Focus and the soft keyboard
 * are requested when the field appears, through both a launched effect and a first-layout check.
 */
package com.elsanor.mobifitnessdemo.compose.view.common

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.compose.view.theme.appTypography

/**
 * The searchQuery parameter only seeds the local state when it is first remembered. After that,
 * the field shows the local copy, so later changes to searchQuery from the caller do not reach it.
 */
@Composable
fun SearchAppTopBar(
    title: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    actions: List<Pair<Int, () -> Unit>> = listOf(),
    navigationIcon: Int = R.drawable.ic_arrow_back_24dp,
    onNavigationClicked: (() -> Unit)? = null,
    onToggleSearch: () -> Unit = {},
    searchQuery: String = "",
    onSearchQueryChange: (String) -> Unit,
) {
    // Search starts closed, so the first frame shows the title and the search icon.
    val isSearchActive = remember { mutableStateOf(value = false) }
    val localSearchQuery = remember { mutableStateOf(searchQuery) }
    // One requester is shared by the launched effect, the field's modifier and the Done action, so
    // each of them moves focus on the same field.
    val focusRequester = remember { FocusRequester() }
    // The controller can be null, which is why every show and hide call uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The caller's bar parameters are passed through unchanged, and the Row below is given as the
    // bar's content.
    AppTopBar(
        title = title,
        color = color,
        modifier = modifier,
        actions = actions,
        navigationIcon = navigationIcon,
        onNavigationClicked = onNavigationClicked,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = dimensionResource(R.dimen.base_padding)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Weight 1f lets the title or field take all the width left over, which keeps the icon
            // pinned at the end. The new content grows in from half size and fades in while the
            // old content shrinks and fades out.
            AnimatedContent(
                targetState = isSearchActive.value,
                transitionSpec = {
                    (scaleIn(initialScale = 0.5f) + fadeIn()) togetherWith
                            (scaleOut(targetScale = 0.5f) + fadeOut())
                },
                modifier = Modifier.weight(1f),
                label = ""
            ) { isActive ->
                if (isActive) {
                    // This flag is remembered inside the active branch, so it starts over as false
                    // each time the field enters composition. That lets the first-layout focus
                    // request run again on every reopen.
                    val initialFocusDone = remember { mutableStateOf(false) }
                    // The key is the flag itself, so the effect runs once when the field appears
                    // and again only if the flag changes while it is still composed.
                    LaunchedEffect(key1 = isSearchActive.value) {
                        if (isSearchActive.value) focusRequester.requestFocus()
                    }
                    TextField(
                        value = localSearchQuery.value,
                        onValueChange = {
                            localSearchQuery.value = it
                            onSearchQueryChange(it)
                        },
                        modifier = Modifier
                            .focusRequester(focusRequester)
                            .onFocusChanged { focusState ->
                                if (focusState.isFocused) {
                                    // The keyboard is shown on every focus gain, not only the
                                    // first one, so tapping back into the field after Done brings
                                    // the keyboard back.
                                    keyboardController?.show()
                                }
                            }
                            .onGloballyPositioned {
                                // This runs after every layout pass of the field, but focus and
                                // the keyboard are requested only on the first pass each time the
                                // field enters. The flag check stops this during the exit
                                // animation, when the field is still laid out but search is off.
                                if (isSearchActive.value && !initialFocusDone.value) {
                                    initialFocusDone.value = true
                                    focusRequester.requestFocus()
                                    keyboardController?.show()
                                }
                            },
                        placeholder = {
                            AppTextView(
                                text = stringResource(R.string.str_search_placeholder),
                                style = appTypography.titleMedium,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        },
                        keyboardOptions = KeyboardOptions.Default,
                        keyboardActions = KeyboardActions(
                            onDone = {
                                focusRequester.freeFocus()
                                keyboardController?.hide()
                            }
                        ),
                        singleLine = true,
                        colors = TextFieldDefaults.colors(
                            focusedTextColor = MaterialTheme.colorScheme.onBackground,
                            cursorColor = MaterialTheme.colorScheme.primary,
                            focusedPlaceholderColor = Color.Transparent,
                            unfocusedPlaceholderColor = Color.Transparent,
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                        ),
                    )
                } else {
                    // The title is ellipsized when it is longer than the weighted slot can fit.
                    AppTextView(
                        text = title,
                        style = appTypography.titleMedium,
                        modifier = Modifier.padding(start = dimensionResource(R.dimen.base_padding)),
                        color = MaterialTheme.colorScheme.onPrimaryContainer,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

            // This block has no weight, so it is only as wide as the icon it holds.
            AnimatedContent(
                targetState = isSearchActive.value,
                transitionSpec = {
                    (scaleIn(initialScale = 0.5f) + fadeIn()) togetherWith
                            (scaleOut(targetScale = 0.5f) + fadeOut())
                },
                label = ""
            ) { isActive ->
                if (isActive) {
                    // Clearing takes two steps. With query "yoga", the first tap sets the text to
                    // "" and reports "". A second tap on the now empty field closes the search.
                    AppIconButton(icon = R.drawable.ic_fitdefault_clear_black_24dp) {
                        if (localSearchQuery.value.isEmpty()) {
                            // Closing does not call onToggleSearch or hide the keyboard. It only
                            // flips the flag, which animates the field out.
                            isSearchActive.value = false
                        } else {
                            localSearchQuery.value = ""
                            onSearchQueryChange("")
                        }
                    }
                } else {
                    AppIconButton(icon = R.drawable.ic_fitdefault_search_outline_black_24dp) {
                        isSearchActive.value = true
                        // Only opening the search notifies the caller here.
                        onToggleSearch()
                        // The keyboard is asked for straight away, before the field has been
                        // composed. Focus comes later, from the launched effect and the
                        // first-layout check.
                        keyboardController?.show()
                    }
                }
            }
        }
    }
}
