/*
 * Creates DeviceApiService objects: get() resolves Retrofit and passes it to the module's
 * provideDeviceApiService. The result feeds the apiServiceProvider of
 * RepositoryModule_ProvideDeviceRepositoryFactory.
 */
package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import vn.pelrevex.data.service.DeviceApiService;

/**
 * Calls RetrofitModule.provideDeviceApiService with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class RetrofitModule_ProvideDeviceApiServiceFactory implements Factory<DeviceApiService> {
  private final RetrofitModule module;

  /**
   * Resolved afresh in every get(), so which Retrofit is used follows the component's scoping of
   * that type.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideDeviceApiServiceFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceApiService get() {
    return provideDeviceApiService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideDeviceApiServiceFactory create(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideDeviceApiServiceFactory(module, retrofitProvider);
  }

  public static DeviceApiService provideDeviceApiService(RetrofitModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if provideDeviceApiService returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceApiService(retrofit));
  }
}
