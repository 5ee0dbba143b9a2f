/*
 * Builds ScheduleFilterEditorLogic objects for injection from a ScheduleFilterDataSource and a
 * ScheduleLogic. Both are fetched from providers at get() time and handed to
 * LogicModule.scheduleFilterEditorLogic.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.ScheduleFilterDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterEditorLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_ScheduleFilterEditorLogicFactory implements Provider<ScheduleFilterEditorLogic> {
  private final LogicModule module;

  private final javax.inject.Provider<ScheduleFilterDataSource> scheduleFilterDataSourceProvider;

  private final javax.inject.Provider<ScheduleLogic> scheduleLogicProvider;

  public LogicModule_ScheduleFilterEditorLogicFactory(
      LogicModule module,
      javax.inject.Provider<ScheduleFilterDataSource> scheduleFilterDataSourceProvider,
      javax.inject.Provider<ScheduleLogic> scheduleLogicProvider) {
    this.module = module;
    this.scheduleFilterDataSourceProvider = scheduleFilterDataSourceProvider;
    this.scheduleLogicProvider = scheduleLogicProvider;
  }

  /**
   * Fetches the data source first, then ScheduleLogic. Each call repeats both lookups and the
   * module call, since nothing is cached in this class.
   */
  @Override
  public ScheduleFilterEditorLogic get() {
    return scheduleFilterEditorLogic(
        module, scheduleFilterDataSourceProvider.get(), scheduleLogicProvider.get());
  }

  /**
   * Keeps the same argument order as the constructor and calls neither provider.
   */
  public static LogicModule_ScheduleFilterEditorLogicFactory create(
      LogicModule module,
      javax.inject.Provider<ScheduleFilterDataSource> scheduleFilterDataSourceProvider,
      javax.inject.Provider<ScheduleLogic> scheduleLogicProvider) {
    return new LogicModule_ScheduleFilterEditorLogicFactory(
        module, scheduleFilterDataSourceProvider, scheduleLogicProvider);
  }

  /**
   * The data source arrives in the parameter named useCase and is forwarded unchanged as the
   * module method's first argument. A null result from the module raises NullPointerException.
   */
  public static ScheduleFilterEditorLogic scheduleFilterEditorLogic(
      LogicModule instance,
      ScheduleFilterDataSource useCase,
      ScheduleLogic scheduleLogic) {
    return Preconditions.checkNotNullFromProvides(instance.scheduleFilterEditorLogic(useCase, scheduleLogic));
  }
}
