/*
 * Builds LoginViewModel instances for Dagger from seven providers. get() first calls the
 * two-argument constructor through newInstance, then sets five more dependencies through
 * CommonViewModel_MembersInjector, so the object is only complete once get() returns. The static
 * create and newInstance methods let other code obtain a factory, or build a bare instance without
 * those injected members.
 */
package vn.pelrevex.feature.auth.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AppPreferenceUseCase;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  // Used for the constructor's first argument.
  private final Provider<AuthUseCase> useCaseProvider;

  private final Provider<AppPreferenceUseCase> prefUseCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  // Has the same AuthUseCase type as useCaseProvider, but is only used for the injectAuth member
  // injection. Each of the two providers is asked separately.
  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public LoginViewModel_Factory(Provider<AuthUseCase> useCaseProvider,
      Provider<AppPreferenceUseCase> prefUseCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    this.useCaseProvider = useCaseProvider;
    this.prefUseCaseProvider = prefUseCaseProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.fenceUseCaseProvider = fenceUseCaseProvider;
    this.authProvider = authProvider;
    this.lastLoginRepositoryProvider = lastLoginRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call asks every provider again and returns a new LoginViewModel. Whether the
    // dependencies are shared depends on how each provider is scoped.
    LoginViewModel instance = newInstance(useCaseProvider.get(), prefUseCaseProvider.get());
    // Member injection runs after construction, so these fields are not yet set while the
    // constructor runs.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(Provider<AuthUseCase> useCaseProvider,
      Provider<AppPreferenceUseCase> prefUseCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new LoginViewModel_Factory(useCaseProvider, prefUseCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  // Builds the view model with only its constructor dependencies. The five members set in get()
  // stay unset when this is called directly.
  public static LoginViewModel newInstance(AuthUseCase useCase,
      AppPreferenceUseCase prefUseCase) {
    return new LoginViewModel(useCase, prefUseCase);
  }
}
