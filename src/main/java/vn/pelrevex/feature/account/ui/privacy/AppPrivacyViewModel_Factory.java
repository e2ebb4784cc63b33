/*
 * Builds AppPrivacyViewModel instances for dependency injection. The constructor takes an
 * AuthUseCase, and five more dependencies are then handed to the new object through the static
 * methods of CommonViewModel_MembersInjector. The six providers are stored once at construction,
 * and every call to get() asks each provider again, so whether instances are shared between view
 * models depends on how each provider is scoped. create() and newInstance() let callers build the
 * factory or a bare view model without using the constructor directly.
 */
package vn.pelrevex.feature.account.ui.privacy;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.common.base.CommonViewModel_MembersInjector;
import vn.pelrevex.common.usecase.CommonUseCase;
import vn.pelrevex.data.local.LastLoginRepository;
import vn.pelrevex.data.storage.NormalSharedPreferences;
import vn.pelrevex.domain.usecase.AuthUseCase;
import vn.pelrevex.domain.usecase.FenceUseCase;

public final class AppPrivacyViewModel_Factory implements Factory<AppPrivacyViewModel> {
  /**
   * Supplies the constructor argument. It is kept separate from authProvider even though both
   * yield AuthUseCase, and each one is queried on its own.
   */
  private final Provider<AuthUseCase> useCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<FenceUseCase> fenceUseCaseProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<LastLoginRepository> lastLoginRepositoryProvider;

  private final Provider<NormalSharedPreferences> localStorageProvider;

  public AppPrivacyViewModel_Factory(Provider<AuthUseCase> useCaseProvider,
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
  public AppPrivacyViewModel get() {
    // The object has to exist before members can be applied, so the constructor call comes first.
    // The providers are then read in field order, once per call to get().
    AppPrivacyViewModel instance = newInstance(useCaseProvider.get());
    CommonViewModel_MembersInjector.injectCommonUseCase(instance, commonUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectFenceUseCase(instance, fenceUseCaseProvider.get());
    CommonViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    CommonViewModel_MembersInjector.injectLastLoginRepository(instance, lastLoginRepositoryProvider.get());
    CommonViewModel_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  public static AppPrivacyViewModel_Factory create(Provider<AuthUseCase> useCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<FenceUseCase> fenceUseCaseProvider,
      Provider<AuthUseCase> authProvider, Provider<LastLoginRepository> lastLoginRepositoryProvider,
      Provider<NormalSharedPreferences> localStorageProvider) {
    return new AppPrivacyViewModel_Factory(useCaseProvider, commonUseCaseProvider, fenceUseCaseProvider, authProvider, lastLoginRepositoryProvider, localStorageProvider);
  }

  /**
   * Builds the view model from its constructor argument alone. None of the five member
   * dependencies are applied to the returned object.
   */
  public static AppPrivacyViewModel newInstance(AuthUseCase useCase) {
    return new AppPrivacyViewModel(useCase);
  }
}
