package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.Course
import rx.Observable

/**
 * The courses of the clubs.
 */
interface CoursesLogic {

    /**
     * The courses of the default club.
     */
    fun getCourses(): Observable<List<Course>>

    /**
     * The course the details and enrolment screens show.
     */
    fun selectCourse(courseId: String)

    /**
     * The selected course, with its free places and the customer's record.
     */
    fun getSelectedCourse(): Observable<Course>

    /**
     * Enrols the customer on the selected course; the course comes back with its new state.
     */
    fun reserve(): Observable<Course>
}
