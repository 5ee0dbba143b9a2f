/*
 * Declares schedule filter editing, with every call keyed by a unit id. Callers get a
 * ScheduleFilterEditor for a unit and observe its ScheduleFilterModel. They change selections
 * through the editor, then apply, cancel or reset the changes. Every mutator in both interfaces
 * returns an RxJava 1 Observable<Boolean>.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.domain.model.entity.ScheduleFilterModel
import rx.Observable

interface ScheduleFilterEditorLogic {

   fun getEditor(unitId: String) : ScheduleFilterEditor

   fun observeModel(unitId: String) : Observable<ScheduleFilterModel>

   fun resetFilter(unitId: String) : Observable<Boolean>

   fun applyFilter(unitId: String) : Observable<Boolean>
   fun cancelChanges(unitId: String) : Observable<Boolean>

   /**
    * These three bulk setters match the nested editor's, but are addressed by unit id instead of
    * through an editor instance.
    */
   fun setAllWorkouts(unitId: String ,value: Boolean) : Observable<Boolean>
   fun setAllTrainers(unitId: String ,value: Boolean) : Observable<Boolean>
   fun setAllRooms(unitId: String ,value: Boolean) : Observable<Boolean>

   /**
    * Changes one unit's filter selection. None of these setters takes a unit id, so the editor is
    * tied to the unit passed to getEditor.
    */
   interface ScheduleFilterEditor {

      fun setIncludeWithoutTrainer(value: Boolean) : Observable<Boolean>
      fun setIncludeWithoutRoom(value: Boolean) : Observable<Boolean>
      fun setSectionWorkout(id: String, value: Boolean) : Observable<Boolean>


      // Bulk form of setWorkout that applies one value to every id in the array.
      fun setWorkouts(ids: Array<String>, value: Boolean) : Observable<Boolean>
      fun setWorkout(id: String, value: Boolean) : Observable<Boolean>

      fun setTrainer(id: String, value: Boolean) : Observable<Boolean>
      fun setRoom(id: String, value: Boolean) : Observable<Boolean>

      fun setDayInterval(dayOffset: Int, value: Boolean) : Observable<Boolean>

      fun setAvailableSlots(value:Boolean) : Observable<Boolean>

      fun setAllWorkouts(value:Boolean) : Observable<Boolean>
      fun setAllTrainers(value:Boolean) : Observable<Boolean>
      fun setAllRooms(value:Boolean) : Observable<Boolean>
   }
}
