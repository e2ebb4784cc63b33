/*
 * Builds TripDetailViewModel instances for Dagger. get() first constructs the view model with a
 * ReportUseCase, then fills five shared base members (common use case, fence use case, auth,
 * last-login repository, local storage) through CommonViewModel_MembersInjector. The six providers
 * are kept from construction, and each get() call asks every provider once and returns a new view
 * model. create() makes the factory and newInstance() makes the bare object, for use by the wiring
 * code.
 */
package vn.pelrevex.feature.account.ui.reports.tripDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;
import vn.pelrevex.domain.usecase.ReportUseCase;

public final class TripDetailViewModel_Factory implements Factory<TripDetailViewModel> {
  /**
   * Supplies the only constructor argument; the other five providers feed members that are set
   * after construction.
   */
  private final Provider<ReportUseCase> useCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public TripDetailViewModel_Factory(Provider<ReportUseCase> useCaseProvider,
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
  public TripDetailViewModel get() {
    // The constructor finishes before any of the five inject calls below, so code it runs cannot
    // yet use those base members.
    TripDetailViewModel instance = newInstance(useCaseProvider.get());
    // Each inject call pulls a value from its provider at this moment, not when the factory was
    // created.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  public static TripDetailViewModel_Factory create(Provider<ReportUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider, Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new TripDetailViewModel_Factory(useCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Bare construction with no base members set; a caller using it directly must inject them
   * afterwards, as get() does.
   */
  public static TripDetailViewModel newInstance(ReportUseCase ruc) {
    return new TripDetailViewModel(ruc);
  }
}
