/*
 * Supplies the ShoppingSkuDetailsPresenter interface by asking its own provider for a
 * ShoppingSkuDetailsPresenterImpl and passing that object through
 * PresenterModule.shoppingSkuDetailsPresenter. The module method's result is null-checked before
 * it is returned. This class only wires the concrete type to the interface and never builds the
 * Impl itself.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ShoppingSkuDetailsPresenterImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ShoppingSkuDetailsPresenterFactory
    implements Provider<ShoppingSkuDetailsPresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<ShoppingSkuDetailsPresenterImpl> shoppingSkuDetailsPresenterImplProvider;

  public PresenterModule_ShoppingSkuDetailsPresenterFactory(
      PresenterModule module,
      javax.inject.Provider<ShoppingSkuDetailsPresenterImpl> shoppingSkuDetailsPresenterImplProvider) {
    this.module = module;
    this.shoppingSkuDetailsPresenterImplProvider = shoppingSkuDetailsPresenterImplProvider;
  }

  /**
   * Each call fetches a fresh value from the Impl provider and routes it through the module. This
   * class does no caching of its own.
   */
  @Override
  public ShoppingSkuDetailsPresenter get() {
    return shoppingSkuDetailsPresenter(
        module, shoppingSkuDetailsPresenterImplProvider.get());
  }

  public static PresenterModule_ShoppingSkuDetailsPresenterFactory create(
      PresenterModule module,
      javax.inject.Provider<ShoppingSkuDetailsPresenterImpl> shoppingSkuDetailsPresenterImplProvider) {
    return new PresenterModule_ShoppingSkuDetailsPresenterFactory(
        module, shoppingSkuDetailsPresenterImplProvider);
  }

  /**
   * Throws NullPointerException if the module returns null for the given Impl.
   */
  public static ShoppingSkuDetailsPresenter shoppingSkuDetailsPresenter(
      PresenterModule instance,
      ShoppingSkuDetailsPresenterImpl shoppingSkuDetailsPresenterImpl) {
    return Preconditions.checkNotNullFromProvides(
        instance.shoppingSkuDetailsPresenter(shoppingSkuDetailsPresenterImpl));
  }
}
