/*
 * Builds LoginScanImeiViewModel instances for Dagger. The constructor stores five providers. Each
 * get() call creates a bare view model through newInstance, then takes one value from each
 * provider and hands it to CommonViewModel_MembersInjector, which sets the matching member.
 * Nothing is cached here, so every get() returns a new view model and asks every provider again.
 */
package vn.pelrevex.feature.auth.scanCode;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class LoginScanImeiViewModel_Factory implements Factory<LoginScanImeiViewModel> {
  /**
   * Providers are held rather than values so each one is resolved only when get() runs; nothing
   * here calls them earlier.
   */
  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public LoginScanImeiViewModel_Factory(Provider<CommonUseCase> commonUseCaseProvider,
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
  public LoginScanImeiViewModel get() {
    LoginScanImeiViewModel instance = newInstance();
    // The members are set only after the constructor has returned, so none of these five values is
    // set yet while LoginScanImeiViewModel's constructor runs. The same five calls, in the same
    // order, appear in LoginScanImeiViewModel_MembersInjector.injectMembers.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor; it does not check the providers for null.
   */
  public static LoginScanImeiViewModel_Factory create(
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new LoginScanImeiViewModel_Factory(commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Creates the view model with none of the five members set; any caller other than get() has to
   * inject them itself.
   */
  public static LoginScanImeiViewModel newInstance() {
    return new LoginScanImeiViewModel();
  }
}
