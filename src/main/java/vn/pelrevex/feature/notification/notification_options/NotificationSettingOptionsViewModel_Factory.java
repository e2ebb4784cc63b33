/*
 * Builds NotificationSettingOptionsViewModel instances for Dagger in two stages. The
 * NotificationUseCase is passed to the constructor, and then five shared dependencies are set
 * through the static helpers of CommonViewModel_MembersInjector. The factory keeps all six
 * providers and reads each one again on every get(). Each call therefore yields a new view model,
 * whose collaborators are whatever the providers return at that moment. create() and the public
 * constructor produce the same factory.
 */
package vn.pelrevex.feature.notification.notification_options;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;
import vn.pelrevex.domain.usecase.NotificationUseCase;

public final class NotificationSettingOptionsViewModel_Factory implements Factory<NotificationSettingOptionsViewModel> {
  private final Provider<NotificationUseCase> useCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public NotificationSettingOptionsViewModel_Factory(
      Provider<NotificationUseCase> useCaseProvider,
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
  public NotificationSettingOptionsViewModel get() {
    // Construction has to come first because the member setters need a live object. The five calls
    // that follow repeat NotificationSettingOptionsViewModel_MembersInjector.injectMembers in the
    // same order, and the two should be changed together.
    NotificationSettingOptionsViewModel instance = newInstance(useCaseProvider.get());
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  public static NotificationSettingOptionsViewModel_Factory create(
      Provider<NotificationUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider, Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new NotificationSettingOptionsViewModel_Factory(useCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Fills only the constructor argument; the five shared members stay unset until the injector
   * calls in get() have run.
   */
  public static NotificationSettingOptionsViewModel newInstance(NotificationUseCase useCase) {
    return new NotificationSettingOptionsViewModel(useCase);
  }
}
