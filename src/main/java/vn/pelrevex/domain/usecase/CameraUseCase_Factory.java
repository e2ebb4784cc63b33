package vn.pelrevex.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.domain.repository.CameraRepository;

/**
 * Builds CameraUseCase instances for Dagger, each wrapping a CameraRepository obtained from the
 * provider.
 */
public final class CameraUseCase_Factory implements Factory<CameraUseCase> {
  private final Provider<CameraRepository> repositoryProvider;

  public CameraUseCase_Factory(Provider<CameraRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CameraUseCase get() {
    // No caching happens here: every get yields a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static CameraUseCase_Factory create(Provider<CameraRepository> repositoryProvider) {
    return new CameraUseCase_Factory(repositoryProvider);
  }

  public static CameraUseCase newInstance(CameraRepository repository) {
    return new CameraUseCase(repository);
  }
}
