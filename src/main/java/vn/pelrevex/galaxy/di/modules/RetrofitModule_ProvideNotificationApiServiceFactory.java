/*
 * Builds NotificationApiService values by passing a Retrofit from retrofitProvider to
 * provideNotificationApiService on the module.
 * RepositoryModule_ProvideNotificationRepositoryFactory resolves this type, so a request for a
 * NotificationRepository passes through here whenever no cached service is available.
 */
package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import vn.pelrevex.data.service.NotificationApiService;

/**
 * Calls RetrofitModule.provideNotificationApiService with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class RetrofitModule_ProvideNotificationApiServiceFactory implements Factory<NotificationApiService> {
  private final RetrofitModule module;

  /**
   * Stored without being called; Retrofit is fetched inside get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideNotificationApiServiceFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApiService get() {
    return provideNotificationApiService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideNotificationApiServiceFactory create(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideNotificationApiServiceFactory(module, retrofitProvider);
  }

  public static NotificationApiService provideNotificationApiService(RetrofitModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException on a null service, so the repository
    // factory gets a value or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationApiService(retrofit));
  }
}
