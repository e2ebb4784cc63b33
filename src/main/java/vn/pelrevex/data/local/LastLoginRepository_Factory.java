/*
 * Builds LastLoginRepository instances for Dagger, taking a fresh LastLoginDao from the held
 * provider on each get call.
 */
package vn.pelrevex.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.data.database.entity.LastLoginDao;

public final class LastLoginRepository_Factory implements Factory<LastLoginRepository> {
  private final Provider<LastLoginDao> lastLoginDaoProvider;

  public LastLoginRepository_Factory(Provider<LastLoginDao> lastLoginDaoProvider) {
    this.lastLoginDaoProvider = lastLoginDaoProvider;
  }

  @Override
  public LastLoginRepository get() {
    // The DAO is fetched here rather than in the constructor, so it is resolved only when an
    // instance is requested.
    return newInstance(lastLoginDaoProvider.get());
  }

  public static LastLoginRepository_Factory create(Provider<LastLoginDao> lastLoginDaoProvider) {
    return new LastLoginRepository_Factory(lastLoginDaoProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a DAO.
   */
  public static LastLoginRepository newInstance(LastLoginDao lastLoginDao) {
    return new LastLoginRepository(lastLoginDao);
  }
}
