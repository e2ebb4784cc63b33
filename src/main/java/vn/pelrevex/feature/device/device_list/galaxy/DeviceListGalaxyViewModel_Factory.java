/*
 * Builds DeviceListGalaxyViewModel instances for Dagger in two steps. First the view model is
 * created with its no-argument constructor. Then five dependencies held by the CommonViewModel
 * base are set through CommonViewModel_MembersInjector. Each dependency comes from its own
 * Provider, read once per get() call, so whether a value is fresh or shared depends on how that
 * Provider is bound. create() only wraps the Providers, and newInstance() constructs without
 * injecting anything.
 */
package vn.pelrevex.feature.device.device_list.galaxy;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class DeviceListGalaxyViewModel_Factory implements Factory<DeviceListGalaxyViewModel> {
  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public DeviceListGalaxyViewModel_Factory(Provider<CommonUseCase> commonUseCaseProvider,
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
  public DeviceListGalaxyViewModel get() {
    // Construction has to come first because field injection needs an existing object; newInstance
    // alone sets none of the five base fields here.
    DeviceListGalaxyViewModel instance = newInstance();
    // The five injections run in a fixed order, each calling its Provider's get(). If a Provider
    // throws, the earlier fields are already set, the later ones are not, and no instance is
    // returned.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it stores the Providers without calling
   * them, so nothing is resolved until get().
   */
  public static DeviceListGalaxyViewModel_Factory create(
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider, Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new DeviceListGalaxyViewModel_Factory(commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  public static DeviceListGalaxyViewModel newInstance() {
    return new DeviceListGalaxyViewModel();
  }
}
