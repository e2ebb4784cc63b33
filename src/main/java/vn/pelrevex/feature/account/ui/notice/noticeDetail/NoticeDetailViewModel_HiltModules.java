/*
 * Registers NoticeDetailViewModel with Hilt's ViewModel support in two halves. BindsModule adds
 * the instance to the ViewModel map under its fully qualified class name. KeyModule adds that same
 * name to the key set.
 */
package vn.pelrevex.feature.account.ui.notice.noticeDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class NoticeDetailViewModel_HiltModules {
  /**
   * Holder for the two nested modules only; never instantiated.
   */
  private NoticeDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must stay equal to the string KeyModule.provide() returns, or the map entry
     * and the key set stop naming the same ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.account.ui.notice.noticeDetail.NoticeDetailViewModel")
    public abstract ViewModel binds(NoticeDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.account.ui.notice.noticeDetail.NoticeDetailViewModel";
    }
  }
}
