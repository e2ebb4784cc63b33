/*
 * Builds a fully wired SpeedChartViewModel for Dagger. Only the ReportUseCase goes to the
 * constructor; get() then passes five further dependencies to CommonViewModel_MembersInjector,
 * which sets them on the new instance. The six stored providers are consulted only inside get(),
 * so creating the factory resolves no dependency. Every get() call yields a new view model and
 * asks each provider for one value, in the order report use case, common use case, fence use case,
 * auth, last-login repository, local storage.
 */
package vn.pelrevex.feature.account.ui.reports.speedChart;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;
import vn.pelrevex.domain.usecase.ReportUseCase;

public final class SpeedChartViewModel_Factory implements Factory<SpeedChartViewModel> {
  /**
   * Feeds the constructor; the remaining five providers serve member injection once the object
   * exists.
   */
  private final Provider<ReportUseCase> useCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public SpeedChartViewModel_Factory(Provider<ReportUseCase> useCaseProvider,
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

  /**
   * The injected values arrive only after newInstance returns, so the SpeedChartViewModel
   * constructor cannot use any of them. These five calls match
   * SpeedChartViewModel_MembersInjector.injectMembers one for one, so a change to one list belongs
   * in the other too.
   */
  @Override
  public SpeedChartViewModel get() {
    SpeedChartViewModel instance = newInstance(useCaseProvider.get());
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling any of them; resolution waits for get().
   */
  public static SpeedChartViewModel_Factory create(Provider<ReportUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider, Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new SpeedChartViewModel_Factory(useCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Constructs without member injection, so the result is missing the five values that get() sets
   * afterwards.
   */
  public static SpeedChartViewModel newInstance(ReportUseCase useCase) {
    return new SpeedChartViewModel(useCase);
  }
}
