/*
 * Builds ContactSupplierViewModel instances for Dagger. Each get() call constructs a new view
 * model from an AccountUseCase, then fills in five further members through
 * CommonViewModel_MembersInjector. Unlike the account menu factory, the constructor argument here
 * is an AccountUseCase, while AuthUseCase arrives only as an injected member. The providers are
 * stored at construction and queried only inside get(), so each view model receives values
 * obtained when it is created.
 */
package vn.pelrevex.feature.account.ui.account.contactSupplier;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AccountUseCase;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class ContactSupplierViewModel_Factory implements Factory<ContactSupplierViewModel> {
  /**
   * The only dependency passed to the constructor; the other five providers feed member injection
   * afterwards.
   */
  private final javax.inject.Provider<AccountUseCase> accountUseCaseProvider;

  private final javax.inject.Provider<CommonUseCase> commonUseCaseProvider;

  private final javax.inject.Provider<FenceUseCase> fenceUseCaseProvider;

  private final javax.inject.Provider<AuthUseCase> authProvider;

  private final javax.inject.Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final javax.inject.Provider<NormalSharedPreferences> localStorageProvider;

  public ContactSupplierViewModel_Factory(
      javax.inject.Provider<AccountUseCase> accountUseCaseProvider,
      javax.inject.Provider<CommonUseCase> commonUseCaseProvider,
      javax.inject.Provider<FenceUseCase> fenceUseCaseProvider,
      javax.inject.Provider<AuthUseCase> authProvider,
      javax.inject.Provider<LastLoginRepository> lastLoginRepositoryProvider,
      javax.inject.Provider<NormalSharedPreferences> localStorageProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.fenceUseCaseProvider = fenceUseCaseProvider;
    this.authProvider = authProvider;
    this.lastLoginRepositoryProvider = lastLoginRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public ContactSupplierViewModel get() {
    // The view model exists before any member is set, so its constructor cannot rely on the common
    // use case, fence use case, auth, last login repository or local storage members.
    ContactSupplierViewModel instance = newInstance(accountUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    // Each provider is asked once per get(), in this fixed order; if a provider throws, the partly
    // injected instance is never returned.
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  public static ContactSupplierViewModel_Factory create(
      javax.inject.Provider<AccountUseCase> accountUseCaseProvider,
      javax.inject.Provider<CommonUseCase> commonUseCaseProvider,
      javax.inject.Provider<FenceUseCase> fenceUseCaseProvider,
      javax.inject.Provider<AuthUseCase> authProvider,
      javax.inject.Provider<LastLoginRepository> lastLoginRepositoryProvider,
      javax.inject.Provider<NormalSharedPreferences> localStorageProvider) {
    return new ContactSupplierViewModel_Factory(accountUseCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Builds the view model without member injection. Callers that use it directly have to set the
   * five members themselves, for example through ContactSupplierViewModel_MembersInjector.
   */
  public static ContactSupplierViewModel newInstance(AccountUseCase AccountUseCase) {
    return new ContactSupplierViewModel(AccountUseCase);
  }
}
