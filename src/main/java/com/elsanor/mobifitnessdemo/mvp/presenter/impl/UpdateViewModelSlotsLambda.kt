package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import org.joda.time.DateTime

/**
 * Replaces all four slot lists and the selected date together, so no list from a previously
 * selected date survives; dates and noDatesAlert are kept.
 */
private class UpdateViewModelSlotsLambda(
    private val intervals: Map<Int, List<DateTime>>,
    private val date: DateTime
) : Function1<PersonalTrainingViewModel.Slots, PersonalTrainingViewModel.Slots> {
    override fun invoke(slots: PersonalTrainingViewModel.Slots): PersonalTrainingViewModel.Slots {
        // Interval keys are numeric; a missing interval becomes an empty list
        return slots.copy(
            morningSlots = intervals[3] ?: emptyList(),
            afternoonSlots = intervals[0] ?: emptyList(),
            eveningSlots = intervals[1] ?: emptyList(),
            outsideSlots = intervals[2] ?: emptyList(),
            selectedDate = date
        )
    }
}
