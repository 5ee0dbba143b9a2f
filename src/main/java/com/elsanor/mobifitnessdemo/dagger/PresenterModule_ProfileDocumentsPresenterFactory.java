/*
 * Supplies the ProfileDocumentsPresenter binding from an AccountLogic and an
 * AccountDocumentDataSource. get() resolves both from their providers and calls
 * PresenterModule.profileDocumentsPresenter through the static profileDocumentsPresenter method,
 * which rejects a null result. The constructor and create() store references only, and nothing is
 * cached between get() calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.AccountDocumentDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDocumentsPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ProfileDocumentsPresenterFactory implements Provider {
  private final PresenterModule module;

  private final javax.inject.Provider<AccountLogic> accountLogicProvider;

  private final javax.inject.Provider<AccountDocumentDataSource> accountDocumentDataSourceProvider;

  public PresenterModule_ProfileDocumentsPresenterFactory(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<AccountDocumentDataSource> accountDocumentDataSourceProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.accountDocumentDataSourceProvider = accountDocumentDataSourceProvider;
  }

  @Override
  public ProfileDocumentsPresenter get() {
    // The account logic is requested before the document data source, because Java evaluates
    // arguments left to right. If the first provider throws, the second is never asked.
    return profileDocumentsPresenter(module, accountLogicProvider.get(), accountDocumentDataSourceProvider.get());
  }

  public static PresenterModule_ProfileDocumentsPresenterFactory create(PresenterModule module,
      javax.inject.Provider<AccountLogic> accountLogicProvider,
      javax.inject.Provider<AccountDocumentDataSource> accountDocumentDataSourceProvider) {
    return new PresenterModule_ProfileDocumentsPresenterFactory(module, accountLogicProvider, accountDocumentDataSourceProvider);
  }

  public static ProfileDocumentsPresenter profileDocumentsPresenter(PresenterModule module,
      AccountLogic accountLogic, AccountDocumentDataSource accountDocumentDataSource) {
    // A null return from the module method raises a NullPointerException here instead of being
    // handed to the injection site.
    return Preconditions.checkNotNullFromProvides(module.profileDocumentsPresenter(accountLogic, accountDocumentDataSource));
  }
}
