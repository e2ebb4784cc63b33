/*
 * Registers DataLogViewModel with Hilt's view-model lookup: BindsModule binds it into the
 * ViewModel map under its fully qualified class name, and KeyModule contributes that same string
 * to the key set, so both literals must match exactly or the lookup fails.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.dataLog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class DataLogViewModel_HiltModules {
  private DataLogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.share.bottomSheet.modal.dataLog.DataLogViewModel")
    public abstract ViewModel binds(DataLogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.share.bottomSheet.modal.dataLog.DataLogViewModel";
    }
  }
}
