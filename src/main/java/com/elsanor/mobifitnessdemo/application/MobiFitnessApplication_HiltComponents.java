/*
 * Declares, as nested abstract types, the Hilt and Dagger component tree used for dependency
 * injection: a singleton root, an activity-retained scope, and activity, view model, fragment,
 * service and two view scopes. Each parent type hands out builders for its children, so a graph is
 * reached by walking down the tree. SingletonC gives builders for ActivityRetainedC and ServiceC,
 * and ActivityRetainedC gives ActivityC builders. ActivityC gives FragmentC, ViewC and ViewModelC
 * builders, and FragmentC gives ViewWithFragmentC builders. Each component lists the injector
 * interfaces of the app classes it fills, and each Builder fixes what must be bound before
 * build().
 */
package com.elsanor.mobifitnessdemo.application;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.elsanor.mobifitnessdemo.activity.BaseShareActivity_GeneratedInjector;
import com.elsanor.mobifitnessdemo.activity.SplashActivity_GeneratedInjector;
import com.elsanor.mobifitnessdemo.activity.VideoPlayerActivity_GeneratedInjector;
import com.elsanor.mobifitnessdemo.activity.VideoVKActivity_GeneratedInjector;
import com.elsanor.mobifitnessdemo.android.ScheduleAndroidService_GeneratedInjector;
import com.elsanor.mobifitnessdemo.android.integration.platform.PushMessagingService_GeneratedInjector;
import com.elsanor.mobifitnessdemo.android.job.PointsJobService_GeneratedInjector;
import com.elsanor.mobifitnessdemo.android.job.ScheduleJobService_GeneratedInjector;
import com.elsanor.mobifitnessdemo.android.receiver.AlarmReceiver_GeneratedInjector;
import com.elsanor.mobifitnessdemo.android.receiver.TimeChangeReceiver_GeneratedInjector;
import com.elsanor.mobifitnessdemo.compose.layout.about.AboutComposeFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.compose.layout.notifications.NotificationsListComposeFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.compose.layout.points_help.PointsHelpComposeFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.compose.layout.referral_program.ReferralProgramComposeFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.compose.layout.select_franchise.SelectFranchiseComposeFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationJobService_GeneratedInjector;
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationService_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.activity.AchievementsActivity_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.activity.AuthConfirmActivity_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.activity.GroupScheduleActivity_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.activity.NewsActivity_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.activity.PaymentFormActivity_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.activity.ScheduleFilterActivity_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.activity.ShoppingListActivity_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.activity.StartActivity_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.activity.UserRentActivity_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.common.NavigationFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.common.PaymentFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.ActivateCertificateBottomSheetDialogFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.CallForPreEntryDialogFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.ClubDetailsBottomSheetDialogFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.CountrySelectionBottomSheetDialogFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.DebtAgreementBottomSheetDialogFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.DesignBottomSheetDialogFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.FreezeDialogFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.OptionsDialogFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.PaymentSelectionBottomSheetDialogFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.ProgressDialogFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.PromptDialogFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.QrScannerDialogFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.RateDialogFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceBottomSheetDialogFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.TimePickerDialogFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.AboutFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositDetailsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositReplenishmentFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.AccountPinnedInfoFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.AccountTinyPinnableFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsCalculatorFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsHelpFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsPulseFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsWeightChartFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.AuthFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.AuthOutgoingFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.AuthTypeSelectingFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.BarcodeFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.BarrierGateFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.CheckGiftCertificateFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubDetailsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubListFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubLoadInfoFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubReserveFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubsMapFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ConfirmSmsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.CourseDetailsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.CourseFilterAgeFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.CourseFilterLevelFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.CourseFilterServiceFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.CourseFilterTrainerFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.CourseFiltersFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.CourseListFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.CoursePeriodsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.CourseReserveFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.DebtPreviewFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.DummyFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.FeedbackFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaAccountPreviewFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaBottomButtonsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaCenterButtonsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCityListFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCountryListFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseListFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.GiftCertificateActivationSuccessFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.GroupScheduleFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorCommentsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorDetailsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorListFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorsFilterFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.MembershipFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.MyScheduleFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsDetailsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsListFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsPreviewListFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsPreviewSliderFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.NotificationListFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.NotificationSettingsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormSelectingDepositFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormSelectingVariantFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalInfoPreviewFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingInstructorDetailsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingInstructorsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkuDetailsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkusFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSlotsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSummaryFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.PhotoPagerFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.PointsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.PointsGettingFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.PointsHelpFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.PointsHistoryFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.PrizeListFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileDocumentsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileFieldsRefillingFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileGuestVisitHistoryFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewDebtFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewEditFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldEditFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldFreezeFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldProlongateFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileRelativeSettingsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceDetailsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingFormFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileVisitHistoryFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.PromoCodeEditFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ReferralCodeListFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.RegistrationFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.RentCreateTemplateFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.RentHallDescriptionFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.RentSelectResourcesFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.RentSelectServiceFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.RentSelectSlotsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.RentTemplateDetailsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.RentTemplateFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordHistoryFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServiceDetailsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServicesFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffDetailsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordSummaryFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordTimeSlotsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRescheduleFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonStaffCommentsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonSuccessRecordFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFilterFreeSlotsEditorFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFilterInstructorPartFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFilterRoomPartFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFilterRoomsEditorFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFilterTimeEditorFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFilterTrainerEditorFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFilterWorkoutEditorFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFilterWorkoutPartFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleItemFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleNearestFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.SharingComponentFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingListFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingPurchaseRecipientFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuDetailsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuPriceDetailsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuPriceListFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.StartButtonsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.TestPanelFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.UserCardsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.UserRentDetailsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.UserRentFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.VideoDetailsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.VideoListFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.VisitRatingFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.VisitsHistoryCalendarFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.WebViewFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.WelcomeFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.screen.buy_modifier.BuyServiceModifierFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.screen.choose_modifier.ChooseServiceModifierFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.screen.user_recurrent_details.RecurrentDetailsFragment_GeneratedInjector;
import com.elsanor.mobifitnessdemo.ui.screen.user_recurrents.UserRecurrentsFragment_GeneratedInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

