/*
 * Builds ReminderTypePickerViewModel instances for Dagger in two steps. The device use case is
 * handed to the constructor, and then the five CommonViewModel dependencies are injected as
 * members on the new object. Every get call draws a fresh value from each provider, so the result
 * depends on each provider's scope at that moment. The static create and newInstance methods let a
 * component obtain the factory, or an instance without member injection.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.reminderType;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.DeviceUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class ReminderTypePickerViewModel_Factory implements Factory<ReminderTypePickerViewModel> {
  /**
   * This is the only dependency passed to the view model's constructor; the other five providers
   * serve member injection.
   */
  private final Provider<DeviceUseCase> useCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public ReminderTypePickerViewModel_Factory(Provider<DeviceUseCase> useCaseProvider,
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
  public ReminderTypePickerViewModel get() {
    // The instance has to exist before the member injections below can run. A view model made by
    // newInstance alone has none of the five members set.
    ReminderTypePickerViewModel instance = newInstance(useCaseProvider.get());
    // The five injections run in a fixed order through CommonViewModel_MembersInjector, the same
    // order ReminderTypePickerViewModel_MembersInjector uses, so both paths leave the instance in
    // the same state.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  public static ReminderTypePickerViewModel_Factory create(
      Provider<DeviceUseCase> useCaseProvider, Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new ReminderTypePickerViewModel_Factory(useCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  public static ReminderTypePickerViewModel newInstance(DeviceUseCase duc) {
    return new ReminderTypePickerViewModel(duc);
  }
}
