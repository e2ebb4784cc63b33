/*
 * Builds BusinessMenuViewModel instances for Dagger. get() first constructs the view model from an
 * AccountUseCase, then sets five CommonViewModel members through CommonViewModel_MembersInjector.
 * Construction has to come first, because those setters act on an existing instance. Each of the
 * six providers is resolved exactly once per get() call. Whether two view models share a
 * dependency therefore depends only on how each provider is scoped.
 */
package vn.pelrevex.feature.account.ui.business.businessMenu;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AccountUseCase;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class BusinessMenuViewModel_Factory implements Factory<BusinessMenuViewModel> {
  /**
   * Supplies the AccountUseCase passed to the BusinessMenuViewModel constructor; the remaining
   * five providers feed member injection.
   */
  private final Provider<AccountUseCase> useCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public BusinessMenuViewModel_Factory(Provider<AccountUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    this.useCaseProvider = useCaseProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.fenceUseCaseProvider = fenceUseCaseProvider;
    this.authProvider = authProvider;
    this.lastLoginRepositoryProvider = lastLoginRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public BusinessMenuViewModel get() {
    // Builds through newInstance so that direct construction and provider-based construction share
    // one code path.
    BusinessMenuViewModel instance = newInstance(useCaseProvider.get());
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. The providers are stored here but not resolved, so no
   * dependency is created until get() runs.
   */
  public static BusinessMenuViewModel_Factory create(
      Provider<AccountUseCase> useCaseProvider, Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new BusinessMenuViewModel_Factory(useCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Calls the constructor only, without the five member-injection calls that get() makes
   * afterwards.
   */
  public static BusinessMenuViewModel newInstance(AccountUseCase useCase) {
    return new BusinessMenuViewModel(useCase);
  }
}
