/*
 * Stores ten arguments at construction and, when call runs, passes them unchanged and in the same
 * order to ScheduleLogicImpl.callSaveSchedule.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson
import java.util.concurrent.Callable

class ScheduleLogicImplCallable(
    val json: ScheduleJson,

    val flag1: Boolean,
    val value2: Int,
    val value3: Int,
    val flag4: Boolean,
    val impl: ScheduleLogicImpl,

    val start: Long,
    val end: Long,
    val key: String,
    val flag9: Boolean
) : Callable<Any?> {
    /**
     * Nothing runs until call is invoked, and the result of callSaveSchedule is returned as Any?.
     */
    override fun call() = ScheduleLogicImpl.callSaveSchedule(
        json,
        flag1,
        value2,
        value3,
        flag4,
        impl,
        start,
        end,
        key,
        flag9
    )
}
