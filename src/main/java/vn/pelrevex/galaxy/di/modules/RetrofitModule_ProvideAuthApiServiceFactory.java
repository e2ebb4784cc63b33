/*
 * Produces AuthApiService for injection: get() takes a Retrofit from retrofitProvider and calls
 * provideAuthApiService on the held module. The result is the dependency that
 * RepositoryModule_ProvideAuthRepositoryFactory passes on to its module.
 */
package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import vn.pelrevex.data.service.AuthApiService;

/**
 * Calls RetrofitModule.provideAuthApiService with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class RetrofitModule_ProvideAuthApiServiceFactory implements Factory<AuthApiService> {
  private final RetrofitModule module;

  /**
   * Read lazily inside get(); the constructor only stores it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideAuthApiServiceFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApiService get() {
    return provideAuthApiService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideAuthApiServiceFactory create(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideAuthApiServiceFactory(module, retrofitProvider);
  }

  public static AuthApiService provideAuthApiService(RetrofitModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null from the module with NullPointerException, so the
    // repository factory never receives null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApiService(retrofit));
  }
}
