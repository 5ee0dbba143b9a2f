/*
 * Turns a component name string into a new DesignFragment, acting as the one lookup table from
 * component names to the fragments that show them. ComponentProviderImpl implements
 * ComponentProvider through a single method, createDesignFragment. That method passes the screen
 * string to every fragment factory, but passes the optional Bundle only to the factories that take
 * one. When the build flag COMPOSE_ENABLED is on, a short table of Compose-based fragments is
 * tried first, and the classic table is used only if that table has no match. A name found in
 * neither table raises a RuntimeException, so callers get a fragment or an exception and never
 * null.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.os.Bundle

import com.elsanor.mobifitnessdemo.BuildConfig
import com.elsanor.mobifitnessdemo.compose.layout.about.AboutComposeFragment
import com.elsanor.mobifitnessdemo.compose.layout.notifications.NotificationsListComposeFragment
import com.elsanor.mobifitnessdemo.compose.layout.referral_program.ReferralProgramComposeFragment
import com.elsanor.mobifitnessdemo.compose.layout.select_franchise.SelectFranchiseComposeFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AboutFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositReplenishmentFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AccountPinnedInfoFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AccountTinyPinnableFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsCalculatorFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsHelpFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsPulseFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsWeightChartFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AuthFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AuthOutgoingFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AuthTypeSelectingFragment
import com.elsanor.mobifitnessdemo.ui.fragment.BarcodeFragment
import com.elsanor.mobifitnessdemo.ui.fragment.BarrierGateFragment
import com.elsanor.mobifitnessdemo.ui.fragment.CheckGiftCertificateFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubLoadInfoFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubReserveFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubsMapFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ConfirmSmsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.CourseDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.CourseFilterAgeFragment
import com.elsanor.mobifitnessdemo.ui.fragment.CourseFilterLevelFragment
import com.elsanor.mobifitnessdemo.ui.fragment.CourseFilterServiceFragment
import com.elsanor.mobifitnessdemo.ui.fragment.CourseFilterTrainerFragment
import com.elsanor.mobifitnessdemo.ui.fragment.CourseFiltersFragment
import com.elsanor.mobifitnessdemo.ui.fragment.CourseListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.CoursePeriodsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.CourseReserveFragment
import com.elsanor.mobifitnessdemo.ui.fragment.DebtPreviewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.DummyFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FeedbackFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaAccountPreviewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaBottomButtonsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaCenterButtonsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCityListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCountryListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.GiftCertificateActivationSuccessFragment
import com.elsanor.mobifitnessdemo.ui.fragment.GroupScheduleFragment
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorCommentsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorsFilterFragment
import com.elsanor.mobifitnessdemo.ui.fragment.MembershipFragment
import com.elsanor.mobifitnessdemo.ui.fragment.MyScheduleFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NewsDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NewsListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NewsPreviewSliderFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NotificationListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NotificationSettingsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormSelectingDepositFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormSelectingVariantFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalInfoPreviewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingInstructorDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingInstructorsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkuDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkusFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSlotsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSummaryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PhotoPagerFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PointsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PointsGettingFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PointsHelpFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PointsHistoryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PrizeListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileDocumentsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileFieldsRefillingFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileGuestVisitHistoryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewDebtFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewEditFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldEditFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldFreezeFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldProlongateFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileRelativeSettingsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingFormFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileVisitHistoryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PromoCodeEditFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ReferralCodeListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.RegistrationFragment
import com.elsanor.mobifitnessdemo.ui.fragment.RentCreateTemplateFragment
import com.elsanor.mobifitnessdemo.ui.fragment.RentHallDescriptionFragment
import com.elsanor.mobifitnessdemo.ui.fragment.RentSelectResourcesFragment
import com.elsanor.mobifitnessdemo.ui.fragment.RentSelectServiceFragment
import com.elsanor.mobifitnessdemo.ui.fragment.RentSelectSlotsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.RentTemplateDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.RentTemplateFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordHistoryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServiceDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServicesFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordSummaryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordTimeSlotsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRescheduleFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonStaffCommentsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonSuccessRecordFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFilterFreeSlotsEditorFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFilterInstructorPartFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFilterRoomPartFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFilterRoomsEditorFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFilterTimeEditorFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFilterTrainerEditorFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFilterWorkoutEditorFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFilterWorkoutPartFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleItemFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleNearestFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SharingComponentFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingPurchaseRecipientFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuPriceDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuPriceListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.StartButtonsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.TestPanelFragment
import com.elsanor.mobifitnessdemo.ui.fragment.UserCardsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.UserRentDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.UserRentFragment
import com.elsanor.mobifitnessdemo.ui.fragment.VideoDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.VideoListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.VisitRatingFragment
import com.elsanor.mobifitnessdemo.ui.fragment.VisitsHistoryCalendarFragment
import com.elsanor.mobifitnessdemo.ui.fragment.WebViewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.WelcomeFragment
import com.elsanor.mobifitnessdemo.ui.screen.buy_modifier.BuyServiceModifierFragment
import com.elsanor.mobifitnessdemo.ui.screen.choose_modifier.ChooseServiceModifierFragment
import com.elsanor.mobifitnessdemo.ui.screen.user_recurrent_details.RecurrentDetailsFragment
import com.elsanor.mobifitnessdemo.ui.screen.user_recurrents.UserRecurrentsFragment
import com.elsanor.mobifitnessdemo.utils.LogHelper

/**
 * Holds no state apart from the companion's log tag. Calls therefore do not affect each other, and
 * one instance can serve any number of requests. Each call builds a new fragment through the
 * matching newInstance factory; no instance is cached or reused between calls.
 */
