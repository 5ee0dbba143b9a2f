/*
 * Builds SelectFranchiseViewModel instances from one SelectFranchiseLogic dependency held as a
 * javax.inject.Provider. Calling get() resolves the logic from that provider and passes it to
 * newInstance, which calls the constructor. Nothing is cached, so each get() produces a new view
 * model.
 */
package com.elsanor.mobifitnessdemo.compose.layout.select_franchise;

import com.elsanor.mobifitnessdemo.domain.model.logic.SelectFranchiseLogic;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelectFranchiseViewModel_Factory implements Provider {
  private final javax.inject.Provider<SelectFranchiseLogic> logicProvider;

  public SelectFranchiseViewModel_Factory(javax.inject.Provider<SelectFranchiseLogic> logicProvider) {
    this.logicProvider = logicProvider;
  }

  @Override
  public SelectFranchiseViewModel get() {
    // The dependency is resolved at call time, not when the factory is constructed.
    return newInstance(logicProvider.get());
  }

  public static SelectFranchiseViewModel_Factory create(
      javax.inject.Provider<SelectFranchiseLogic> logicProvider) {
    return new SelectFranchiseViewModel_Factory(logicProvider);
  }

  public static SelectFranchiseViewModel newInstance(SelectFranchiseLogic logic) {
    return new SelectFranchiseViewModel(logic);
  }
}