/**
 * Namespace holder only. All behaviour lives in the nested types. Because the components are
 * abstract, a concrete subclass of each is what actually builds and holds the object graphs.
 */
public final class MobiFitnessApplication_HiltComponents {
  /**
   * The private constructor blocks instances and subclasses from outside the class nest, so code
   * only refers to the nested types.
   */
  private MobiFitnessApplication_HiltComponents() {
  }

  /**
   * Ties ServiceC.Builder to the library's general ServiceComponentBuilder type. Code that only
   * knows the general type can then be handed this app's service builder. An example is the
   * serviceComponentBuilder() entry point that SingletonC implements for ServiceComponentManager.
   */
  public interface ServiceCBuilderModule {
    /**
     * The parameter already is a ServiceComponentBuilder through Builder's extends clause, so the
     * mapping is a plain upcast with no conversion. Changing Builder's supertype breaks this
     * signature.
     */
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Same mapping for the activity-retained scope. It lets retainedComponentBuilder() on
   * SingletonC, typed with the general ActivityRetainedComponentBuilder, be backed by
   * ActivityRetainedC.Builder.
   */
  public interface ActivityRetainedCBuilderModule {
    /**
     * Compiles only because ActivityRetainedC.Builder extends ActivityRetainedComponentBuilder, so
     * the two types must stay related.
     */
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Maps ActivityC.Builder to ActivityComponentBuilder, the type that ActivityRetainedC returns
   * from activityComponentBuilder().
   */
  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Maps ViewModelC.Builder to ViewModelComponentBuilder, the type that ActivityC returns from
   * getViewModelComponentBuilder().
   */
  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Maps ViewC.Builder to ViewComponentBuilder, the type that ActivityC returns from
   * viewComponentBuilder().
   */
  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Maps FragmentC.Builder to FragmentComponentBuilder, the type that ActivityC returns from
   * fragmentComponentBuilder(). FragmentComponentManager reaches a fragment's component through
   * that method on the activity's component.
   */
  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Maps ViewWithFragmentC.Builder to ViewWithFragmentComponentBuilder, the type returned by
   * FragmentC.viewWithFragmentComponentBuilder(). Views attached under a fragment therefore get a
   * graph that is a child of that fragment's component.
   */
  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Service-level component. Implementing the injector interfaces of the six listed services means
   * a concrete ServiceC must be able to inject each of them. A service whose injector interface is
   * not listed has no inject method here. The builder for this component comes from
   * SingletonC.serviceComponentBuilder().
   */
  public abstract static class ServiceC implements ScheduleAndroidService_GeneratedInjector,
      PushMessagingService_GeneratedInjector,
      PointsJobService_GeneratedInjector,
      ScheduleJobService_GeneratedInjector,
      PushMessagingRegistrationJobService_GeneratedInjector,
      PushMessagingRegistrationService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Used by calling service(...) and then build(). The setter returns a builder, so the two
     * calls chain.
     */
    public interface Builder extends ServiceComponentBuilder {
      /**
       * The result is typed as the general ServiceComponent, so reaching the injector methods of
       * ServiceC needs a cast to ServiceC or to one of its injector interfaces.
       */
      @Override
      ServiceComponent build();

