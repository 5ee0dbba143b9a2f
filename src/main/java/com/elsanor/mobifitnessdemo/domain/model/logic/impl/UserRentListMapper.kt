/*
 * Extracts club schedules from a schedule server response as an RxJava 3 mapping function, giving
 * an empty list when the result or its schedules are null.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson

import io.reactivex.rxjava3.functions.Function

internal object UserRentListMapper : Function<ServerResponse<ScheduleJson>, List<ScheduleJson.ClubScheduleJson>> {
    override fun apply(response: ServerResponse<ScheduleJson>): List<ScheduleJson.ClubScheduleJson> =
        response.result?.schedules.orEmpty()
}
