/*
 * Supplies a ClubsPresenter from account logic, club logic, server preferences, a
 * PinnableInfoSender and a MapManager. get() reads one value from each stored provider and passes
 * them through the static clubsPresenter helper to PresenterModule.clubsPresenter. The helper
 * throws NullPointerException instead of returning null. create() and the constructor only store
 * references, and neither asks any provider for a value.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;
import com.elsanor.mobifitnessdemo.mvp.pinnable.PinnableInfoSender;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ClubsPresenterFactory implements Provider<ClubsPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<ClubLogic> clubLogicProvider;

  private final javax.inject.Provider<ServerPrefs> serverPrefsProvider;

  private final javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider;

  private final javax.inject.Provider<MapManager> mapManagerProvider;

  public PresenterModule_ClubsPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<ServerPrefs> serverPrefsProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider,
      javax.inject.Provider<MapManager> mapManagerProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
    this.serverPrefsProvider = serverPrefsProvider;
    this.pinnableInfoSenderProvider = pinnableInfoSenderProvider;
    this.mapManagerProvider = mapManagerProvider;
  }

  @Override
  public ClubsPresenter get() {
    // Arguments are evaluated left to right, so the MapManager is requested last, after the
    // account, club, server-preference and pinnable-sender values. A failure in an earlier
    // provider means later ones are not asked. Each get() asks every provider again rather than
    // reusing earlier values.
    return clubsPresenter(
        module,
        accountLogicProvider.get(),
        clubLogicProvider.get(),
        serverPrefsProvider.get(),
        pinnableInfoSenderProvider.get(),
        mapManagerProvider.get());
  }

  /**
   * Returns a new factory on each call; two factories built from the same providers share those
   * provider objects.
   */
  public static PresenterModule_ClubsPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider,
      javax.inject.Provider<ServerPrefs> serverPrefsProvider,
      javax.inject.Provider<PinnableInfoSender> pinnableInfoSenderProvider,
      javax.inject.Provider<MapManager> mapManagerProvider) {
    return new PresenterModule_ClubsPresenterFactory(
        module,
        accountLogicProvider,
        clubLogicProvider,
        serverPrefsProvider,
        pinnableInfoSenderProvider,
        mapManagerProvider);
  }

  public static ClubsPresenter clubsPresenter(
      PresenterModule instance,
      AccountLogic accountLogic,
      ClubLogic clubLogic,
      ServerPrefs serverPrefs,
      PinnableInfoSender pinnableInfoSender,
      MapManager mapManager) {
    // NullPointerException is thrown here when PresenterModule.clubsPresenter returns null, so
    // callers never see a null ClubsPresenter.
    return Preconditions.checkNotNullFromProvides(
        instance
            .clubsPresenter(
                accountLogic, clubLogic, serverPrefs, pinnableInfoSender, mapManager));
  }
}
