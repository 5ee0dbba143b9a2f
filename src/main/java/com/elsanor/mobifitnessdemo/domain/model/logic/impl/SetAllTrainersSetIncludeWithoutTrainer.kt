/*
 * Ignores its Boolean argument and returns the Observable from editor.setIncludeWithoutTrainer,
 * which is called with the negation of enabled, so true passes false.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic.ScheduleFilterEditor
import rx.Observable

internal class SetAllTrainersSetIncludeWithoutTrainer(private val editor: ScheduleFilterEditor, private val enabled: Boolean) : Function1<Boolean, Observable<out Boolean>> {
    override fun invoke(p1: Boolean): Observable<out Boolean> = editor.setIncludeWithoutTrainer(!enabled)
}
