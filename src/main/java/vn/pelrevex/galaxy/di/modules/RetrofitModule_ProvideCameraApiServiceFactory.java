/*
 * Builds a CameraApiService from a Retrofit supplied by retrofitProvider, through the module's
 * provideCameraApiService. This is the service type that
 * RepositoryModule_ProvideCameraRepositoryFactory resolves before building a CameraRepository.
 */
package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import vn.pelrevex.data.service.CameraApiService;

/**
 * Calls RetrofitModule.provideCameraApiService with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class RetrofitModule_ProvideCameraApiServiceFactory implements Factory<CameraApiService> {
  private final RetrofitModule module;

  /**
   * Queried on each get(); a failure building Retrofit surfaces from get() before the module is
   * called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideCameraApiServiceFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CameraApiService get() {
    return provideCameraApiService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideCameraApiServiceFactory create(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideCameraApiServiceFactory(module, retrofitProvider);
  }

  public static CameraApiService provideCameraApiService(RetrofitModule instance, Retrofit retrofit) {
    // Static so a caller already holding a Retrofit can get the service directly; a null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraApiService(retrofit));
  }
}
