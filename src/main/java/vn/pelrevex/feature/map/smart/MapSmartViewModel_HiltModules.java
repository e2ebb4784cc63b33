/*
 * Registers MapSmartViewModel with Hilt's view-model lookup. KeyModule adds its class name to the
 * key set, and BindsModule places the instance in the ViewModel map under that same string. The
 * two strings must therefore match exactly.
 */
package vn.pelrevex.feature.map.smart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class MapSmartViewModel_HiltModules {
  private MapSmartViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.map.smart.MapSmartViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.map.smart.MapSmartViewModel")
    public abstract ViewModel binds(MapSmartViewModel vm);
  }
}
