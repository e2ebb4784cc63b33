/*
 * Registers PhotoDetailViewModel with Hilt's view model lookup through two modules: one binds the
 * class into a ViewModel map under a string key, and the other adds that key to a key set.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.photoDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class PhotoDetailViewModel_HiltModules {
  private PhotoDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.share.bottomSheet.modal.photoDetail.PhotoDetailViewModel")
    public abstract ViewModel binds(PhotoDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.share.bottomSheet.modal.photoDetail.PhotoDetailViewModel";
    }
  }
}
