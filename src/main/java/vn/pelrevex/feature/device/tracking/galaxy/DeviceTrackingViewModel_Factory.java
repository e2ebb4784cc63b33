/*
 * Builds DeviceTrackingViewModel instances for injection. get() constructs one through the
 * no-argument constructor, then fills five members declared on the common view model base by
 * passing each provider's current value to CommonViewModel_MembersInjector. The five providers are
 * supplied once, through the constructor or create(), and are kept for the factory's lifetime.
 */
package vn.pelrevex.feature.device.tracking.galaxy;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class DeviceTrackingViewModel_Factory implements Factory<DeviceTrackingViewModel> {
  /**
   * Providers are stored rather than resolved values, so each get() call asks every provider
   * again, and each provider's own scoping decides whether one object is shared.
   */
  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public DeviceTrackingViewModel_Factory(Provider<CommonUseCase> commonUseCaseProvider,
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
  public DeviceTrackingViewModel get() {
    // Each call returns a new view model with all five members set before it is returned, in the
    // same order as DeviceTrackingViewModel_MembersInjector.injectMembers.
    DeviceTrackingViewModel instance = newInstance();
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  public static DeviceTrackingViewModel_Factory create(Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new DeviceTrackingViewModel_Factory(commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Only constructs the object; a caller that uses this directly must inject the five members
   * itself, for example through the members injector.
   */
  public static DeviceTrackingViewModel newInstance() {
    return new DeviceTrackingViewModel();
  }
}
