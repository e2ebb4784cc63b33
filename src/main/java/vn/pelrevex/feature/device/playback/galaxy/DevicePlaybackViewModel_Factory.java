/*
 * Builds DevicePlaybackViewModel instances for Dagger. get() creates the view model with its
 * no-argument constructor, then passes it one value from each of five providers through
 * CommonViewModel_MembersInjector. The providers are set when the factory is built, directly or
 * through the static create(). Each get() call reads all five again and returns a new view model.
 */
package vn.pelrevex.feature.device.playback.galaxy;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class DevicePlaybackViewModel_Factory implements Factory<DevicePlaybackViewModel> {
  /**
   * One final provider per dependency, set only in the constructor; the five correspond to the
   * values handed to CommonViewModel_MembersInjector in get().
   */
  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public DevicePlaybackViewModel_Factory(Provider<CommonUseCase> commonUseCaseProvider,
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
  public DevicePlaybackViewModel get() {
    // The view model must be built first because every inject call takes it as its target;
    // newInstance() is public, so a bare instance elsewhere comes from the same constructor.
    DevicePlaybackViewModel instance = newInstance();
    // The order is fixed: common use case, fence use case, auth, last login repository, local
    // storage. A provider that throws leaves the later values unpassed, and no instance is
    // returned.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  public static DevicePlaybackViewModel_Factory create(
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    // Each call builds a new factory holding exactly these providers.
    return new DevicePlaybackViewModel_Factory(commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  public static DevicePlaybackViewModel newInstance() {
    return new DevicePlaybackViewModel();
  }
}
