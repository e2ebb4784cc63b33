package vn.pelrevex.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.domain.repository.LandmarkRepository;

/**
 * Produces LandmarkUseCase objects for Dagger, wiring in a LandmarkRepository taken from the
 * stored provider.
 */
public final class LandmarkUseCase_Factory implements Factory<LandmarkUseCase> {
  private final Provider<LandmarkRepository> repositoryProvider;

  public LandmarkUseCase_Factory(Provider<LandmarkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LandmarkUseCase get() {
    // Each get returns a separate use case; whether the repository is shared depends on the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static LandmarkUseCase_Factory create(Provider<LandmarkRepository> repositoryProvider) {
    return new LandmarkUseCase_Factory(repositoryProvider);
  }

  public static LandmarkUseCase newInstance(LandmarkRepository repository) {
    return new LandmarkUseCase(repository);
  }
}
