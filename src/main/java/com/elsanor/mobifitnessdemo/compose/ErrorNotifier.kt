/*
 * Lets a view model publish errors by replacing its state flow's value.
 */
package com.elsanor.mobifitnessdemo.compose

import kotlinx.coroutines.flow.MutableStateFlow

interface ErrorNotifier {
    val error: MutableStateFlow<Throwable>
}

fun ErrorNotifier.notifyError(throwable: Throwable) {
    error.value = throwable
}
