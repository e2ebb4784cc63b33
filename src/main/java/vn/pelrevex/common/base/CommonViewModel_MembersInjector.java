/*
 * Fills five fields of a CommonViewModel from one Provider each: the common use case, the fence
 * use case, the auth use case, the last-login repository and local storage. injectMembers asks
 * every provider for a value and assigns it through a static inject method, in the order
 * commonUseCase, fenceUseCase, auth, lastLoginRepository, localStorage. The static methods can
 * also be called on their own to set a single field.
 */
package vn.pelrevex.common.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CommonViewModel_MembersInjector implements MembersInjector<CommonViewModel> {
  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  // Providers are stored, not resolved, so no dependency is obtained until injectMembers runs.
  public CommonViewModel_MembersInjector(Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.fenceUseCaseProvider = fenceUseCaseProvider;
    this.authProvider = authProvider;
    this.lastLoginRepositoryProvider = lastLoginRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  // Factory taking the same five providers in the same order as the constructor; because each
  // provider has a distinct type, two of them cannot be swapped without a compile error.
  public static MembersInjector<CommonViewModel> create(
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider, Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new CommonViewModel_MembersInjector(commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(CommonViewModel instance) {
    // Each provider is asked once per call, so injecting a second view model fetches values again
    // unless a provider returns a shared instance.
    injectCommonUseCase(instance, commonUseCaseProvider.get());
    injectFenceUseCase(instance, fenceUseCaseProvider.get());
    injectAuth(instance, authProvider.get());
    injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
  }

  // Each static setter writes its field directly, overwriting any value already there.
  public static void injectCommonUseCase(CommonViewModel instance, CommonUseCase commonUseCase) {
    instance.commonUseCase = commonUseCase;
  }

  public static void injectFenceUseCase(CommonViewModel instance, FenceUseCase fenceUseCase) {
    instance.fenceUseCase = fenceUseCase;
  }

  public static void injectAuth(CommonViewModel instance, AuthUseCase auth) {
    instance.auth = auth;
  }

  public static void injectLastLoginRepository(CommonViewModel instance,
      LastLoginRepository lastLoginRepository) {
    instance.lastLoginRepository = lastLoginRepository;
  }

  public static void injectLocalStorage(CommonViewModel instance,
      NormalSharedPreferences localStorage) {
    instance.localStorage = localStorage;
  }
}
