/*
 * Builds DevicePlaybackAdvancedViewModel instances for Dagger. get() creates the view model with
 * its no-argument constructor, then hands it one value from each of five providers through
 * CommonViewModel_MembersInjector. The providers are fixed when the factory is built, either
 * directly or through the static create(). Every get() call reads all five providers again and
 * returns a new view model.
 */
package vn.pelrevex.feature.device.playback.advanced;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class DevicePlaybackAdvancedViewModel_Factory implements Factory<DevicePlaybackAdvancedViewModel> {
  /**
   * One final provider per dependency, all set only in the constructor; the five match, type for
   * type, the values passed to CommonViewModel_MembersInjector in get().
   */
  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public DevicePlaybackAdvancedViewModel_Factory(Provider<CommonUseCase> commonUseCaseProvider,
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
  public DevicePlaybackAdvancedViewModel get() {
    // The instance has to exist before any inject call because each call is given it as its
    // target; newInstance() is public, so other code that needs a bare view model uses the same
    // constructor.
    DevicePlaybackAdvancedViewModel instance = newInstance();
    // Injection runs in a fixed order: common use case, fence use case, auth, last login
    // repository, local storage. If a provider throws, the remaining values are never passed in
    // and get() returns nothing.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  public static DevicePlaybackAdvancedViewModel_Factory create(
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    // A fresh factory on each call, holding exactly the providers given here.
    return new DevicePlaybackAdvancedViewModel_Factory(commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  public static DevicePlaybackAdvancedViewModel newInstance() {
    return new DevicePlaybackAdvancedViewModel();
  }
}
