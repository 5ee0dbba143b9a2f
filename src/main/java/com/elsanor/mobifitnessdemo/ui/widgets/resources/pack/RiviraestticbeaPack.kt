/*
 * Maps the app's generic fitness drawable resource IDs to matching drawables in one themed icon
 * set, so a generic icon reference can be swapped for its themed counterpart. The mapping is a
 * single top-level read-only map built once when its file-level class is first accessed, and
 * nothing in this file changes it afterwards. Every section lists two entries, a filled variant
 * and an outlined variant, and each key maps to the themed drawable of the same section and
 * variant.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.resources.pack

import com.elsanor.mobifitnessdemo.R

/**
 * Keys and values are compile-time R.drawable integers, so every drawable named here must exist in
 * the resources or the build fails. Looking up a generic ID returns the themed ID, for example
 * ic_fitness_news_outlined gives ic_riviraestticbea210689_news_outlined. An ID not listed here,
 * such as any non-fitness drawable, gives null from get, so a caller must supply its own fallback.
 * Because mapOf keeps insertion order and lets a repeated key's later value replace the earlier
 * one, a key listed twice silently keeps only its last mapping. When adding a section, add both
 * the filled and outlined pair.
 */
val riviraestticbea210689Map: Map<Int, Int> = mapOf(
    // Clubs
    R.drawable.ic_fitness_clubs_filled to R.drawable.ic_riviraestticbea210689_clubs_filled,
    R.drawable.ic_fitness_clubs_outlined to R.drawable.ic_riviraestticbea210689_clubs_outlined,

    // Courses
    R.drawable.ic_fitness_courses_filled to R.drawable.ic_riviraestticbea210689_courses_filled,
    R.drawable.ic_fitness_courses_outlined to R.drawable.ic_riviraestticbea210689_courses_outlined,

    // Instructors
    R.drawable.ic_fitness_instructors_filled to R.drawable.ic_riviraestticbea210689_instructors_filled,
    R.drawable.ic_fitness_instructors_outlined to R.drawable.ic_riviraestticbea210689_instructors_outlined,

    // News
    R.drawable.ic_fitness_news_filled to R.drawable.ic_riviraestticbea210689_news_filled,
    R.drawable.ic_fitness_news_outlined to R.drawable.ic_riviraestticbea210689_news_outlined,

    // Prizes
    R.drawable.ic_fitness_prizes_filled to R.drawable.ic_riviraestticbea210689_prizes_filled,
    R.drawable.ic_fitness_prizes_outlined to R.drawable.ic_riviraestticbea210689_prizes_outlined,

    // Timetable
    R.drawable.ic_fitness_timetable_filled to R.drawable.ic_riviraestticbea210689_timetable_filled,
    R.drawable.ic_fitness_timetable_outlined to R.drawable.ic_riviraestticbea210689_timetable_outlined,

    // Memberships
    R.drawable.ic_fitness_membership_filled to R.drawable.ic_riviraestticbea210689_membership_filled,
    R.drawable.ic_fitness_membership_outlined to R.drawable.ic_riviraestticbea210689_membership_outlined,

    // Shopping
    R.drawable.ic_fitness_shopping_filled to R.drawable.ic_riviraestticbea210689_shopping_filled,
    R.drawable.ic_fitness_shopping_outlined to R.drawable.ic_riviraestticbea210689_shopping_outlined,

    // Staff
    R.drawable.ic_fitness_staff_filled to R.drawable.ic_riviraestticbea210689_staff_filled,
    R.drawable.ic_fitness_staff_outlined to R.drawable.ic_riviraestticbea210689_staff_outlined,

    // Feedback
    R.drawable.ic_fitness_feedback_filled to R.drawable.ic_riviraestticbea210689_feedback_filled,
    R.drawable.ic_fitness_feedback_outlined to R.drawable.ic_riviraestticbea210689_feedback_outlined,

    // Call
    R.drawable.ic_fitness_call_filled to R.drawable.ic_riviraestticbea210689_call_filled,
    R.drawable.ic_fitness_call_outlined to R.drawable.ic_riviraestticbea210689_call_outlined,

    // Main
    R.drawable.ic_fitness_main_filled to R.drawable.ic_riviraestticbea210689_main_filled,
    R.drawable.ic_fitness_main_outlined to R.drawable.ic_riviraestticbea210689_main_outlined,

    // My Schedule
    R.drawable.ic_fitness_myschedule_filled to R.drawable.ic_riviraestticbea210689_myschedule_filled,
    R.drawable.ic_fitness_myschedule_outlined to R.drawable.ic_riviraestticbea210689_myschedule_outlined,

    // Profile
    R.drawable.ic_fitness_profile_filled to R.drawable.ic_riviraestticbea210689_profile_filled,
    R.drawable.ic_fitness_profile_outlined to R.drawable.ic_riviraestticbea210689_profile_outlined,

    // Rental
    R.drawable.ic_fitness_rental_filled to R.drawable.ic_riviraestticbea210689_rental_filled,
    R.drawable.ic_fitness_rental_outlined to R.drawable.ic_riviraestticbea210689_rental_outlined,

    // My Rental
    R.drawable.ic_fitness_my_rental_filled to R.drawable.ic_riviraestticbea210689_my_rental_filled,
    R.drawable.ic_fitness_my_rental_outlined to R.drawable.ic_riviraestticbea210689_my_rental_outlined,

    // My Bookings
    R.drawable.ic_fitness_mybookings_filled to R.drawable.ic_riviraestticbea210689_mybookings_filled,
    R.drawable.ic_fitness_mybookings_outlined to R.drawable.ic_riviraestticbea210689_mybookings_outlined,

    // My Wellness Cloud
    R.drawable.ic_fitness_mywellnesscloud_filled to R.drawable.ic_riviraestticbea210689_mywellnesscloud_filled,
    R.drawable.ic_fitness_mywellnesscloud_outlined to R.drawable.ic_riviraestticbea210689_mywellnesscloud_outlined,

    // More
    R.drawable.ic_fitness_more_filled to R.drawable.ic_riviraestticbea210689_more_filled,
    R.drawable.ic_fitness_more_outlined to R.drawable.ic_riviraestticbea210689_more_outlined,

    // About App
    R.drawable.ic_fitness_about_app_filled to R.drawable.ic_riviraestticbea210689_about_app_filled,
    R.drawable.ic_fitness_about_app_outlined to R.drawable.ic_riviraestticbea210689_about_app_outlined,

    // Achievements
    R.drawable.ic_fitness_achievements_filled to R.drawable.ic_riviraestticbea210689_achievements_filled,
    R.drawable.ic_fitness_achievements_outlined to R.drawable.ic_riviraestticbea210689_achievements_outlined,

    // Points
    R.drawable.ic_fitness_points_filled to R.drawable.ic_riviraestticbea210689_points_filled,
    R.drawable.ic_fitness_points_outlined to R.drawable.ic_riviraestticbea210689_points_outlined,

    // How To Get Points
    R.drawable.ic_fitness_howtogetpoints_filled to R.drawable.ic_riviraestticbea210689_howtogetpoints_filled,
    R.drawable.ic_fitness_howtogetpoints_outlined to R.drawable.ic_riviraestticbea210689_howtogetpoints_outlined,

    // Personal Training
    R.drawable.ic_fitness_personaltraining_filled to R.drawable.ic_riviraestticbea210689_personaltraining_filled,
    R.drawable.ic_fitness_personaltraining_outlined to R.drawable.ic_riviraestticbea210689_personaltraining_outlined,

    // LFConnect
    R.drawable.ic_fitness_lfconnect_filled to R.drawable.ic_riviraestticbea210689_lfconnect_filled,
    R.drawable.ic_fitness_lfconnect_outlined to R.drawable.ic_riviraestticbea210689_lfconnect_outlined,

    // Notifications
    R.drawable.ic_fitness_notifications_filled to R.drawable.ic_riviraestticbea210689_notifications_filled,
    R.drawable.ic_fitness_notifications_outlined to R.drawable.ic_riviraestticbea210689_notifications_outlined,

    // Referral Program
    R.drawable.ic_fitness_referralprogram_filled to R.drawable.ic_riviraestticbea210689_referralprogram_filled,
    R.drawable.ic_fitness_referralprogram_outlined to R.drawable.ic_riviraestticbea210689_referralprogram_outlined,

    // Salon
    R.drawable.ic_fitness_salon_filled to R.drawable.ic_riviraestticbea210689_salon_filled,
    R.drawable.ic_fitness_salon_outlined to R.drawable.ic_riviraestticbea210689_salon_outlined,

    // Salon Booking Service
    R.drawable.ic_fitness_salon_booking_service_icon_filled to R.drawable.ic_riviraestticbea210689_salon_booking_service_icon_filled,
    R.drawable.ic_fitness_salon_booking_service_icon_outlined to R.drawable.ic_riviraestticbea210689_salon_booking_service_icon_outlined,

    // MyeApp Audio
    R.drawable.ic_fitness_myeappaudio_filled to R.drawable.ic_riviraestticbea210689_myeappaudio_filled,
    R.drawable.ic_fitness_myeappaudio_outlined to R.drawable.ic_riviraestticbea210689_myeappaudio_outlined,

    // Custom Page 2
    R.drawable.ic_fitness_custompage2_filled to R.drawable.ic_riviraestticbea210689_custompage2_filled,
    R.drawable.ic_fitness_custompage2_outlined to R.drawable.ic_riviraestticbea210689_custompage2_outlined,

    // Custom Page 3
    R.drawable.ic_fitness_custompage3_filled to R.drawable.ic_riviraestticbea210689_custompage3_filled,
    R.drawable.ic_fitness_custompage3_outlined to R.drawable.ic_riviraestticbea210689_custompage3_outlined,

    // Custom Page 4
    R.drawable.ic_fitness_custompage4_filled to R.drawable.ic_riviraestticbea210689_custompage4_filled,
    R.drawable.ic_fitness_custompage4_outlined to R.drawable.ic_riviraestticbea210689_custompage4_outlined,

    // Custom Page 5
    R.drawable.ic_fitness_custompage5_filled to R.drawable.ic_riviraestticbea210689_custompage5_filled,
    R.drawable.ic_fitness_custompage5_outlined to R.drawable.ic_riviraestticbea210689_custompage5_outlined,

    // Custom Page 6
    R.drawable.ic_fitness_custompage6_filled to R.drawable.ic_riviraestticbea210689_custompage6_filled,
    R.drawable.ic_fitness_custompage6_outlined to R.drawable.ic_riviraestticbea210689_custompage6_outlined,

    // Custom Page 7
    R.drawable.ic_fitness_custompage7_filled to R.drawable.ic_riviraestticbea210689_custompage7_filled,
    R.drawable.ic_fitness_custompage7_outlined to R.drawable.ic_riviraestticbea210689_custompage7_outlined,

    // Custom Page 8
    R.drawable.ic_fitness_custompage8_filled to R.drawable.ic_riviraestticbea210689_custompage8_filled,
    R.drawable.ic_fitness_custompage8_outlined to R.drawable.ic_riviraestticbea210689_custompage8_outlined,

    // Custom Page 9
    R.drawable.ic_fitness_custompage9_filled to R.drawable.ic_riviraestticbea210689_custompage9_filled,
    R.drawable.ic_fitness_custompage9_outlined to R.drawable.ic_riviraestticbea210689_custompage9_outlined,

    // Custom Page 10
    R.drawable.ic_fitness_custompage10_filled to R.drawable.ic_riviraestticbea210689_custompage10_filled,
    R.drawable.ic_fitness_custompage10_outlined to R.drawable.ic_riviraestticbea210689_custompage10_outlined,

    // Custom Page
    R.drawable.ic_fitness_custompage_filled to R.drawable.ic_riviraestticbea210689_custompage_filled,
    R.drawable.ic_fitness_custompage_outlined to R.drawable.ic_riviraestticbea210689_custompage_outlined
)
