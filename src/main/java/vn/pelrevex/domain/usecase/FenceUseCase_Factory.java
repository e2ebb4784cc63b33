package vn.pelrevex.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.domain.repository.FenceRepository;

/**
 * Supplies FenceUseCase instances for Dagger, each built with a FenceRepository drawn from the
 * held provider.
 */
public final class FenceUseCase_Factory implements Factory<FenceUseCase> {
  private final Provider<FenceRepository> repositoryProvider;

  public FenceUseCase_Factory(Provider<FenceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FenceUseCase get() {
    // A new use case is built per get; the repository is looked up each time.
    return newInstance(repositoryProvider.get());
  }

  public static FenceUseCase_Factory create(Provider<FenceRepository> repositoryProvider) {
    return new FenceUseCase_Factory(repositoryProvider);
  }

  public static FenceUseCase newInstance(FenceRepository repository) {
    return new FenceUseCase(repository);
  }
}
