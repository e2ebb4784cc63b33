/*
 * Turns a Retrofit instance into an AccountApiService by passing it to the module's
 * provideAccountApiService. The type produced here is the one
 * RepositoryModule_ProvideAccountRepositoryFactory reads from its apiServiceProvider, which makes
 * this the middle link of Retrofit to service to repository.
 */
package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import vn.pelrevex.data.service.AccountApiService;

/**
 * Calls RetrofitModule.provideAccountApiService with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class RetrofitModule_ProvideAccountApiServiceFactory implements Factory<AccountApiService> {
  private final RetrofitModule module;

  /**
   * The Retrofit source, read on every get(); the component's scoping decides whether each call
   * sees the same Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideAccountApiServiceFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApiService get() {
    return provideAccountApiService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideAccountApiServiceFactory create(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideAccountApiServiceFactory(module, retrofitProvider);
  }

  public static AccountApiService provideAccountApiService(RetrofitModule instance, Retrofit retrofit) {
    // A null service from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountApiService(retrofit));
  }
}