class ComponentProviderImpl : ComponentProvider {
    companion object {
        /**
         * Log tag shared by both LogHelper calls in createDesignFragment, so every message about
         * Compose selection can be filtered under one name.
         */
        const val TAG = "ComponentProvider"
    }

    /**
     * Resolves a fragment in up to two steps: first the Compose table when the build flag allows
     * it, then the classic table. The component name alone chooses the branch. The screen string
     * is forwarded unchanged to whichever factory is picked. The bundle is forwarded only where
     * the factory signature takes it, and is dropped otherwise. The suppression silences a
     * static-analysis warning about method length, which the flat name-to-factory table would
     * otherwise trigger.
     */
    @Suppress("LongMethod")
    override fun createDesignFragment(
        screen: String,
        component: String,
        bundle: Bundle?
    ): DesignFragment {
        // BuildConfig values are fixed when the app is built, so each build variant takes this
        // branch either always or never. With the flag off, the Compose table is skipped entirely.
        // The names it covers then resolve to their classic counterparts further down, for example
        // "notifications_list" to NotificationListFragment.
        if (BuildConfig.COMPOSE_ENABLED) {
            // Logged at warning level on every call while the flag is on, not once per process.
            // The number of these messages therefore grows with each fragment created, whether or
            // not a Compose version exists for the requested name.
            LogHelper.w(TAG, "Compose experimental build is set, picking the compose screens if able")

            // Only four names have a Compose version here. Each also appears in the classic table
            // below, so removing a line here falls back to the classic fragment instead of
            // failing. Example: "about_app" gives AboutComposeFragment here and AboutFragment when
            // the flag is off. The about and notifications factories receive no bundle even when
            // the caller passed one. The else branch yields null, which means "no Compose version"
            // rather than an error.
            val fragment = when (component) {
                "about_app" -> AboutComposeFragment.newInstance(screen)
                "notifications_list" -> NotificationsListComposeFragment.newInstance(screen)
                "local/countries" -> SelectFranchiseComposeFragment.newInstance(screen, bundle)
                "referral_program" -> ReferralProgramComposeFragment.newInstance(screen, bundle)
                else -> null
            }
            // An early return keeps the classic table from also running for a name the Compose
            // table handled. Example: "referral_program" returns ReferralProgramComposeFragment
            // here and never reaches PointsGettingFragment. A name such as "clubs_list" gets null
            // from the table above, passes this check, logs below, and resolves to
            // ClubListFragment in the classic table.
            if (fragment != null) return fragment
            // Reached only when the flag is on and the name is not one of the four Compose
            // entries. The message joins the screen and the component with a colon, so for screen
            // "home" and component "clubs_list" it reads "home:clubs_list". This is informational
            // only; execution always continues into the classic table.
            LogHelper.i(TAG, "No compose screen available for the screen $screen:$component")
        }

        // Names are matched by exact, case-sensitive string equality, and the "local/" prefix is
        // simply part of the name. Branches are tested from top to bottom, so a second entry with
        // a name already listed higher up would never be chosen. An unmatched name hits else null,
        // and the elvis then throws, for example "Unknown component name: foo" for "foo". A null
        // returned by a matched factory would end in the same exception, because the elvis applies
        // to the result of the whole when expression.
        return when (component) {
            "clubs_list" -> ClubListFragment.newInstance(screen, bundle)
            "clubs_detail" -> ClubDetailsFragment.newInstance(screen, bundle)
            "local/franchises" -> FranchiseListFragment.newInstance(screen, bundle)
            "local/countries" -> FranchiseCountryListFragment.newInstance(screen, bundle)
            "local/cities" -> FranchiseCityListFragment.newInstance(screen, bundle)
            "local/clubs_map" -> ClubsMapFragment.newInstance(screen, bundle)
            "authorization_choose_auth_type" -> AuthTypeSelectingFragment.newInstance(screen, bundle)
            "authorization" -> AuthFragment.newInstance(screen)
            "outgoing_authorization" -> AuthOutgoingFragment.newInstance(screen, bundle)
            "sms_confirmation" -> ConfirmSmsFragment.newInstance(screen, bundle)
            "local/barcode" -> BarcodeFragment.newInstance(screen, bundle)
            "barrier_gate" -> BarrierGateFragment.newInstance(screen)
            "payment_mixed" -> PaymentFormFragment.newInstance(screen, bundle)
            "news_list" -> NewsListFragment.newInstance(screen)
            "news_detail" -> NewsDetailsFragment.newInstance(screen, bundle)
            "news_slider" -> NewsPreviewSliderFragment.newInstance(screen)
            "points" -> PointsFragment.newInstance(screen)
            "points_history" -> PointsHistoryFragment.newInstance(screen)
            "prizes" -> PrizeListFragment.newInstance(screen)
            "my_promocodes" -> ReferralCodeListFragment.newInstance(screen)
            "my_cards" -> UserCardsFragment.newInstance(screen, bundle)
            "profile" -> ProfileNewFragment.newInstance(screen, bundle)
            "profile_edit" -> ProfileNewEditFragment.newInstance(screen, bundle)
            "course_cycle_periods" -> CoursePeriodsFragment.newInstance(screen, bundle)
            "my_schedule" -> MyScheduleFragment.newInstance(screen)
            "schedule" -> GroupScheduleFragment.newInstance(screen)
            "schedule_nearest" -> ScheduleNearestFragment.newInstance(screen)
            "schedule_detail" -> ScheduleItemFragment.newInstance(screen, bundle)
            "fitnessmania_membership_visits_history_calendar" -> VisitsHistoryCalendarFragment.newInstance(screen, bundle)
            "schedule_filter_time" -> ScheduleFilterTimeEditorFragment.newInstance(screen, bundle)
            "schedule_filter_available_slots" -> ScheduleFilterFreeSlotsEditorFragment.newInstance(screen, bundle)
            "schedule_filter_rooms" -> ScheduleFilterRoomPartFragment.newInstance(screen, bundle)
            "schedule_filter_choose_rooms" -> ScheduleFilterRoomsEditorFragment.newInstance(screen, bundle)
            "schedule_filter_activities" -> ScheduleFilterWorkoutPartFragment.newInstance(screen, bundle)
            "schedule_filter_choose_activities" -> ScheduleFilterWorkoutEditorFragment.newInstance(screen, bundle)
            "schedule_filter_instructors" -> ScheduleFilterInstructorPartFragment.newInstance(screen, bundle)
            "schedule_filter_choose_instructors" -> ScheduleFilterTrainerEditorFragment.newInstance(screen, bundle)
            "profile_membership_detail" -> ProfileServiceDetailsFragment.newInstance(screen, bundle)
            "profile_service_history" -> ProfileVisitHistoryFragment.newInstance(screen, bundle)
            "profile_membership_freezes" -> ProfileServiceFreezingsFragment.newInstance(screen, bundle)
            "profile_membership_add_freeze" -> ProfileServiceFreezingFormFragment.newInstance(screen, bundle)
            "profile_guest_history" -> ProfileGuestVisitHistoryFragment.newInstance(screen, bundle)
            "profile_old" -> ProfileOldFragment.newInstance(screen)
            "profile_old_edit" -> ProfileOldEditFragment.newInstance(screen)
            "profile_old_prolongate" -> ProfileOldProlongateFragment.newInstance(screen, bundle)
            "profile_old_freeze" -> ProfileOldFreezeFragment.newInstance(screen)
            "profile_certificate_check" -> CheckGiftCertificateFragment.newInstance(screen, bundle)
            "profile_certificate_activation_success" -> GiftCertificateActivationSuccessFragment.newInstance(screen, bundle)
            "local/payment" -> PaymentFragment.newInstance(screen, bundle)
            "payment_choose_type" -> PaymentFormSelectingVariantFragment.newInstance(screen, bundle)
            "payment_choose_deposit" -> PaymentFormSelectingDepositFragment.newInstance(screen, bundle)
            "local/account_pinned_info" -> AccountPinnedInfoFragment.newInstance(screen, bundle)
            "shopping" -> ShoppingListFragment.newInstance(screen, bundle)
            "shopping_sku_detail" -> ShoppingSkuDetailsFragment.newInstance(screen, bundle)
            "shopping_sku_price_list" -> ShoppingSkuPriceListFragment.newInstance(screen, bundle)
            "shopping_sku_price_detail" -> ShoppingSkuPriceDetailsFragment.newInstance(screen, bundle)
            "shopping_sku_certificate_recipient" -> ShoppingPurchaseRecipientFragment.newInstance(screen, bundle)
            "membership" -> MembershipFragment.newInstance(screen, bundle)
            "profile_modifier_choose" -> ChooseServiceModifierFragment.newInstance(screen)
            "profile_modifier_buy" -> BuyServiceModifierFragment.newInstance(screen)
            "local/achievements_weight_chart" -> AchievementsWeightChartFragment.newInstance(screen, bundle)
            "local/achievements_imt" -> AchievementsHelpFragment.newInstance(screen, bundle)
            "local/achievements_pulse" -> AchievementsPulseFragment.newInstance(screen, bundle)
            "local/achievements_imt_calculator" -> AchievementsCalculatorFragment.newInstance(screen, bundle)
            "registration" -> RegistrationFragment.newInstance(screen, bundle)
            "rental" -> RentCreateTemplateFragment.newInstance(screen)
            "rental_choose_slot" -> RentSelectSlotsFragment.newInstance(screen)
            "rental_choose_resource" -> RentSelectResourcesFragment.newInstance(screen)
            "rental_hall_card" -> RentTemplateFragment.newInstance(screen)
            "rental_basket" -> RentTemplateDetailsFragment.newInstance(screen)
            "rental_booked" -> UserRentDetailsFragment.newInstance(screen)
            "profile_documents" -> ProfileDocumentsFragment.newInstance(screen, bundle)
            "my_rental" -> UserRentFragment.newInstance(screen)
            "rental_hall_description" -> RentHallDescriptionFragment.newInstance(screen)
            "payment_promocode_confirmation" -> PromoCodeEditFragment.newInstance(screen, bundle)
            "rental_choose_service" -> RentSelectServiceFragment.newInstance(screen)
            "profile_debt" -> ProfileNewDebtFragment.newInstance(screen, bundle)
            "debt" -> DebtPreviewFragment.newInstance(screen, bundle)
            "rate_visit" -> VisitRatingFragment.newInstance(screen)
            "personal_training" -> PersonalTrainingSummaryFragment.newInstance(screen, bundle)
            "personal_training_dates" -> PersonalTrainingSlotsFragment.newInstance(screen, bundle)
            "personal_training_services" -> PersonalTrainingSkusFragment.newInstance(screen, bundle)
            "personal_training_services_detail" -> PersonalTrainingSkuDetailsFragment.newInstance(screen, bundle)
            "personal_training_instructors" -> PersonalTrainingInstructorsFragment.newInstance(screen, bundle)
            "personal_training_instructors_detail" -> PersonalTrainingInstructorDetailsFragment.newInstance(screen, bundle)
            "about_app" -> AboutFragment.newInstance(screen)
            "referral_program" -> PointsGettingFragment.newInstance(screen, bundle)
            "local/web_view" -> WebViewFragment.newInstance(screen, bundle)
            "how_to_get_points" -> PointsHelpFragment.newInstance(screen)
            "notifications_list" -> NotificationListFragment.newInstance(screen)
            "courses" -> CourseListFragment.newInstance(screen)
            "course_detail" -> CourseDetailsFragment.newInstance(screen)
            "courses_filter" -> CourseFiltersFragment.newInstance(screen)
            "salon_booking" -> SalonRecordSummaryFragment.newInstance(screen, bundle)
            "salon_booking_dates" -> SalonRecordTimeSlotsFragment.newInstance(screen, bundle)
            "salon_booking_service_detail" -> SalonRecordServiceDetailsFragment.newInstance(screen, bundle)
            "salon_booking_staff_detail" -> SalonRecordStaffDetailsFragment.newInstance(screen, bundle)
            "salon_booking_staff" -> SalonRecordStaffsFragment.newInstance(screen, bundle)
            "salon_booking_services" -> SalonRecordServicesFragment.newInstance(screen, bundle)
            "salon_my_bookings" -> SalonRecordHistoryFragment.newInstance(screen, bundle)
            "local/dummy" -> DummyFragment.newInstance(screen)
            "club_load" -> ClubLoadInfoFragment.newInstance(screen)
            "feedback" -> FeedbackFragment.newInstance(screen)
            "courses_filter_choose_levels" -> CourseFilterLevelFragment.newInstance(screen)
            "courses_filter_choose_ages" -> CourseFilterAgeFragment.newInstance(screen)
            "courses_filter_choose_instructors" -> CourseFilterTrainerFragment.newInstance(screen)
            "courses_filter_choose_services" -> CourseFilterServiceFragment.newInstance(screen)
            "local/reserve_course" -> CourseReserveFragment.newInstance(screen, bundle)
            "local/reserve" -> ClubReserveFragment.newInstance(screen, bundle)
            "instructors_detail" -> InstructorDetailsFragment.newInstance(screen, bundle)
            "instructors_list" -> InstructorListFragment.newInstance(screen, bundle)
            "instructors_filter" -> InstructorsFilterFragment.newInstance(screen, bundle)
            "instructor_comments" -> InstructorCommentsFragment.newInstance(screen, bundle)
            "salon_staff_comments" -> SalonStaffCommentsFragment.newInstance(screen, bundle)
            "video_list" -> VideoListFragment.newInstance(screen)
            "video_preview" -> VideoDetailsFragment.newInstance(screen, bundle)
            "startbuttons" -> StartButtonsFragment.newInstance(screen)
            "fitnessmania_startbuttons_bottom" -> FitnessManiaBottomButtonsFragment.newInstance(screen, bundle)
            "fitnessmania_startbuttons_center" -> FitnessManiaCenterButtonsFragment.newInstance(screen, bundle)
            "fitnessmania_account_startscreen" -> FitnessManiaAccountPreviewFragment.newInstance(screen, bundle)
            "profile_account_deposit_replenish" -> AccountDepositReplenishmentFragment.newInstance(screen, bundle)
            "profile_account_deposit_detail" -> AccountDepositDetailsFragment.newInstance(screen, bundle)
            "account_startscreen" -> PersonalInfoPreviewFragment.newInstance(screen)
            "local/account_tiny_info" -> AccountTinyPinnableFragment.newInstance(screen, bundle)
            "local/test_panel" -> TestPanelFragment.newInstance(screen)
            "sharing" -> SharingComponentFragment.newInstance(screen)
            "local/welcome" -> WelcomeFragment.newInstance(screen)
            "local/salon_reschedule" -> SalonRescheduleFragment.newInstance(screen, bundle)
            "local/salon_success_record" -> SalonSuccessRecordFragment.newInstance(screen)
            "notifications_settings" -> NotificationSettingsFragment.newInstance(screen)
            "local/photo_pager" -> PhotoPagerFragment.newInstance(screen, bundle)
            "profile_fields_refill" -> ProfileFieldsRefillingFragment.newInstance(screen)
            "profile_my_recurrents" -> UserRecurrentsFragment.newInstance(screen, bundle)
            "profile_recurrent_detail" -> RecurrentDetailsFragment.newInstance(screen, bundle)
            "profile_relative_settings" -> ProfileRelativeSettingsFragment.newInstance(screen, bundle)
            else -> null
        } ?: throw RuntimeException("ComponentProvider: Can't provide component. Unknown component name: $component")
    }
}
