/*
 * Exposes a NotificationLogicImpl as a NotificationLogic through LogicModule.notificationLogic.
 * get() resolves the implementation from implProvider and delegates to the static
 * notificationLogic, which applies the non-null check.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NotificationLogicImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LogicModule_NotificationLogicFactory implements Provider<NotificationLogic> {
  private final LogicModule module;

  private final javax.inject.Provider<NotificationLogicImpl> implProvider;

  public LogicModule_NotificationLogicFactory(LogicModule module,
      javax.inject.Provider<NotificationLogicImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NotificationLogic get() {
    // Nothing is cached, so each get() resolves implProvider and calls the module again.
    return notificationLogic(module, implProvider.get());
  }

  public static LogicModule_NotificationLogicFactory create(LogicModule module,
      javax.inject.Provider<NotificationLogicImpl> implProvider) {
    return new LogicModule_NotificationLogicFactory(module, implProvider);
  }

  public static NotificationLogic notificationLogic(LogicModule instance,
      NotificationLogicImpl impl) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.notificationLogic(impl));
  }
}
