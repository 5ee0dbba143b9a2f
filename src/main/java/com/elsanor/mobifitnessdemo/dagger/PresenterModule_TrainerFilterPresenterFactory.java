/*
 * Builds a TrainerFilterPresenter by resolving a ClubTrainerFilterLogic and an AccountLogic from
 * providers and passing both to PresenterModule.trainerFilterPresenter. The providers are only
 * stored at construction. Resolution happens on each get(), and the module's result is
 * null-checked in the static helper.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerFilterPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_TrainerFilterPresenterFactory
    implements Provider<TrainerFilterPresenter> {
  /**
   * The same module object handles every get() call.
   */
  private final PresenterModule module;

  private final javax.inject.Provider<ClubTrainerFilterLogic> filterLogicProvider;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_TrainerFilterPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<ClubTrainerFilterLogic> filterLogicProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.filterLogicProvider = filterLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  /**
   * The filter logic is fetched before the account logic, matching the module method's parameter
   * order. Nothing is cached between calls.
   */
  @Override
  public TrainerFilterPresenter get() {
    return trainerFilterPresenter(
        module, filterLogicProvider.get(), accountLogicProvider.get());
  }

  /**
   * Equivalent to the constructor, and invokes neither provider.
   */
  public static PresenterModule_TrainerFilterPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<ClubTrainerFilterLogic> filterLogicProvider,
      javax.inject.Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_TrainerFilterPresenterFactory(
        module, filterLogicProvider, accountLogicProvider);
  }

  /**
   * Raises NullPointerException if the module returns null for these inputs.
   */
  public static TrainerFilterPresenter trainerFilterPresenter(
      PresenterModule instance,
      ClubTrainerFilterLogic clubTrainerFilterLogic,
      AccountLogic accountLogic) {
    return Preconditions.checkNotNullFromProvides(
        instance.trainerFilterPresenter(clubTrainerFilterLogic, accountLogic));
  }
}
