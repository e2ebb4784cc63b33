/*
 * Registers NoticeListViewModel with Hilt's ViewModel support in two parts. BindsModule puts the
 * instance into the ViewModel map keyed by its fully qualified class name. KeyModule contributes
 * that same name to the key set.
 */
package vn.pelrevex.feature.account.ui.notice.noticeList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class NoticeListViewModel_HiltModules {
  /**
   * Only holds the two nested modules; never instantiated.
   */
  private NoticeListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must match the string KeyModule.provide() returns, or the map entry and the
     * key set no longer name the same ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.account.ui.notice.noticeList.NoticeListViewModel")
    public abstract ViewModel binds(NoticeListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.account.ui.notice.noticeList.NoticeListViewModel";
    }
  }
}
