package com.elsanor.mobifitnessdemo.ui.widgets.resources.pack

import com.elsanor.mobifitnessdemo.R

// Fitness drawable resource -> matching grooming drawable resource
val groomingMap = mapOf(

    // ===== About App =====
    R.drawable.ic_fitness_about_app_filled to R.drawable.ic_grooming_about_app_filled,
    R.drawable.ic_fitness_about_app_outlined to R.drawable.ic_grooming_about_app_outlined,

    // ===== Achievements =====
    R.drawable.ic_fitness_achievements_filled to R.drawable.ic_grooming_achievements_filled,
    R.drawable.ic_fitness_achievements_outlined to R.drawable.ic_grooming_achievements_outlined,

    // ===== Call =====
    R.drawable.ic_fitness_call_filled to R.drawable.ic_grooming_call_filled,
    R.drawable.ic_fitness_call_outlined to R.drawable.ic_grooming_call_outlined,

    // ===== Clubs =====
    R.drawable.ic_fitness_clubs_filled to R.drawable.ic_grooming_clubs_filled,
    R.drawable.ic_fitness_clubs_outlined to R.drawable.ic_grooming_clubs_outlined,

    // ===== Courses =====
    R.drawable.ic_fitness_courses_filled to R.drawable.ic_grooming_courses_filled,
    R.drawable.ic_fitness_courses_outlined to R.drawable.ic_grooming_courses_outlined,

    // ===== Custom Pages =====
    R.drawable.ic_fitness_custompage2_filled to R.drawable.ic_grooming_custompage2_filled,
    R.drawable.ic_fitness_custompage2_outlined to R.drawable.ic_grooming_custompage2_outlined,
    R.drawable.ic_fitness_custompage3_filled to R.drawable.ic_grooming_custompage3_filled,
    R.drawable.ic_fitness_custompage3_outlined to R.drawable.ic_grooming_custompage3_outlined,
    R.drawable.ic_fitness_custompage4_filled to R.drawable.ic_grooming_custompage4_filled,
    R.drawable.ic_fitness_custompage4_outlined to R.drawable.ic_grooming_custompage4_outlined,
    R.drawable.ic_fitness_custompage5_filled to R.drawable.ic_grooming_custompage5_filled,
    R.drawable.ic_fitness_custompage5_outlined to R.drawable.ic_grooming_custompage5_outlined,
    R.drawable.ic_fitness_custompage6_filled to R.drawable.ic_grooming_custompage6_filled,
    R.drawable.ic_fitness_custompage6_outlined to R.drawable.ic_grooming_custompage6_outlined,
    R.drawable.ic_fitness_custompage7_filled to R.drawable.ic_grooming_custompage7_filled,
    R.drawable.ic_fitness_custompage7_outlined to R.drawable.ic_grooming_custompage7_outlined,
    R.drawable.ic_fitness_custompage8_filled to R.drawable.ic_grooming_custompage8_filled,
    R.drawable.ic_fitness_custompage8_outlined to R.drawable.ic_grooming_custompage8_outlined,
    R.drawable.ic_fitness_custompage9_filled to R.drawable.ic_grooming_custompage9_filled,
    R.drawable.ic_fitness_custompage9_outlined to R.drawable.ic_grooming_custompage9_outlined,
    R.drawable.ic_fitness_custompage10_filled to R.drawable.ic_grooming_custompage10_filled,
    R.drawable.ic_fitness_custompage10_outlined to R.drawable.ic_grooming_custompage10_outlined,
    R.drawable.ic_fitness_custompage_filled to R.drawable.ic_grooming_custompage_filled,
    R.drawable.ic_fitness_custompage_outlined to R.drawable.ic_grooming_custompage_outlined,

    // ===== Feedback =====
    R.drawable.ic_fitness_feedback_filled to R.drawable.ic_grooming_feedback_filled,
    R.drawable.ic_fitness_feedback_outlined to R.drawable.ic_grooming_feedback_outlined,

    // ===== How To Get Points =====
    R.drawable.ic_fitness_howtogetpoints_filled to R.drawable.ic_grooming_howtogetpoints_filled,
    R.drawable.ic_fitness_howtogetpoints_outlined to R.drawable.ic_grooming_howtogetpoints_outlined,

    // ===== Instructors =====
    R.drawable.ic_fitness_instructors_filled to R.drawable.ic_grooming_instructors_filled,
    R.drawable.ic_fitness_instructors_outlined to R.drawable.ic_grooming_instructors_outlined,

    // ===== LF Connect =====
    R.drawable.ic_fitness_lfconnect_filled to R.drawable.ic_grooming_lfconnect_filled,
    R.drawable.ic_fitness_lfconnect_outlined to R.drawable.ic_grooming_lfconnect_outlined,

    // ===== Main =====
    R.drawable.ic_fitness_main_filled to R.drawable.ic_grooming_main_filled,
    R.drawable.ic_fitness_main_outlined to R.drawable.ic_grooming_main_outlined,

    // ===== Membership =====
    R.drawable.ic_fitness_membership_filled to R.drawable.ic_grooming_membership_filled,
    R.drawable.ic_fitness_membership_outlined to R.drawable.ic_grooming_membership_outlined,

    // ===== More =====
    R.drawable.ic_fitness_more_filled to R.drawable.ic_grooming_more_filled,
    R.drawable.ic_fitness_more_outlined to R.drawable.ic_grooming_more_outlined,

    // ===== My Rental =====
    R.drawable.ic_fitness_my_rental_filled to R.drawable.ic_grooming_my_rental_filled,
    R.drawable.ic_fitness_my_rental_outlined to R.drawable.ic_grooming_my_rental_outlined,

    // ===== My Bookings =====
    R.drawable.ic_fitness_mybookings_filled to R.drawable.ic_grooming_mybookings_filled,
    R.drawable.ic_fitness_mybookings_outlined to R.drawable.ic_grooming_mybookings_outlined,

    // ===== My Audio =====
    R.drawable.ic_fitness_myeappaudio_filled to R.drawable.ic_grooming_myeappaudio_filled,
    R.drawable.ic_fitness_myeappaudio_outlined to R.drawable.ic_grooming_myeappaudio_outlined,

    // ===== My Schedule =====
    R.drawable.ic_fitness_myschedule_filled to R.drawable.ic_grooming_myschedule_filled,
    R.drawable.ic_fitness_myschedule_outlined to R.drawable.ic_grooming_myschedule_outlined,

    // ===== My Wellness Cloud =====
    R.drawable.ic_fitness_mywellnesscloud_filled to R.drawable.ic_grooming_mywellnesscloud_filled,
    R.drawable.ic_fitness_mywellnesscloud_outlined to R.drawable.ic_grooming_mywellnesscloud_outlined,

    // ===== News =====
    R.drawable.ic_fitness_news_filled to R.drawable.ic_grooming_news_filled,
    R.drawable.ic_fitness_news_outlined to R.drawable.ic_grooming_news_outlined,

    // ===== Notifications =====
    R.drawable.ic_fitness_notifications_filled to R.drawable.ic_grooming_notifications_filled,
    R.drawable.ic_fitness_notifications_outlined to R.drawable.ic_grooming_notifications_outlined,

    // ===== Personal Training =====
    R.drawable.ic_fitness_personaltraining_filled to R.drawable.ic_grooming_personaltraining_filled,
    R.drawable.ic_fitness_personaltraining_outlined to R.drawable.ic_grooming_personaltraining_outlined,

    // ===== Points =====
    R.drawable.ic_fitness_points_filled to R.drawable.ic_grooming_points_filled,
    R.drawable.ic_fitness_points_outlined to R.drawable.ic_grooming_points_outlined,

    // ===== Prizes =====
    R.drawable.ic_fitness_prizes_filled to R.drawable.ic_grooming_prizes_filled,
    R.drawable.ic_fitness_prizes_outlined to R.drawable.ic_grooming_prizes_outlined,

    // ===== Profile =====
    R.drawable.ic_fitness_profile_filled to R.drawable.ic_grooming_profile_filled,
    R.drawable.ic_fitness_profile_outlined to R.drawable.ic_grooming_profile_outlined,

    // ===== Referral =====
    R.drawable.ic_fitness_referralprogram_filled to R.drawable.ic_grooming_referralprogram_filled,
    R.drawable.ic_fitness_referralprogram_outlined to R.drawable.ic_grooming_referralprogram_outlined,

    // ===== Rental =====
    R.drawable.ic_fitness_rental_filled to R.drawable.ic_grooming_rental_filled,
    R.drawable.ic_fitness_rental_outlined to R.drawable.ic_grooming_rental_outlined,

    // ===== Salon =====
    R.drawable.ic_fitness_salon_booking_service_icon_filled to R.drawable.ic_grooming_salon_booking_service_icon_filled,
    R.drawable.ic_fitness_salon_booking_service_icon_outlined to R.drawable.ic_grooming_salon_booking_service_icon_outlined,
    R.drawable.ic_fitness_salon_filled to R.drawable.ic_grooming_salon_filled,
    R.drawable.ic_fitness_salon_outlined to R.drawable.ic_grooming_salon_outlined,

    // ===== Shopping =====
    R.drawable.ic_fitness_shopping_filled to R.drawable.ic_grooming_shopping_filled,
    R.drawable.ic_fitness_shopping_outlined to R.drawable.ic_grooming_shopping_outlined,

    // ===== Staff =====
    R.drawable.ic_fitness_staff_filled to R.drawable.ic_grooming_staff_filled,
    R.drawable.ic_fitness_staff_outlined to R.drawable.ic_grooming_staff_outlined,

    // ===== Timetable =====
    R.drawable.ic_fitness_timetable_filled to R.drawable.ic_grooming_timetable_filled,
    R.drawable.ic_fitness_timetable_outlined to R.drawable.ic_grooming_timetable_outlined
)
