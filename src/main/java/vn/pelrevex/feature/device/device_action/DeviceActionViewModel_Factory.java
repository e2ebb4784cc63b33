/*
 * Builds a DeviceActionViewModel for the dependency graph. It keeps one Provider per dependency,
 * and each get call constructs a new view model with the no-argument constructor, then sets five
 * dependencies through CommonViewModel_MembersInjector's static setters. No instance is cached, so
 * every get yields a new view model and asks each provider again.
 */
package vn.pelrevex.feature.device.device_action;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class DeviceActionViewModel_Factory implements Factory<DeviceActionViewModel> {
  /**
   * Providers are only stored here. None is read until get runs, so building the factory does not
   * create any dependency.
   */
  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public DeviceActionViewModel_Factory(Provider<CommonUseCase> commonUseCaseProvider,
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
  public DeviceActionViewModel get() {
    // Construction comes before injection, so the view model's constructor runs while all five
    // dependencies are still unset and cannot use them.
    DeviceActionViewModel instance = newInstance();
    // Dependencies are set in a fixed order: commonUseCase, fenceUseCase, auth,
    // lastLoginRepository, localStorage. A provider that throws aborts get, and the partly filled
    // instance is never returned.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  public static DeviceActionViewModel_Factory create(
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider, Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new DeviceActionViewModel_Factory(commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Only constructs the view model, with no injection, so an instance from here has none of the
   * five dependencies until something injects them.
   */
  public static DeviceActionViewModel newInstance() {
    return new DeviceActionViewModel();
  }
}
