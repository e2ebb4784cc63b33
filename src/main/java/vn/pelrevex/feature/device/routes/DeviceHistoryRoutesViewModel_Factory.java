/*
 * Builds DeviceHistoryRoutesViewModel instances for Dagger. get() creates the object with its
 * no-argument constructor, then pulls one value from each of five providers and hands each value
 * to CommonViewModel_MembersInjector. The five providers are fixed when the factory is built and
 * are reused by every later get() call. create() is a static shorthand for the constructor.
 */
package vn.pelrevex.feature.device.routes;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class DeviceHistoryRoutesViewModel_Factory implements Factory<DeviceHistoryRoutesViewModel> {
  /**
   * Each provider is asked for a value on every get(); whether that value is shared or new is
   * decided by the provider, not here.
   */
  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public DeviceHistoryRoutesViewModel_Factory(Provider<CommonUseCase> commonUseCaseProvider,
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
  public DeviceHistoryRoutesViewModel get() {
    // Construction comes first and takes no arguments, so none of the five injected values is
    // available while the constructor runs.
    DeviceHistoryRoutesViewModel instance = newInstance();
    // Injection order is common use case, fence, auth, last login, local storage, the same order
    // used by DeviceHistoryRoutesViewModel_MembersInjector.injectMembers.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  public static DeviceHistoryRoutesViewModel_Factory create(
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider, Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new DeviceHistoryRoutesViewModel_Factory(commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Static so callers can build a bare instance without any providers; none of the five values is
   * supplied to the result.
   */
  public static DeviceHistoryRoutesViewModel newInstance() {
    return new DeviceHistoryRoutesViewModel();
  }
}
