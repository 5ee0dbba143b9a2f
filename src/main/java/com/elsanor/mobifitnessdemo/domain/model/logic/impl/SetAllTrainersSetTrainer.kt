/*
 * For each trainer id it receives, calls editor.setTrainer with that id and the negation of
 * enabled, and returns the editor's Observable.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic.ScheduleFilterEditor
import rx.Observable

internal class SetAllTrainersSetTrainer(private val editor: ScheduleFilterEditor, private val enabled: Boolean) : Function1<String, Observable<out Boolean>> {
    override fun invoke(it: String): Observable<out Boolean> = editor.setTrainer(it, !enabled)
}
