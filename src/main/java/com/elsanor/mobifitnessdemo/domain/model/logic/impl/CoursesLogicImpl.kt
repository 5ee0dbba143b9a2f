/*
 * Loads the default club's courses from the server and keeps a filter of several parts in a
 * BehaviorSubject. getCourses and getFilterOptions both read courses through options(), so the
 * parts a course is matched on are the parts the filter offers. selectCourse stores the id that
 * getSelectedCourse and reserve both send, so it must be called before either.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.database.Course
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic.Companion.FILTER_AGES
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic.Companion.FILTER_LEVELS
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic.Companion.FILTER_SERVICES
import com.elsanor.mobifitnessdemo.domain.model.logic.CoursesLogic.Companion.FILTER_TRAINERS
import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * The courses come from the server each time, for the default club; the selected one is kept
 * for the screens that follow the list, and the filter for as long as the app runs.
 */
class CoursesLogicImpl(
    private val serverApi: ServerApi,
    private val clubLogic: ClubLogic
) : CoursesLogic {

    private var selectedCourseId = ""

    /**
     * Maps each filter part to the chosen option ids. It starts with an empty map, so filter.value
     * is never null and a new observer gets the current filter at once.
     */
    private val filter = BehaviorSubject.create<Map<String, Set<String>>>(emptyMap())

    /**
     * Read on each request, so a change of default club applies to the next call.
     */
    private val clubId: Long
        get() = clubLogic.defaultPrefs.id

    override fun getCourses(): Observable<List<Course>> =
        getAllCourses().map { courses ->
            val chosen = filter.value
            // A course passes when, for every part, nothing is chosen or one of its options is
            // chosen. For example, levels {"2"} with trainers {"7"} keeps a level-2 course taught
            // by trainers 5 and 7. A course with no options in a part that has a choice fails,
            // since any on an empty list is false.
            courses.filter { course ->
                options(course).all { (part, options) ->
                    chosen[part].isNullOrEmpty() || options.any { it.id in chosen.getValue(part) }
                }
            }
        }

    private fun getAllCourses(): Observable<List<Course>> =
        serverApi.getCourses(clubId).map { it.result.orEmpty() }

    /**
     * The options of each filter part the course has; a level, age or service without an id is none.
     */
    private fun options(course: Course): Map<String, List<Course.Option>> = mapOf(
        FILTER_LEVELS to listOf(course.level),
        FILTER_AGES to listOf(course.age),
        FILTER_SERVICES to listOf(Course.Option(course.service.id, course.service.title)),
        FILTER_TRAINERS to course.trainers.map { Course.Option(it.id, it.name) }
    ).mapValues { (_, options) -> options.filter { it.id.isNotEmpty() } }

    override fun selectCourse(courseId: String) {
        selectedCourseId = courseId
    }

    override fun getSelectedCourse(): Observable<Course> =
        serverApi.getCourse(clubId, selectedCourseId).map { it.result ?: Course(id = selectedCourseId) }

    /**
     * The reservation reply itself is not emitted; once it arrives, the course is loaded again, so
     * the caller gets its state after reserving.
     */
    override fun reserve(): Observable<Course> =
        serverApi.reserveCourse(clubId, selectedCourseId).flatMap { getSelectedCourse() }

    /**
     * Options come from the whole unfiltered list, deduplicated by id with the first title seen
     * winning. Every part is a key even when its list is empty.
     */
    override fun getFilterOptions(): Observable<Map<String, List<Course.Option>>> =
        getAllCourses().map { courses ->
            listOf(FILTER_LEVELS, FILTER_AGES, FILTER_SERVICES, FILTER_TRAINERS).associateWith { part ->
                courses.flatMap { options(it).getValue(part) }.distinctBy { it.id }
            }
        }

    override fun observeFilter(): Observable<Map<String, Set<String>>> = filter.asObservable()

    override fun setFilter(part: String, ids: Set<String>) {
        // Replaces only this part and keeps the others. An empty set here acts like an absent
        // part: nothing is chosen there.
        filter.onNext(filter.value + (part to ids))
    }

    override fun clearFilter() {
        filter.onNext(emptyMap())
    }
}
