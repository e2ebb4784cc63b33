/*
 * Creates DeviceRepository objects for injection: get() resolves a DeviceApiService and passes it
 * to the module's provideDeviceRepository. Components obtain the factory via create and call get()
 * per request.
 */
package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.pelrevex.data.service.DeviceApiService;
import vn.pelrevex.domain.repository.DeviceRepository;

/**
 * Calls RepositoryModule.provideDeviceRepository with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class RepositoryModule_ProvideDeviceRepositoryFactory implements Factory<DeviceRepository> {
  private final RepositoryModule module;

  /**
   * Kept as a Provider so the DeviceApiService is looked up inside get() and not when the factory
   * is constructed.
   */
  private final Provider<DeviceApiService> apiServiceProvider;

  public RepositoryModule_ProvideDeviceRepositoryFactory(RepositoryModule module, Provider<DeviceApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DeviceRepository get() {
    return provideDeviceRepository(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideDeviceRepositoryFactory create(RepositoryModule module, Provider<DeviceApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideDeviceRepositoryFactory(module, apiServiceProvider);
  }

  public static DeviceRepository provideDeviceRepository(RepositoryModule instance, DeviceApiService apiService) {
    // Wraps the module call in checkNotNullFromProvides, which throws NullPointerException on a
    // null repository instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceRepository(apiService));
  }
}
