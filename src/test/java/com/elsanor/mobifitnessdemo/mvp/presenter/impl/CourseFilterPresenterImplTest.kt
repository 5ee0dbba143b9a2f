/*
 * Exercises the course filter presenters from PresenterModule over one CoursesLogic from
 * LogicModule, judging each filter by the course titles the logic then returns. Login happens in
 * init, before the logic is built. Both tests observe a presenter's state before calling setItem.
 * The filter lives in the shared logic, so a presenter created later reports levels chosen
 * earlier, and clearing brings back all three courses.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.dagger.LogicModule
import com.elsanor.mobifitnessdemo.dagger.PresenterModule
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.clubLogic
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CourseFilterPresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())
    private val coursesLogic: CoursesLogic

    init {
        standIn.logIn()
        coursesLogic = LogicModule().courseLogic(standIn.serverApi, standIn.clubLogic())
    }

    @After
    fun stop() = standIn.stop()

    /**
     * Blocks for the first course list under the current filter and keeps only the titles.
     */
    private fun titles() = coursesLogic.getCourses().toBlocking().first().map { it.title }

    @Test
    fun uncheckingOneLevelOfAllHidesItsCoursesAndTheResetShowsAllAgain() {
        val levels = PresenterModule().courseFilterLevelPresenter(standIn.accountLogic(), coursesLogic)
        val shown = levels.observeState("").toBlocking().first()
        assertEquals(true, shown.isAll)
        // Starts from the all state, with both levels listed.
        assertEquals(listOf("Начальный", "Средний"), shown.items.map { it.title })

        // Unchecking l1 from the all state leaves only Средний chosen, so a single course remains.
        levels.setItem("l1", false)
        assertEquals(listOf("Растяжка для продолжающих"), titles())
        val filters = PresenterModule().courseFiltersPresenter(standIn.accountLogic(), coursesLogic)
        // A newly built filters presenter reports the levels still chosen, by title.
        assertEquals(listOf("Средний"), filters.observeState().toBlocking().first()[CoursesLogic.FILTER_LEVELS])

        // Clearing drops every filter, so all three courses return.
        filters.clear()
        assertEquals(3, titles().size)
    }

    @Test
    fun aCoursePassesWithAnyOfItsTrainersAndChoosingEveryTrainerIsAllAgain() {
        val trainers = PresenterModule().courseFilterTrainerPresenter(standIn.accountLogic(), coursesLogic)
        trainers.observeState("").toBlocking().first()
        // A course with several trainers still passes when any of them stays chosen, so two of the
        // three courses remain.
        trainers.setItem("t1", false)
        assertEquals(listOf("Детская гимнастика", "Растяжка для продолжающих"), titles())

        // State is observed again before the next setItem, as at the start.
        trainers.observeState("").toBlocking().first()
        trainers.setItem("t1", true)
        // Choosing t1 again means every trainer is chosen, which is stored as an empty trainer
        // set, the same as no trainer filter.
        assertEquals(emptySet<String>(), coursesLogic.observeFilter().toBlocking().first()[CoursesLogic.FILTER_TRAINERS])
    }
}
