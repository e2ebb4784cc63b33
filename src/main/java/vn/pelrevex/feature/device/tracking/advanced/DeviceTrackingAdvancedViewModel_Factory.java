/*
 * Builds DeviceTrackingAdvancedViewModel instances. get() passes a CameraUseCase to the
 * constructor, then pulls values from five further providers and hands each value to
 * CommonViewModel_MembersInjector. As a result, the camera use case is available inside the
 * constructor, while the other five values are set only afterwards. The six providers are fixed
 * when the factory is built and are reused on every get().
 */
package vn.pelrevex.feature.device.tracking.advanced;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.CameraUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class DeviceTrackingAdvancedViewModel_Factory implements Factory<DeviceTrackingAdvancedViewModel> {
  /**
   * Feeds the constructor argument, while the other five providers feed injection after
   * construction. It is therefore absent from DeviceTrackingAdvancedViewModel_MembersInjector.
   */
  private final Provider<CameraUseCase> cameraUseCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public DeviceTrackingAdvancedViewModel_Factory(Provider<CameraUseCase> cameraUseCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider, Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    this.cameraUseCaseProvider = cameraUseCaseProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.fenceUseCaseProvider = fenceUseCaseProvider;
    this.authProvider = authProvider;
    this.lastLoginRepositoryProvider = lastLoginRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public DeviceTrackingAdvancedViewModel get() {
    // The camera provider is called before any of the others; if it throws, no instance exists and
    // nothing else is fetched.
    DeviceTrackingAdvancedViewModel instance = newInstance(cameraUseCaseProvider.get());
    // Same five injections, in the same order, as
    // DeviceTrackingAdvancedViewModel_MembersInjector.injectMembers.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  /**
   * Parameter order is the camera provider first, then the five shared providers, matching the
   * constructor.
   */
  public static DeviceTrackingAdvancedViewModel_Factory create(
      Provider<CameraUseCase> cameraUseCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider, Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new DeviceTrackingAdvancedViewModel_Factory(cameraUseCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Builds an instance with only its camera use case; the five injected values are not supplied
   * until an injector runs.
   */
  public static DeviceTrackingAdvancedViewModel newInstance(CameraUseCase cameraUseCase) {
    return new DeviceTrackingAdvancedViewModel(cameraUseCase);
  }
}