      /**
       * Takes the Service that the new graph is built for. It returns the general builder type
       * rather than ServiceC.Builder, so a chain continues on ServiceComponentBuilder and ends in
       * the build() declared above.
       */
      @Override
      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Scope between the singleton root and activities: SingletonC hands out its builder, and it in
   * turn hands out ActivityC builders. It lists no injector interfaces, so it injects no app
   * classes directly. It exposes the lifecycle object of the retained scope and is the parent that
   * ActivityC graphs are built from.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Entry point that ActivityComponentManager uses to start an activity's graph. The returned
     * builder's build() yields an ActivityC that is a child of this retained component and sees
     * its bindings.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Exposes the ActivityRetainedLifecycle of this scope, reached through the wrapped entry
     * point. Code holding the component can use it to register listeners that run when the
     * retained scope is cleared.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Needs a SavedStateHandleHolder before build(), so the holder is bound in the retained graph
     * from the moment it exists.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
      /**
       * Returns the general ActivityRetainedComponent. The abstract methods declared on
       * ActivityRetainedC need a cast to reach them.
       */
      @Override
      ActivityRetainedComponent build();

      /**
       * Supplies the SavedStateHandleHolder bound into the retained graph. The general builder
       * type it returns keeps the chain going to build().
       */
      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
    }
  }

  /**
   * Activity-level component. It lists the injector interfaces of fifteen activities, so a
   * concrete ActivityC must inject each of them. It is also the hub for per-screen graphs: the
   * fragment, view and view model builders all start here. The
   * DefaultViewModelFactories.ActivityEntryPoint lets activity code fetch a view model factory
   * backed by this graph.
   */
  public abstract static class ActivityC implements BaseShareActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      VideoPlayerActivity_GeneratedInjector,
      VideoVKActivity_GeneratedInjector,
      AchievementsActivity_GeneratedInjector,
      AuthConfirmActivity_GeneratedInjector,
      ClubListActivity_GeneratedInjector,
      GroupScheduleActivity_GeneratedInjector,
      NewsActivity_GeneratedInjector,
      PaymentFormActivity_GeneratedInjector,
      ScheduleFilterActivity_GeneratedInjector,
      ShoppingListActivity_GeneratedInjector,
      StartActivity_GeneratedInjector,
      UserRentActivity_GeneratedInjector,
      DesignActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Child builder for fragment graphs. FragmentComponentManager reaches it through the
     * FragmentComponentBuilderEntryPoint interface, so each FragmentC built here is a child of
     * this ActivityC and sees its bindings.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Returns the InternalFactoryFactory that DefaultViewModelFactories uses to wrap the default
     * view model factory with one that can build injected view models.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Gives activity code a builder for ViewModelC graphs. That builder needs the SavedStateHandle
     * and the ViewModelLifecycle of the view model being created before build().
     */
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Returns the view model key map as a raw Map, so callers must cast its keys and values
     * themselves.
     */
    public abstract Map getViewModelKeys();

    /**
     * Builder for ViewC graphs, which are children of this ActivityC. Each one needs a View before
     * build().
     */
    public abstract ViewComponentBuilder viewComponentBuilder();

    /**
     * Used by passing the Activity and then calling build(). Such builders come from
     * ActivityRetainedC.activityComponentBuilder().
     */
    public interface Builder extends ActivityComponentBuilder {
      /**
       * Binds the Activity into the new graph so activity-level bindings can depend on it. It
       * returns the general builder type for chaining.
       */
      @Override
      ActivityComponentBuilder activity(Activity activity);

      /**
       * The result is the general ActivityComponent. Reaching the injector methods needs a cast to
       * ActivityC or to one of the listed interfaces.
       */
      @Override
      ActivityComponent build();
    }
  }

