/*
 * Sets the five fields DepartmentPickerViewModel inherits from CommonViewModel on an instance that
 * already exists. The providers are stored at construction, and each is read again on every
 * injectMembers call, so injecting the same object twice replaces the fields with whatever the
 * providers return at that time. The work goes through the static setters in
 * CommonViewModel_MembersInjector, the same calls that DepartmentPickerViewModel_Factory.get()
 * makes right after construction.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class DepartmentPickerViewModel_MembersInjector implements MembersInjector<DepartmentPickerViewModel> {
  /**
   * Holding the provider instead of a resolved value lets each injection pull the instance current
   * for that binding.
   */
  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public DepartmentPickerViewModel_MembersInjector(Provider<CommonUseCase> commonUseCaseProvider,
      Provider<FenceUseCase> fenceUseCaseProvider, Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.fenceUseCaseProvider = fenceUseCaseProvider;
    this.authProvider = authProvider;
    this.lastLoginRepositoryProvider = lastLoginRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  /**
   * Static wiring entry; it returns the interface type, so callers depend only on MembersInjector
   * and not on this class.
   */
  public static MembersInjector<DepartmentPickerViewModel> create(
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider, Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new DepartmentPickerViewModel_MembersInjector(commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(DepartmentPickerViewModel instance) {
    // No DeviceUseCase appears here because that dependency is passed through the constructor, not
    // set as a field.
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
  }
}
