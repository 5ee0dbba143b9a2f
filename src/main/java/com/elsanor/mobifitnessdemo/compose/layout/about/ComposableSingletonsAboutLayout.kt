/*
 * Holds a single composable lambda, created once and kept in this object, that draws
 * AboutAppLayout with fixed sample state.
 */
package com.elsanor.mobifitnessdemo.compose.layout.about

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("FunctionName", "RedundantUnitReturnType")
internal object `ComposableSingletons$AboutLayoutKt` {

    // Preview content for the about screen
    @Suppress("PropertyName", "UNCHECKED_CAST")
    val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        key = -1696239726,
        tracked = false,
        block = @Composable {
            // Arguments are positional: the site address without a scheme, as AboutViewModel
            // stores it, then the version name. The empty lambda makes the layout's callback do
            // nothing.
            AboutAppLayout(
                AboutState(
                    "sportclub.example",
                    "1.3.4"
                ),
                {}
            )
        }
    ) as @Composable () -> Unit
}
