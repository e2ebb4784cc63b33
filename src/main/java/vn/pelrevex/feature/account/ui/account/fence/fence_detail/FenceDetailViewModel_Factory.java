/*
 * Builds a FenceDetailViewModel on demand. get() first pulls a FenceUseCase for the constructor,
 * then fills five inherited fields through CommonViewModel_MembersInjector from the other
 * providers. create() and the constructor only store the six providers, so nothing is resolved
 * until get() runs. Each call to get() asks every provider again and returns a new ViewModel.
 */
package vn.pelrevex.feature.account.ui.account.fence.fence_detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class FenceDetailViewModel_Factory implements Factory<FenceDetailViewModel> {
  private final Provider<FenceUseCase> useCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  /**
   * A second FenceUseCase provider, kept apart from useCaseProvider; this one feeds field
   * injection, while the other feeds the constructor.
   */
  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public FenceDetailViewModel_Factory(Provider<FenceUseCase> useCaseProvider,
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
  public FenceDetailViewModel get() {
    // The constructor runs first and field injection only after it returns, so the ViewModel's
    // constructor cannot rely on any of the five injected fields being set.
    FenceDetailViewModel instance = newInstance(useCaseProvider.get());
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  public static FenceDetailViewModel_Factory create(Provider<FenceUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider, Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new FenceDetailViewModel_Factory(useCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Calls only the constructor, so a caller using this directly gets a ViewModel whose five shared
   * fields stay unset.
   */
  public static FenceDetailViewModel newInstance(FenceUseCase fuc) {
    return new FenceDetailViewModel(fuc);
  }
}
