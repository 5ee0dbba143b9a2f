/*
 * Builds a ScheduleFilterPresenter when asked, combining account logic, schedule filter editor
 * logic and club logic with the PresenterModule's provideScheduleFilterPresenter method. The three
 * dependencies are held as providers and are resolved only inside get(). get() forwards the values
 * to a static helper that calls the module and checks the result for null. create() is a static
 * shortcut for the constructor, and neither of them resolves anything.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ProvideScheduleFilterPresenterFactory implements Provider {
  /**
   * Module whose provideScheduleFilterPresenter does the actual construction; the static helper
   * receives it as instance.
   */
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider;

  private final javax.inject.Provider<ClubLogic> clubLogicProvider;

  /**
   * Keeps the module and providers as given. A null provider is not caught here and fails only
   * when get() dereferences it.
   */
  public PresenterModule_ProvideScheduleFilterPresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.scheduleFilterEditorLogicProvider = scheduleFilterEditorLogicProvider;
    this.clubLogicProvider = clubLogicProvider;
  }

  @Override
  public ScheduleFilterPresenter get() {
    // Provider calls happen left to right: account logic first, then filter editor logic, then
    // club logic. An exception from an earlier provider skips the later ones and the module call.
    return provideScheduleFilterPresenter(module, accountLogicProvider.get(), scheduleFilterEditorLogicProvider.get(), clubLogicProvider.get());
  }

  public static PresenterModule_ProvideScheduleFilterPresenterFactory create(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<ScheduleFilterEditorLogic> scheduleFilterEditorLogicProvider,
      javax.inject.Provider<ClubLogic> clubLogicProvider) {
    return new PresenterModule_ProvideScheduleFilterPresenterFactory(module, accountLogicProvider, scheduleFilterEditorLogicProvider, clubLogicProvider);
  }

  /**
   * Module call plus null guard. If provideScheduleFilterPresenter returns null,
   * checkNotNullFromProvides throws a NullPointerException rather than returning it.
   */
  public static ScheduleFilterPresenter provideScheduleFilterPresenter(PresenterModule instance,
      AccountLogic accountLogic, ScheduleFilterEditorLogic scheduleFilterEditorLogic,
      ClubLogic clubLogic) {
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleFilterPresenter(accountLogic, scheduleFilterEditorLogic, clubLogic));
  }
}
