package vn.pelrevex.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.domain.repository.DeviceRepository;

/**
 * Creates DeviceUseCase objects for Dagger, passing each one a DeviceRepository obtained from the
 * stored provider.
 */
public final class DeviceUseCase_Factory implements Factory<DeviceUseCase> {
  private final Provider<DeviceRepository> repositoryProvider;

  public DeviceUseCase_Factory(Provider<DeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeviceUseCase get() {
    // Every call returns a separate use case; the provider decides repository sharing.
    return newInstance(repositoryProvider.get());
  }

  public static DeviceUseCase_Factory create(Provider<DeviceRepository> repositoryProvider) {
    return new DeviceUseCase_Factory(repositoryProvider);
  }

  public static DeviceUseCase newInstance(DeviceRepository repository) {
    return new DeviceUseCase(repository);
  }
}
