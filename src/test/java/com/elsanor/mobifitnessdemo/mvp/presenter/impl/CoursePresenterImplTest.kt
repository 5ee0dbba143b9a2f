/*
 * Walks one course through three presenters that share a single CoursesLogic. The list presenter
 * loads and selects a course, then the details presenter loads rows for it, and the reserve
 * presenter enrols in it. The order matters because details and reserve take no course id; they
 * act on the course selected through the list. One queue collects every view callback and is
 * polled with a ten-second limit. Every view rethrows errors rather than recording them.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl

import androidx.test.core.app.ApplicationProvider
import com.elsanor.mobifitnessdemo.dagger.LogicModule
import com.elsanor.mobifitnessdemo.database.Course
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.database.fieldtype.RecordStatus
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.StandIn
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.clubLogic
import com.elsanor.mobifitnessdemo.mvp.view.CourseDetailsView
import com.elsanor.mobifitnessdemo.mvp.view.CourseListView
import com.elsanor.mobifitnessdemo.mvp.view.CourseReserveView
import com.elsanor.mobifitnessdemo.mvp.viewstate.CourseDetailsViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CoursePresenterImplTest {
    private val standIn = StandIn(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = standIn.stop()

    @Test
    fun chosenCourseShowsItsRowsAndEnrolmentTakesAPlace() {
        standIn.logIn()
        val accountLogic = standIn.accountLogic()
        val coursesLogic = LogicModule().courseLogic(standIn.serverApi, standIn.clubLogic())
        val shown = LinkedBlockingQueue<Any>()

        val list = CourseListPresenterImpl(accountLogic, coursesLogic)
        list.attach(object : CourseListView {
            override fun onDataLoaded(list: List<Course>) { shown.add(list) }
            override fun onCourseSelected() { shown += "selected" }
            // Errors are rethrown rather than recorded, so nothing error-related ever lands in the
            // queue.
            override fun onError(throwable: Throwable) = throw throwable
        })
        list.loadData()
        // poll returns null after ten seconds, so a missing result fails the cast and the test.
        val courses = shown.poll(10, TimeUnit.SECONDS) as List<*>
        assertEquals(listOf("Йога с нуля", "Детская гимнастика", "Растяжка для продолжающих"), courses.map { (it as Course).title })
        // Selecting the first course fixes which course the details and reserve presenters act on.
        list.selectCourse((courses.first() as Course).id)
        assertEquals("selected", shown.poll(10, TimeUnit.SECONDS))

        val details = CourseDetailsPresenterImpl(accountLogic, coursesLogic)
        details.attach(object : CourseDetailsView {
            override fun onDataLoaded(items: List<Any>) { shown.add(items) }
            override fun onReserveRequested() = Unit
            override fun onError(throwable: Throwable) = throw throwable
        })
        details.loadData()
        // Rows come in a fixed order: the course, its service, its trainer, then the status row.
        val rows = shown.poll(10, TimeUnit.SECONDS) as List<*>
        assertEquals("Большой зал", (rows[0] as Course).rooms.first().title)
        assertEquals("Восемь занятий по основам хатха-йоги", (rows[1] as Course.Service).description)
        assertEquals("Анна Петрова", (rows[2] as Trainer).name)
        // Status before enrolling; after reserve, the course reports 1 available slot.
        assertEquals(CourseDetailsViewState.Status(2, 2, RecordStatus.SEND_APPLICATION), rows[3])

        val reserve = CourseReservePresenterImpl(accountLogic, coursesLogic)
        reserve.attach(object : CourseReserveView {
            override fun onDataLoaded(course: Course) = Unit
            override fun onReserved(course: Course) { shown += course }
            override fun onError(throwable: Throwable) = throw throwable
        })
        // reserve takes no argument; it enrols in the course selected from the list.
        reserve.reserve()
        val enrolled = shown.poll(10, TimeUnit.SECONDS) as Course
        assertEquals(RecordStatus.RECORDED, enrolled.recordStatus)
        assertEquals(1, enrolled.availableSlots)
    }
}
