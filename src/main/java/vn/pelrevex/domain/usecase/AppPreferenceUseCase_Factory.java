package vn.pelrevex.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.domain.repository.AppPreferencesRepository;

/**
 * Supplies AppPreferenceUseCase instances for Dagger, handing each one an AppPreferencesRepository
 * obtained through the held provider.
 */
public final class AppPreferenceUseCase_Factory implements Factory<AppPreferenceUseCase> {
  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  public AppPreferenceUseCase_Factory(
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
  }

  @Override
  public AppPreferenceUseCase get() {
    // Each get builds a new use case. The repository it receives comes from the provider at call
    // time, and the provider's scope decides whether it is shared.
    return newInstance(appPreferencesRepositoryProvider.get());
  }

  public static AppPreferenceUseCase_Factory create(
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    return new AppPreferenceUseCase_Factory(appPreferencesRepositoryProvider);
  }

  /**
   * Allows construction without a provider when the repository is already at hand.
   */
  public static AppPreferenceUseCase newInstance(
      AppPreferencesRepository appPreferencesRepository) {
    return new AppPreferenceUseCase(appPreferencesRepository);
  }
}
