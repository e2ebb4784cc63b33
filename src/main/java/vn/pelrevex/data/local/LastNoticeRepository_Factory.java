/*
 * Supplies LastNoticeRepository instances for Dagger, wiring each one with a LastNoticeDao taken
 * from the stored provider.
 */
package vn.pelrevex.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.pelrevex.data.database.entity.LastNoticeDao;

public final class LastNoticeRepository_Factory implements Factory<LastNoticeRepository> {
  private final Provider<LastNoticeDao> lastNoticeDaoProvider;

  public LastNoticeRepository_Factory(Provider<LastNoticeDao> lastNoticeDaoProvider) {
    this.lastNoticeDaoProvider = lastNoticeDaoProvider;
  }

  @Override
  public LastNoticeRepository get() {
    // Whether successive repositories share a DAO depends on how the provider is scoped, not on
    // this factory.
    return newInstance(lastNoticeDaoProvider.get());
  }

  public static LastNoticeRepository_Factory create(
      Provider<LastNoticeDao> lastNoticeDaoProvider) {
    return new LastNoticeRepository_Factory(lastNoticeDaoProvider);
  }

  /**
   * Builds the repository directly from a DAO the caller already has.
   */
  public static LastNoticeRepository newInstance(LastNoticeDao lastNoticeDao) {
    return new LastNoticeRepository(lastNoticeDao);
  }
}
