package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.Course
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic
import rx.Observable

/**
 * The courses come from the server each time, for the default club; the selected one is kept
 * for the screens that follow the list.
 */
class CoursesLogicImpl(
    private val serverApi: ServerApi,
    private val clubLogic: ClubLogic
) : CoursesLogic {

    private var selectedCourseId = ""

    private val clubId: Long
        get() = clubLogic.defaultPrefs.id

    override fun getCourses(): Observable<List<Course>> =
        serverApi.getCourses(clubId).map { it.result.orEmpty() }

    override fun selectCourse(courseId: String) {
        selectedCourseId = courseId
    }

    override fun getSelectedCourse(): Observable<Course> =
        serverApi.getCourse(clubId, selectedCourseId).map { it.result ?: Course(id = selectedCourseId) }

    override fun reserve(): Observable<Course> =
        serverApi.reserveCourse(clubId, selectedCourseId).flatMap { getSelectedCourse() }
}
