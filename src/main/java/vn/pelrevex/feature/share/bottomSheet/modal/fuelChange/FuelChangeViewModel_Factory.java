/*
 * Builds FuelChangeViewModel instances for Dagger. Each get() constructs the view model from a
 * DeviceUseCase, then injects the five inherited members through CommonViewModel_MembersInjector.
 * The providers are stored once, by the constructor or by create(), and queried again on every
 * get(). A new view model therefore comes out of each call, sharing dependencies only where a
 * provider returns the same object. newInstance holds the constructor call, keeping construction
 * and member injection on one path.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.fuelChange;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.DeviceUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class FuelChangeViewModel_Factory implements Factory<FuelChangeViewModel> {
  /**
   * Supplies the only constructor argument; the remaining providers serve member injection after
   * construction.
   */
  private final Provider<DeviceUseCase> useCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public FuelChangeViewModel_Factory(Provider<DeviceUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    this.useCaseProvider = useCaseProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.fenceUseCaseProvider = fenceUseCaseProvider;
    this.authProvider = authProvider;
    this.lastLoginRepositoryProvider = lastLoginRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public FuelChangeViewModel get() {
    // The instance must exist before the member injections below can write into it, so
    // construction comes first.
    FuelChangeViewModel instance = newInstance(useCaseProvider.get());
    // Providers are not cached between calls; every get() asks each of them again.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  public static FuelChangeViewModel_Factory create(Provider<DeviceUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new FuelChangeViewModel_Factory(useCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Static so a view model can be made from a DeviceUseCase already at hand; no member injection
   * happens here, so the inherited members stay unset.
   */
  public static FuelChangeViewModel newInstance(DeviceUseCase duc) {
    return new FuelChangeViewModel(duc);
  }
}
