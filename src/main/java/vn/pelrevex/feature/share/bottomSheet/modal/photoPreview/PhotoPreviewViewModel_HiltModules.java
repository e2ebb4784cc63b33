/*
 * Registers PhotoPreviewViewModel with Hilt's view model lookup in two parts. KeyModule adds the
 * class name to the key set, and BindsModule maps that same name to the view model binding.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.photoPreview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class PhotoPreviewViewModel_HiltModules {
  private PhotoPreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, or the key set and the map disagree.
      return "vn.pelrevex.feature.share.bottomSheet.modal.photoPreview.PhotoPreviewViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.share.bottomSheet.modal.photoPreview.PhotoPreviewViewModel")
    public abstract ViewModel binds(PhotoPreviewViewModel vm);
  }
}
