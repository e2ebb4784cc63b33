/*
 * Builds ProfileEditViewModel instances for Dagger. get() first constructs the view model from an
 * AccountUseCase, then sets five CommonViewModel members through CommonViewModel_MembersInjector.
 * Construction has to come first, because those setters act on an existing instance. Each of the
 * six providers is resolved exactly once per get() call. Whether two view models share a
 * dependency therefore depends only on how each provider is scoped.
 */
package vn.pelrevex.feature.account.ui.account.profileEdit;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AccountUseCase;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class ProfileEditViewModel_Factory implements Factory<ProfileEditViewModel> {
  /**
   * Only this provider feeds the constructor; the other five feed member injection after
   * construction.
   */
  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public ProfileEditViewModel_Factory(Provider<AccountUseCase> accountUseCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.fenceUseCaseProvider = fenceUseCaseProvider;
    this.authProvider = authProvider;
    this.lastLoginRepositoryProvider = lastLoginRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public ProfileEditViewModel get() {
    // Builds through newInstance so that direct construction and provider-based construction share
    // one code path.
    ProfileEditViewModel instance = newInstance(accountUseCaseProvider.get());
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
  public static ProfileEditViewModel_Factory create(
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new ProfileEditViewModel_Factory(accountUseCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Calls the constructor only, without the five member-injection calls that get() makes
   * afterwards.
   */
  public static ProfileEditViewModel newInstance(AccountUseCase accountUseCase) {
    return new ProfileEditViewModel(accountUseCase);
  }
}