  /**
   * View model component. It is created from a SavedStateHandle and a ViewModelLifecycle, and it
   * exposes the two maps that HiltViewModelFactory reads to find how to create a requested view
   * model. It lists no injector interfaces: view models come from those maps, not from inject
   * methods.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Map that the factory reads for view models created with assisted arguments. It is a raw Map,
     * so the reader casts its entries.
     */
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    /**
     * Map that the factory reads for view models created without assisted arguments. It is also
     * raw, so the reader casts keys and values.
     */
    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * Both setters come before build(). Each returns the general builder type, so the three calls
     * chain.
     */
    public interface Builder extends ViewModelComponentBuilder {
      /**
       * Returns the general ViewModelComponent. The two map getters need a cast to ViewModelC or
       * to the factories entry point.
       */
      @Override
      ViewModelComponent build();

      /**
       * Binds the SavedStateHandle so objects in this graph, including view model constructors,
       * can receive it.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      /**
       * Binds the ViewModelLifecycle so objects in this graph can register listeners that run when
       * the view model is cleared.
       */
      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);
    }
  }

  /**
   * View component for views built from ActivityC.viewComponentBuilder(). It lists no injector
   * interfaces, so no app view is injected from this graph as declared here.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      /**
       * Returns the general ViewComponent, built after view(...) has supplied the View.
       */
      ViewComponent build();

      /**
       * Takes the View the graph is built for. It must be called before build().
       */
      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Fragment-level component. It lists the injector interfaces of fragments and dialog fragments
   * from the compose layout, common, dialog, fragment and screen packages, so a concrete FragmentC
   * must inject each of them. It is built from ActivityC.fragmentComponentBuilder() and in turn
   * builds ViewWithFragmentC graphs. Adding an injected fragment means adding its injector
   * interface to this list.
   */
  public abstract static class FragmentC implements AboutComposeFragment_GeneratedInjector,
      NotificationsListComposeFragment_GeneratedInjector,
      PointsHelpComposeFragment_GeneratedInjector,
      ReferralProgramComposeFragment_GeneratedInjector,
      SelectFranchiseComposeFragment_GeneratedInjector,
      NavigationFragment_GeneratedInjector,
      PaymentFragment_GeneratedInjector,
      ActivateCertificateBottomSheetDialogFragment_GeneratedInjector,
      AlertDialogFragment_GeneratedInjector,
      CallForPreEntryDialogFragment_GeneratedInjector,
      ClubDetailsBottomSheetDialogFragment_GeneratedInjector,
      CountrySelectionBottomSheetDialogFragment_GeneratedInjector,
      DatePickerDialogFragment_GeneratedInjector,
      DebtAgreementBottomSheetDialogFragment_GeneratedInjector,
      DesignBottomSheetDialogFragment_GeneratedInjector,
      FreezeDialogFragment_GeneratedInjector,
      OptionsDialogFragment_GeneratedInjector,
      PaymentSelectionBottomSheetDialogFragment_GeneratedInjector,
      ProgressDialogFragment_GeneratedInjector,
      PromptDialogFragment_GeneratedInjector,
      QrScannerDialogFragment_GeneratedInjector,
      RateDialogFragment_GeneratedInjector,
      SingleChoiceBottomSheetDialogFragment_GeneratedInjector,
      SingleChoiceDialogFragment_GeneratedInjector,
      TimePickerDialogFragment_GeneratedInjector,
      AboutFragment_GeneratedInjector,
      AccountDepositDetailsFragment_GeneratedInjector,
      AccountDepositReplenishmentFragment_GeneratedInjector,
      AccountPinnedInfoFragment_GeneratedInjector,
      AccountTinyPinnableFragment_GeneratedInjector,
      AchievementsCalculatorFragment_GeneratedInjector,
      AchievementsHelpFragment_GeneratedInjector,
      AchievementsPulseFragment_GeneratedInjector,
      AchievementsWeightChartFragment_GeneratedInjector,
      AuthFragment_GeneratedInjector,
      AuthOutgoingFragment_GeneratedInjector,
      AuthTypeSelectingFragment_GeneratedInjector,
      BarcodeFragment_GeneratedInjector,
      BarrierGateFragment_GeneratedInjector,
      CheckGiftCertificateFragment_GeneratedInjector,
      ClubDetailsFragment_GeneratedInjector,
      ClubListFragment_GeneratedInjector,
      ClubLoadInfoFragment_GeneratedInjector,
      ClubReserveFragment_GeneratedInjector,
      ClubsMapFragment_GeneratedInjector,
      ConfirmSmsFragment_GeneratedInjector,
      CourseDetailsFragment_GeneratedInjector,
      CourseFilterAgeFragment_GeneratedInjector,
      CourseFilterLevelFragment_GeneratedInjector,
      CourseFilterServiceFragment_GeneratedInjector,
      CourseFilterTrainerFragment_GeneratedInjector,
      CourseFiltersFragment_GeneratedInjector,
      CourseListFragment_GeneratedInjector,
      CoursePeriodsFragment_GeneratedInjector,
      CourseReserveFragment_GeneratedInjector,
      DebtPreviewFragment_GeneratedInjector,
      DummyFragment_GeneratedInjector,
      FeedbackFragment_GeneratedInjector,
      FitnessManiaAccountPreviewFragment_GeneratedInjector,
      FitnessManiaBottomButtonsFragment_GeneratedInjector,
      FitnessManiaCenterButtonsFragment_GeneratedInjector,
      FranchiseCityListFragment_GeneratedInjector,
      FranchiseCountryListFragment_GeneratedInjector,
      FranchiseListFragment_GeneratedInjector,
      GiftCertificateActivationSuccessFragment_GeneratedInjector,
      GroupScheduleFragment_GeneratedInjector,
      InstructorCommentsFragment_GeneratedInjector,
      InstructorDetailsFragment_GeneratedInjector,
      InstructorListFragment_GeneratedInjector,
      InstructorsFilterFragment_GeneratedInjector,
      MembershipFragment_GeneratedInjector,
      MyScheduleFragment_GeneratedInjector,
      NewsDetailsFragment_GeneratedInjector,
      NewsListFragment_GeneratedInjector,
      NewsPreviewListFragment_GeneratedInjector,
      NewsPreviewSliderFragment_GeneratedInjector,
      NotificationListFragment_GeneratedInjector,
      NotificationSettingsFragment_GeneratedInjector,
      PaymentFormFragment_GeneratedInjector,
      PaymentFormSelectingDepositFragment_GeneratedInjector,
      PaymentFormSelectingVariantFragment_GeneratedInjector,
      PersonalInfoPreviewFragment_GeneratedInjector,
      PersonalTrainingInstructorDetailsFragment_GeneratedInjector,
      PersonalTrainingInstructorsFragment_GeneratedInjector,
      PersonalTrainingSkuDetailsFragment_GeneratedInjector,
      PersonalTrainingSkusFragment_GeneratedInjector,
      PersonalTrainingSlotsFragment_GeneratedInjector,
      PersonalTrainingSummaryFragment_GeneratedInjector,
      PhotoPagerFragment_GeneratedInjector,
      PointsFragment_GeneratedInjector,
      PointsGettingFragment_GeneratedInjector,
      PointsHelpFragment_GeneratedInjector,
      PointsHistoryFragment_GeneratedInjector,
      PrizeListFragment_GeneratedInjector,
      ProfileDocumentsFragment_GeneratedInjector,
      ProfileFieldsRefillingFragment_GeneratedInjector,
      ProfileGuestVisitHistoryFragment_GeneratedInjector,
      ProfileNewDebtFragment_GeneratedInjector,
      ProfileNewEditFragment_GeneratedInjector,
      ProfileNewFragment_GeneratedInjector,
      ProfileOldEditFragment_GeneratedInjector,
      ProfileOldFragment_GeneratedInjector,
      ProfileOldFreezeFragment_GeneratedInjector,
      ProfileOldProlongateFragment_GeneratedInjector,
      ProfileRelativeSettingsFragment_GeneratedInjector,
      ProfileServiceDetailsFragment_GeneratedInjector,
      ProfileServiceFreezingFormFragment_GeneratedInjector,
      ProfileServiceFreezingsFragment_GeneratedInjector,
      ProfileVisitHistoryFragment_GeneratedInjector,
      PromoCodeEditFragment_GeneratedInjector,
      ReferralCodeListFragment_GeneratedInjector,
      RegistrationFragment_GeneratedInjector,
      RentCreateTemplateFragment_GeneratedInjector,
      RentHallDescriptionFragment_GeneratedInjector,
      RentSelectResourcesFragment_GeneratedInjector,
      RentSelectServiceFragment_GeneratedInjector,
      RentSelectSlotsFragment_GeneratedInjector,
      RentTemplateDetailsFragment_GeneratedInjector,
      RentTemplateFragment_GeneratedInjector,
      SalonRecordHistoryFragment_GeneratedInjector,
      SalonRecordServiceDetailsFragment_GeneratedInjector,
      SalonRecordServicesFragment_GeneratedInjector,
      SalonRecordStaffDetailsFragment_GeneratedInjector,
      SalonRecordStaffsFragment_GeneratedInjector,
      SalonRecordSummaryFragment_GeneratedInjector,
      SalonRecordTimeSlotsFragment_GeneratedInjector,
      SalonRescheduleFragment_GeneratedInjector,
      SalonStaffCommentsFragment_GeneratedInjector,
      SalonSuccessRecordFragment_GeneratedInjector,
      ScheduleFilterFreeSlotsEditorFragment_GeneratedInjector,
      ScheduleFilterInstructorPartFragment_GeneratedInjector,
      ScheduleFilterRoomPartFragment_GeneratedInjector,
      ScheduleFilterRoomsEditorFragment_GeneratedInjector,
      ScheduleFilterTimeEditorFragment_GeneratedInjector,
      ScheduleFilterTrainerEditorFragment_GeneratedInjector,
      ScheduleFilterWorkoutEditorFragment_GeneratedInjector,
      ScheduleFilterWorkoutPartFragment_GeneratedInjector,
      ScheduleItemFragment_GeneratedInjector,
      ScheduleNearestFragment_GeneratedInjector,
      SharingComponentFragment_GeneratedInjector,
      ShoppingListFragment_GeneratedInjector,
      ShoppingPurchaseRecipientFragment_GeneratedInjector,
      ShoppingSkuDetailsFragment_GeneratedInjector,
      ShoppingSkuPriceDetailsFragment_GeneratedInjector,
      ShoppingSkuPriceListFragment_GeneratedInjector,
      StartButtonsFragment_GeneratedInjector,
      TestPanelFragment_GeneratedInjector,
      UserCardsFragment_GeneratedInjector,
      UserRentDetailsFragment_GeneratedInjector,
      UserRentFragment_GeneratedInjector,
      VideoDetailsFragment_GeneratedInjector,
      VideoListFragment_GeneratedInjector,
      VisitRatingFragment_GeneratedInjector,
      VisitsHistoryCalendarFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      WelcomeFragment_GeneratedInjector,
      BuyServiceModifierFragment_GeneratedInjector,
      ChooseServiceModifierFragment_GeneratedInjector,
      RecurrentDetailsFragment_GeneratedInjector,
      UserRecurrentsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    // Counterpart of the activity method, reached through
    // DefaultViewModelFactories.FragmentEntryPoint, so a fragment can get its view model factory
    // from its own component.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Builder for ViewWithFragmentC graphs, which are children of this fragment's component. A
    // view that needs fragment-level bindings is built from here rather than from
    // ActivityC.viewComponentBuilder().
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // Comes from ActivityC.fragmentComponentBuilder(). Call fragment(...) and then build().
    public interface Builder extends FragmentComponentBuilder {
      /**
       * Returns the general FragmentComponent. The listed injector methods need a cast to
       * FragmentC or to one of its interfaces.
       */
      @Override
      FragmentComponent build();

      /**
       * Binds the Fragment into the new graph and returns the general builder type for chaining.
       */
      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * View component for views tied to a fragment. Like ViewC, it lists no injector interfaces; what
   * differs is its parent, FragmentC, whose bindings it can see.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Comes from FragmentC.viewWithFragmentComponentBuilder(). It uses the same order as
     * ViewC.Builder: view(...) first, then build().
     */
    public interface Builder extends ViewWithFragmentComponentBuilder {
      /**
       * Returns the general ViewWithFragmentComponent once the View has been supplied.
       */
      ViewWithFragmentComponent build();

      /**
       * Takes the View the graph is built for. It must come before build().
       */
      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Root component. It injects the application through MobiFitnessApplication_GeneratedInjector,
   * and the two receivers through their injectors, because no receiver-level component is declared
   * in this tree. It declares no Builder here. Through retainedComponentBuilder and
   * serviceComponentBuilder it is the ancestor of every other component in this file.
   */
  public abstract static class SingletonC implements AlarmReceiver_GeneratedInjector,
      TimeChangeReceiver_GeneratedInjector,
      MobiFitnessApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * The set of flag values that FragmentGetContextFix reads through its entry point. It is a raw
     * Set, so the reader casts its elements.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * Entry point that ActivityRetainedComponentManager uses to start a retained scope. The
     * returned builder needs a SavedStateHandleHolder before build().
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Entry point that ServiceComponentManager uses to build a service's graph. The returned
     * builder needs the Service before build().
     */
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }
}
