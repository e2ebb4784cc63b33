/*
 * Builds AccountViewModel instances for Dagger. Each get() call constructs a new view model
 * through its one-argument constructor. It then fills in five more members through
 * CommonViewModel_MembersInjector. The six providers are stored when the factory is created and
 * queried only when get() runs, so dependencies are resolved for each view model rather than once
 * for the whole factory.
 */
package vn.pelrevex.feature.account.ui.account.accountMenu;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  /**
   * Feeds the constructor argument. authProvider has the same type but feeds a separate member,
   * and whether the two get() calls return the same object depends on how AuthUseCase is bound.
   */
  private final javax.inject.Provider<AuthUseCase> useCaseProvider;

  private final javax.inject.Provider<CommonUseCase> commonUseCaseProvider;

  private final javax.inject.Provider<FenceUseCase> fenceUseCaseProvider;

  private final javax.inject.Provider<AuthUseCase> authProvider;

  private final javax.inject.Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final javax.inject.Provider<NormalSharedPreferences> localStorageProvider;

  public AccountViewModel_Factory(javax.inject.Provider<AuthUseCase> useCaseProvider,
      javax.inject.Provider<CommonUseCase> commonUseCaseProvider,
      javax.inject.Provider<FenceUseCase> fenceUseCaseProvider,
      javax.inject.Provider<AuthUseCase> authProvider,
      javax.inject.Provider<LastLoginRepository> lastLoginRepositoryProvider,
      javax.inject.Provider<NormalSharedPreferences> localStorageProvider) {
    this.useCaseProvider = useCaseProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.fenceUseCaseProvider = fenceUseCaseProvider;
    this.authProvider = authProvider;
    this.lastLoginRepositoryProvider = lastLoginRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public AccountViewModel get() {
    // Construction comes first and member injection follows, so the five injected members are
    // still unset while the AccountViewModel constructor runs.
    AccountViewModel instance = newInstance(useCaseProvider.get());
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  public static AccountViewModel_Factory create(
      javax.inject.Provider<AuthUseCase> useCaseProvider,
      javax.inject.Provider<CommonUseCase> commonUseCaseProvider,
      javax.inject.Provider<FenceUseCase> fenceUseCaseProvider,
      javax.inject.Provider<AuthUseCase> authProvider,
      javax.inject.Provider<LastLoginRepository> lastLoginRepositoryProvider,
      javax.inject.Provider<NormalSharedPreferences> localStorageProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new AccountViewModel_Factory(useCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Builds the view model from an already resolved AuthUseCase and skips the five member
   * injections that get() performs.
   */
  public static AccountViewModel newInstance(AuthUseCase AuthUseCase) {
    return new AccountViewModel(AuthUseCase);
  }
}
