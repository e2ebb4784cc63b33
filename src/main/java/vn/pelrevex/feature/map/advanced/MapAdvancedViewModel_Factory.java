/*
 * Builds MapAdvancedViewModel instances for Dagger. get() first calls the no-argument constructor
 * through newInstance(). It then takes one value from each of five held providers and hands each
 * value to the matching static method of CommonViewModel_MembersInjector. The providers are fixed
 * at construction, either directly or through create(). Each get() call asks them again, so
 * whether two view models share a dependency depends on how each provider scopes its value.
 */
package vn.pelrevex.feature.map.advanced;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapAdvancedViewModel_Factory implements Factory<MapAdvancedViewModel> {
  // Providers are kept instead of resolved values, so nothing is fetched until get() runs, and
  // each call fetches again.
  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public MapAdvancedViewModel_Factory(Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.fenceUseCaseProvider = fenceUseCaseProvider;
    this.authProvider = authProvider;
    this.lastLoginRepositoryProvider = lastLoginRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public MapAdvancedViewModel get() {
    // Construction comes first, so the constructor runs before any of the five injected values are
    // present and must not rely on them.
    MapAdvancedViewModel instance = newInstance();
    // The five calls are independent of each other. If one provider throws, the instance is never
    // returned and the later values are not fetched.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  // Only forwards to the constructor. No provider is checked for null here; a null provider fails
  // later, inside get().
  public static MapAdvancedViewModel_Factory create(
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider, Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new MapAdvancedViewModel_Factory(commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  // Exposes bare construction with no injection, so callers that inject separately can create the
  // object without touching any provider.
  public static MapAdvancedViewModel newInstance() {
    return new MapAdvancedViewModel();
  }
}
