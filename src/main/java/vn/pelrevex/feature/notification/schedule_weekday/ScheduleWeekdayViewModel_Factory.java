/*
 * Builds ScheduleWeekdayViewModel instances for Dagger. The view model's constructor takes no
 * arguments, so all five dependencies held here are CommonViewModel members, set through
 * CommonViewModel_MembersInjector after newInstance() returns. The providers are resolved inside
 * get(), so each call builds a new view model and asks every provider again, and create() builds
 * the factory itself.
 */
package vn.pelrevex.feature.notification.schedule_weekday;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class ScheduleWeekdayViewModel_Factory implements Factory<ScheduleWeekdayViewModel> {
  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public ScheduleWeekdayViewModel_Factory(Provider<CommonUseCase> commonUseCaseProvider,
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
  public ScheduleWeekdayViewModel get() {
    // No dependency is available while the constructor runs, so anything the view model needs from
    // the common members can only be used after get() has finished injecting them.
    ScheduleWeekdayViewModel instance = newInstance();
    // These are the same five injections, in the same order, that
    // ScheduleWeekdayViewModel_MembersInjector.injectMembers performs.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  public static ScheduleWeekdayViewModel_Factory create(
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new ScheduleWeekdayViewModel_Factory(commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Returns a bare view model with none of the common members set; get() is the path that fills
   * them in.
   */
  public static ScheduleWeekdayViewModel newInstance() {
    return new ScheduleWeekdayViewModel();
  }
}
