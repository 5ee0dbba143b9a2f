/*
 * Holds a single composable lambda, created once and kept in this object, that draws
 * NotificationsListLayout with fixed sample data and a do-nothing callback.
 */
package com.elsanor.mobifitnessdemo.compose.layout.notifications

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("FunctionName", "RedundantUnitReturnType")
internal object `ComposableSingletons$NotificationsListLayoutKt` {

    // Preview content for the notifications list
    @Suppress("PropertyName", "UNCHECKED_CAST")
    val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        key = -2053632696,
        tracked = false,
        block = @Composable {
            // The sample list has two items whose two numeric fields are swapped between them, so
            // the preview is not a single repeated row. The state's first field is false.
            NotificationsListLayout(
                NotificationsListState(
                    false,
                    listOf(
                        NotificationsListState.Item(
                            0L,
                            1L,
                            "У вас новый уровень"
                        ),
                        NotificationsListState.Item(
                            1L,
                            0L,
                            "Занятие черезе неделю"
                        )
                    )
                ),
                {}
            )
        }
    ) as @Composable () -> Unit
}
