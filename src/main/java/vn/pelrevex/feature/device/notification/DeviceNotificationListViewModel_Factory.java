/*
 * Builds DeviceNotificationListViewModel instances for Dagger in two stages. First the
 * NotificationUseCase is passed to the constructor. Then five dependencies of the CommonViewModel
 * base are set through CommonViewModel_MembersInjector. Each of the six Providers is read once per
 * get() call. create() only stores the Providers, and newInstance() constructs without any field
 * injection.
 */
package vn.pelrevex.feature.device.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;
import vn.pelrevex.domain.usecase.NotificationUseCase;

public final class DeviceNotificationListViewModel_Factory implements Factory<DeviceNotificationListViewModel> {
  /**
   * This is the only Provider whose value goes to the constructor rather than to a field; the
   * other five feed the base-class injection.
   */
  private final Provider<NotificationUseCase> useCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public DeviceNotificationListViewModel_Factory(
      Provider<NotificationUseCase> useCaseProvider,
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
  public DeviceNotificationListViewModel get() {
    // The use case is read before any base field. If its Provider throws, no instance exists and
    // none of the other five Providers is called.
    DeviceNotificationListViewModel instance = newInstance(useCaseProvider.get());
    // These five steps match DeviceNotificationListViewModel_MembersInjector in order and source,
    // so both paths set the base fields the same way.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  /**
   * Stores all six Providers without calling any of them; resolution waits until get().
   */
  public static DeviceNotificationListViewModel_Factory create(
      Provider<NotificationUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new DeviceNotificationListViewModel_Factory(useCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Takes the use case directly, so a caller can build the view model with a value of its own
   * choosing; the base fields stay uninjected.
   */
  public static DeviceNotificationListViewModel newInstance(NotificationUseCase useCase) {
    return new DeviceNotificationListViewModel(useCase);
  }
}
