/*
 * Builds a SplashScreenViewModel in two stages: the constructor takes only the
 * AppPreferenceUseCase, then five more dependencies are written into fields inherited from
 * CommonViewModel through CommonViewModel_MembersInjector. Each get() call pulls a value from all
 * six providers and returns a new instance. The field steps match those in
 * SplashScreenViewModel_MembersInjector, so the two must change together when CommonViewModel
 * gains or loses an injected member.
 */
package vn.pelrevex.galaxy.ui.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AppPreferenceUseCase;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  private final Provider<AppPreferenceUseCase> prefUseCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public SplashScreenViewModel_Factory(Provider<AppPreferenceUseCase> prefUseCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    this.prefUseCaseProvider = prefUseCaseProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.fenceUseCaseProvider = fenceUseCaseProvider;
    this.authProvider = authProvider;
    this.lastLoginRepositoryProvider = lastLoginRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // Construction must come first because the field injections below need an existing instance;
    // until all five calls finish, the common fields are still unset.
    SplashScreenViewModel instance = newInstance(prefUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  public static SplashScreenViewModel_Factory create(
      Provider<AppPreferenceUseCase> prefUseCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    // Only stores the six providers without calling any of them, so no dependency is resolved
    // until get() runs.
    return new SplashScreenViewModel_Factory(prefUseCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Runs the constructor alone; a caller using it directly gets a view model whose CommonViewModel
   * fields stay unset unless it injects them itself.
   */
  public static SplashScreenViewModel newInstance(AppPreferenceUseCase prefUseCase) {
    return new SplashScreenViewModel(prefUseCase);
  }
}
