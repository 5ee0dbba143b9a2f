/*
 * Turns a schedule server response into its ScheduleJson body, or throws an ApiException of type
 * NOT_MODIFIED.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.api.network.ServerResponse
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson

internal object ScheduleLogicImplMainScheduleJsonExtractor : (ServerResponse<ScheduleJson>) -> ScheduleJson {
    /**
     * Callers cannot tell these two cases apart: an unmodified resource and a modified one with a
     * null result both throw NOT_MODIFIED.
     */
    override fun invoke(response: ServerResponse<ScheduleJson>): ScheduleJson =
        if (response.isResourceModified) response.result ?: throw ApiException(ApiErrorType.NOT_MODIFIED)
        else throw ApiException(ApiErrorType.NOT_MODIFIED)
}
