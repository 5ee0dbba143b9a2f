/*
 * Supplies EventRatingPresenter instances. get() resolves account logic, event rating logic,
 * franchise preferences and the pinnable info sender from their providers, then hands construction
 * to PresenterModule.eventRatingPresenter. The static eventRatingPresenter method is the shared
 * final step, used by get() and open to callers that already hold the four values.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.EventRatingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.EventRatingPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_EventRatingPresenterFactory implements Provider<EventRatingPresenter> {
  private final PresenterModule module;

  /**
   * Providers are kept rather than their values, so each get() sees whatever they yield at that
   * moment.
   */
  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<EventRatingLogic> eventRatingLogicProvider;

  private final javax.inject.Provider<FranchisePrefs> franchisePrefsProvider;

  private final javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  public PresenterModule_EventRatingPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<EventRatingLogic> eventRatingLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    // Stores the references as given. A null here surfaces as a NullPointerException on the first
    // get().
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.eventRatingLogicProvider = eventRatingLogicProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
  }

  /**
   * Every call fetches the four values again and calls the module again.
   */
  @Override
  public EventRatingPresenter get() {
    // Arguments are resolved left to right, account logic first. An exception from one provider
    // means the later providers are not asked.
    return eventRatingPresenter(
        module,
        accountLogicProvider.get(),
        eventRatingLogicProvider.get(),
        franchisePrefsProvider.get(),
        pinnableInfoSenderProvider.get());
  }

  /**
   * Forwards its five arguments unchanged to the constructor.
   */
  public static PresenterModule_EventRatingPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<EventRatingLogic> eventRatingLogicProvider,
      javax.inject.Provider<FranchisePrefs> franchisePrefsProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider) {
    return new PresenterModule_EventRatingPresenterFactory(
        module,
        accountLogicProvider,
        eventRatingLogicProvider,
        franchisePrefsProvider,
        pinnableInfoSenderProvider);
  }

  /** Proxies {@link PresenterModule#eventRatingPresenter} */
  public static EventRatingPresenter eventRatingPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      EventRatingLogic eventRatingLogic,
      FranchisePrefs franchisePrefs,
      PinnableInfoSender pinnableInfoSender) {
    // A null result from the module method becomes a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(
        instance.eventRatingPresenter(
            accountLogic, eventRatingLogic, franchisePrefs, pinnableInfoSender));
  }
}
