/*
 * Translates a drawable resource id from the ic_fitness icon set into its ic_salon counterpart
 * through one read-only lookup table. In each entry the two drawable names differ only in their
 * set prefix. Every icon has both a filled and an outlined entry, so a lookup keeps whichever
 * variant the caller started with. Code holding an icon id looks it up here. An id that is not a
 * key gets null from the map's get, and the caller decides the fallback.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.resources.pack

import com.elsanor.mobifitnessdemo.R

/**
 * Keys and values are generated R.drawable ints rather than names, so renaming or deleting a
 * drawable breaks compilation instead of silently missing at lookup time. mapOf keeps the last
 * value for a repeated key, so a second entry with an existing ic_fitness key would quietly
 * replace the first; keys must stay unique. The table is built once, when this top-level property
 * is initialized, and is only read afterwards, in insertion order if iterated. For example,
 * salonMap[R.drawable.ic_fitness_news_outlined] yields R.drawable.ic_salon_news_outlined. Passing
 * an ic_salon id returns null because no value is also a key.
 */
val salonMap: Map<Int, Int> = mapOf(
        R.drawable.ic_fitness_about_app_filled to R.drawable.ic_salon_about_app_filled,
        R.drawable.ic_fitness_about_app_outlined to R.drawable.ic_salon_about_app_outlined,

        R.drawable.ic_fitness_achievements_filled to R.drawable.ic_salon_achievements_filled,
        R.drawable.ic_fitness_achievements_outlined to R.drawable.ic_salon_achievements_outlined,

        R.drawable.ic_fitness_call_filled to R.drawable.ic_salon_call_filled,
        R.drawable.ic_fitness_call_outlined to R.drawable.ic_salon_call_outlined,

        R.drawable.ic_fitness_clubs_filled to R.drawable.ic_salon_clubs_filled,
        R.drawable.ic_fitness_clubs_outlined to R.drawable.ic_salon_clubs_outlined,

        R.drawable.ic_fitness_courses_filled to R.drawable.ic_salon_courses_filled,
        R.drawable.ic_fitness_courses_outlined to R.drawable.ic_salon_courses_outlined,

        R.drawable.ic_fitness_custompage2_filled to R.drawable.ic_salon_custompage2_filled,
        R.drawable.ic_fitness_custompage2_outlined to R.drawable.ic_salon_custompage2_outlined,

        R.drawable.ic_fitness_custompage3_filled to R.drawable.ic_salon_custompage3_filled,
        R.drawable.ic_fitness_custompage3_outlined to R.drawable.ic_salon_custompage3_outlined,

        R.drawable.ic_fitness_custompage4_filled to R.drawable.ic_salon_custompage4_filled,
        R.drawable.ic_fitness_custompage4_outlined to R.drawable.ic_salon_custompage4_outlined,

        R.drawable.ic_fitness_custompage5_filled to R.drawable.ic_salon_custompage5_filled,
        R.drawable.ic_fitness_custompage5_outlined to R.drawable.ic_salon_custompage5_outlined,

        R.drawable.ic_fitness_custompage6_filled to R.drawable.ic_salon_custompage6_filled,
        R.drawable.ic_fitness_custompage6_outlined to R.drawable.ic_salon_custompage6_outlined,

        R.drawable.ic_fitness_custompage7_filled to R.drawable.ic_salon_custompage7_filled,
        R.drawable.ic_fitness_custompage7_outlined to R.drawable.ic_salon_custompage7_outlined,

        R.drawable.ic_fitness_custompage8_filled to R.drawable.ic_salon_custompage8_filled,
        R.drawable.ic_fitness_custompage8_outlined to R.drawable.ic_salon_custompage8_outlined,

        R.drawable.ic_fitness_custompage9_filled to R.drawable.ic_salon_custompage9_filled,
        R.drawable.ic_fitness_custompage9_outlined to R.drawable.ic_salon_custompage9_outlined,

        R.drawable.ic_fitness_custompage10_filled to R.drawable.ic_salon_custompage10_filled,
        R.drawable.ic_fitness_custompage10_outlined to R.drawable.ic_salon_custompage10_outlined,

        R.drawable.ic_fitness_custompage_filled to R.drawable.ic_salon_custompage_filled,
        R.drawable.ic_fitness_custompage_outlined to R.drawable.ic_salon_custompage_outlined,

        R.drawable.ic_fitness_feedback_filled to R.drawable.ic_salon_feedback_filled,
        R.drawable.ic_fitness_feedback_outlined to R.drawable.ic_salon_feedback_outlined,

        R.drawable.ic_fitness_howtogetpoints_filled to R.drawable.ic_salon_howtogetpoints_filled,
        R.drawable.ic_fitness_howtogetpoints_outlined to R.drawable.ic_salon_howtogetpoints_outlined,

        R.drawable.ic_fitness_instructors_filled to R.drawable.ic_salon_instructors_filled,
        R.drawable.ic_fitness_instructors_outlined to R.drawable.ic_salon_instructors_outlined,

        R.drawable.ic_fitness_lfconnect_filled to R.drawable.ic_salon_lfconnect_filled,
        R.drawable.ic_fitness_lfconnect_outlined to R.drawable.ic_salon_lfconnect_outlined,

        R.drawable.ic_fitness_main_filled to R.drawable.ic_salon_main_filled,
        R.drawable.ic_fitness_main_outlined to R.drawable.ic_salon_main_outlined,

        R.drawable.ic_fitness_membership_filled to R.drawable.ic_salon_membership_filled,
        R.drawable.ic_fitness_membership_outlined to R.drawable.ic_salon_membership_outlined,

        R.drawable.ic_fitness_more_filled to R.drawable.ic_salon_more_filled,
        R.drawable.ic_fitness_more_outlined to R.drawable.ic_salon_more_outlined,

        R.drawable.ic_fitness_my_rental_filled to R.drawable.ic_salon_my_rental_filled,
        R.drawable.ic_fitness_my_rental_outlined to R.drawable.ic_salon_my_rental_outlined,

        R.drawable.ic_fitness_mybookings_filled to R.drawable.ic_salon_mybookings_filled,
        R.drawable.ic_fitness_mybookings_outlined to R.drawable.ic_salon_mybookings_outlined,

        R.drawable.ic_fitness_myeappaudio_filled to R.drawable.ic_salon_myeappaudio_filled,
        R.drawable.ic_fitness_myeappaudio_outlined to R.drawable.ic_salon_myeappaudio_outlined,

        R.drawable.ic_fitness_myschedule_filled to R.drawable.ic_salon_myschedule_filled,
        R.drawable.ic_fitness_myschedule_outlined to R.drawable.ic_salon_myschedule_outlined,

        R.drawable.ic_fitness_mywellnesscloud_filled to R.drawable.ic_salon_mywellnesscloud_filled,
        R.drawable.ic_fitness_mywellnesscloud_outlined to R.drawable.ic_salon_mywellnesscloud_outlined,

        R.drawable.ic_fitness_news_filled to R.drawable.ic_salon_news_filled,
        R.drawable.ic_fitness_news_outlined to R.drawable.ic_salon_news_outlined,

        R.drawable.ic_fitness_notifications_filled to R.drawable.ic_salon_notifications_filled,
        R.drawable.ic_fitness_notifications_outlined to R.drawable.ic_salon_notifications_outlined,

        R.drawable.ic_fitness_personaltraining_filled to R.drawable.ic_salon_personaltraining_filled,
        R.drawable.ic_fitness_personaltraining_outlined to R.drawable.ic_salon_personaltraining_outlined,

        R.drawable.ic_fitness_points_filled to R.drawable.ic_salon_points_filled,
        R.drawable.ic_fitness_points_outlined to R.drawable.ic_salon_points_outlined,

        R.drawable.ic_fitness_prizes_filled to R.drawable.ic_salon_prizes_filled,
        R.drawable.ic_fitness_prizes_outlined to R.drawable.ic_salon_prizes_outlined,

        R.drawable.ic_fitness_profile_filled to R.drawable.ic_salon_profile_filled,
        R.drawable.ic_fitness_profile_outlined to R.drawable.ic_salon_profile_outlined,

        R.drawable.ic_fitness_referralprogram_filled to R.drawable.ic_salon_referralprogram_filled,
        R.drawable.ic_fitness_referralprogram_outlined to R.drawable.ic_salon_referralprogram_outlined,

        R.drawable.ic_fitness_rental_filled to R.drawable.ic_salon_rental_filled,
        R.drawable.ic_fitness_rental_outlined to R.drawable.ic_salon_rental_outlined,

        R.drawable.ic_fitness_salon_booking_service_icon_filled to R.drawable.ic_salon_salon_booking_service_icon_filled,
        R.drawable.ic_fitness_salon_booking_service_icon_outlined to R.drawable.ic_salon_salon_booking_service_icon_outlined,

        R.drawable.ic_fitness_salon_filled to R.drawable.ic_salon_salon_filled,
        R.drawable.ic_fitness_salon_outlined to R.drawable.ic_salon_salon_outlined,

        R.drawable.ic_fitness_shopping_filled to R.drawable.ic_salon_shopping_filled,
        R.drawable.ic_fitness_shopping_outlined to R.drawable.ic_salon_shopping_outlined,

        R.drawable.ic_fitness_staff_filled to R.drawable.ic_salon_staff_filled,
        R.drawable.ic_fitness_staff_outlined to R.drawable.ic_salon_staff_outlined,

        R.drawable.ic_fitness_timetable_filled to R.drawable.ic_salon_timetable_filled,
        R.drawable.ic_fitness_timetable_outlined to R.drawable.ic_salon_timetable_outlined,
    )
