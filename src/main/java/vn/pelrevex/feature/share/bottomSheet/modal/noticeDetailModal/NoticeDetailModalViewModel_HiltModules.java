/*
 * Registers NoticeDetailModalViewModel with Hilt's view model lookup through two modules: one
 * binds the class into a map of ViewModel keyed by a string, and the other adds that same string
 * to a key set.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class NoticeDetailModalViewModel_HiltModules {
  private NoticeDetailModalViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal.NoticeDetailModalViewModel")
    public abstract ViewModel binds(NoticeDetailModalViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal.NoticeDetailModalViewModel";
    }
  }
}
