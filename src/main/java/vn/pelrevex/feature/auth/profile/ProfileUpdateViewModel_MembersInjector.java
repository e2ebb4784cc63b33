/*
 * Sets the five shared members on a ProfileUpdateViewModel that has already been constructed,
 * passing each assignment to CommonViewModel_MembersInjector. Unlike
 * ProfileUpdateViewModel_Factory, it holds no provider for the constructor's AccountUseCase,
 * because it never constructs the object. Each injectMembers call reads every provider once, in
 * the same order the factory uses.
 */
package vn.pelrevex.feature.auth.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class ProfileUpdateViewModel_MembersInjector implements MembersInjector<ProfileUpdateViewModel> {
  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  /**
   * Source for the auth member only. It is separate from the AccountUseCase constructor argument,
   * which this class never handles.
   */
  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public ProfileUpdateViewModel_MembersInjector(Provider<CommonUseCase> commonUseCaseProvider,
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
   * Returns the MembersInjector interface, so callers depend only on injectMembers. The providers
   * are stored here and are not called until injection.
   */
  public static MembersInjector<ProfileUpdateViewModel> create(
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider,
      Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new ProfileUpdateViewModel_MembersInjector(commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Expects a fully constructed instance. Calling this again repeats every assignment with fresh
   * results from the providers.
   */
  @Override
  public void injectMembers(ProfileUpdateViewModel instance) {
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
  }
}
