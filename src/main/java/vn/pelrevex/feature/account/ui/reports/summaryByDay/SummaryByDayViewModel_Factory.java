/*
 * Builds SummaryByDayViewModel instances in two stages. The report use case is passed to the
 * constructor, and then five common dependencies are set through CommonViewModel_MembersInjector.
 * The six providers are stored when the factory is built and are read only inside get, so no
 * dependency is resolved until a view model is requested. The static create and newInstance
 * methods let callers build the factory, or a bare view model, without calling get.
 */
package vn.pelrevex.feature.account.ui.reports.summaryByDay;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;
import vn.pelrevex.domain.usecase.ReportUseCase;

public final class SummaryByDayViewModel_Factory implements Factory<SummaryByDayViewModel> {
  /**
   * Only this provider feeds the constructor; the other five feed member injection after
   * construction.
   */
  private final Provider<ReportUseCase> useCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves nothing.
   */
  public SummaryByDayViewModel_Factory(Provider<ReportUseCase> useCaseProvider,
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
  public SummaryByDayViewModel get() {
    // Each call to get builds a new view model, because newInstance always invokes the
    // constructor.
    SummaryByDayViewModel instance = newInstance(useCaseProvider.get());
    // These injections run after the constructor returns, so the constructor cannot use these five
    // dependencies. Their order matches injectMembers in SummaryByDayViewModel_MembersInjector.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  public static SummaryByDayViewModel_Factory create(Provider<ReportUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new SummaryByDayViewModel_Factory(useCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Sets only the report use case; this method performs none of the five common injections that
   * get adds afterwards.
   */
  public static SummaryByDayViewModel newInstance(ReportUseCase useCase) {
    return new SummaryByDayViewModel(useCase);
  }
}
