/*
 * Registers FenceDetailViewModel in Hilt's ViewModel lookup. BindsModule puts the bound instance
 * into a ViewModel map under its fully qualified class name, and KeyModule adds that same name to
 * the key set.
 */
package vn.pelrevex.feature.account.ui.account.fence.fence_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class FenceDetailViewModel_HiltModules {
  private FenceDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.account.ui.account.fence.fence_detail.FenceDetailViewModel")
    public abstract ViewModel binds(FenceDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds character for character, so a package or class rename
      // needs both strings changed.
      return "vn.pelrevex.feature.account.ui.account.fence.fence_detail.FenceDetailViewModel";
    }
  }
}
