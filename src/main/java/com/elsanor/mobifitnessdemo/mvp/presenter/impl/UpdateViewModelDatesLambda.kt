package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import org.joda.time.DateTime

private class UpdateViewModelDatesLambda(
    private val dates: List<DateTime>
) : Function1<PersonalTrainingViewModel.Slots, PersonalTrainingViewModel.Slots> {
    override fun invoke(slots: PersonalTrainingViewModel.Slots): PersonalTrainingViewModel.Slots {
        // An empty date list sets noDatesAlert; every other field of the slots is kept.
        return slots.copy(
            dates = dates,
            noDatesAlert = dates.isEmpty()
        )
    }
}
