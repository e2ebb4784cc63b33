/*
 * Builds LandmarkListViewModel instances for Dagger. The constructor stores six providers, and
 * each get() call takes one LandmarkUseCase for the view model's constructor, then takes the other
 * five dependencies and hands them to CommonViewModel_MembersInjector on the new object.
 * Construction comes first and the five member injections follow in a fixed order, so get()
 * returns the view model only after all six values are in place. create wraps providers into a
 * factory, while newInstance builds a bare view model with no member injection.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_list;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;
import vn.pelrevex.domain.usecase.LandmarkUseCase;

public final class LandmarkListViewModel_Factory implements Factory<LandmarkListViewModel> {
  /**
   * Only this provider feeds the constructor; the other five are used for member injection after
   * construction.
   */
  private final Provider<LandmarkUseCase> useCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public LandmarkListViewModel_Factory(Provider<LandmarkUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider, Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    this.useCaseProvider = useCaseProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.fenceUseCaseProvider = fenceUseCaseProvider;
    this.authProvider = authProvider;
    this.lastLoginRepositoryProvider = lastLoginRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public LandmarkListViewModel get() {
    // Every call makes a new view model; whether the dependencies themselves are shared depends on
    // how each provider is scoped.
    LandmarkListViewModel instance = newInstance(useCaseProvider.get());
    // If any provider from here on throws, the partly injected instance is dropped and never
    // returned.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  public static LandmarkListViewModel_Factory create(Provider<LandmarkUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider, Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new LandmarkListViewModel_Factory(useCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  public static LandmarkListViewModel newInstance(LandmarkUseCase useCase) {
    return new LandmarkListViewModel(useCase);
  }
}
