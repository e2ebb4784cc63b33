/*
 * Builds NotificationRepository values for injection by obtaining a NotificationApiService from
 * apiServiceProvider and passing it to provideNotificationRepository on the module. create returns
 * a new factory over the given module and provider. get() resolves the dependency first and then
 * makes the module call.
 */
package vn.pelrevex.galaxy.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.pelrevex.data.service.NotificationApiService;
import vn.pelrevex.domain.repository.NotificationRepository;

/**
 * Calls RepositoryModule.provideNotificationRepository with the current values of its dependencies.
 * The component decides whether the result is kept; each get() asks the module again.
 */
public final class RepositoryModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final RepositoryModule module;

  /**
   * Only read in get(); the constructor stores it without resolving, so the service need not be
   * buildable until a NotificationRepository is first asked for.
   */
  private final Provider<NotificationApiService> apiServiceProvider;

  public RepositoryModule_ProvideNotificationRepositoryFactory(RepositoryModule module, Provider<NotificationApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NotificationRepository get() {
    return provideNotificationRepository(module, apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideNotificationRepositoryFactory create(RepositoryModule module, Provider<NotificationApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideNotificationRepositoryFactory(module, apiServiceProvider);
  }

  public static NotificationRepository provideNotificationRepository(RepositoryModule instance, NotificationApiService apiService) {
    // NullPointerException is thrown here when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(apiService));
  }
}
