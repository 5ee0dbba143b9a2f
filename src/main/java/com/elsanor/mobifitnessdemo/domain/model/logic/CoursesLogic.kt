package com.elsanor.mobifitnessdemo.domain.model.logic

import com.elsanor.mobifitnessdemo.database.Course
import rx.Observable

/**
 * The courses of the clubs.
 */
interface CoursesLogic {

    /**
     * The courses of the default club that the filter lets through.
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

    /**
     * What each part of the filter offers (FILTER_LEVELS, FILTER_AGES, FILTER_SERVICES,
     * FILTER_TRAINERS), gathered from all the courses of the default club.
     */
    fun getFilterOptions(): Observable<Map<String, List<Course.Option>>>

    /**
     * The ids chosen in each part of the filter, now and on each change; a part with none lets
     * every course through.
     */
    fun observeFilter(): Observable<Map<String, Set<String>>>

    fun setFilter(part: String, ids: Set<String>)

    fun clearFilter()

    companion object {
        const val FILTER_LEVELS = "levels"
        const val FILTER_AGES = "ages"
        const val FILTER_SERVICES = "services"
        const val FILTER_TRAINERS = "trainers"
    }
}
