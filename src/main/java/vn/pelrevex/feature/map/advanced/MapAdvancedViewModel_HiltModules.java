/*
 * Registers MapAdvancedViewModel with Hilt's view-model lookup in two halves. KeyModule
 * contributes the class's qualified name to the key set, and BindsModule places the view model
 * into the ViewModel map under that same string. Both literals must stay identical, so that the
 * key set and the map refer to one entry.
 */
package vn.pelrevex.feature.map.advanced;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * This class aggregates Hilt modules in the dependency graph.
 */
public final class MapAdvancedViewModel_HiltModules {
  /**
   * The private constructor stops instantiation; the class only groups the two nested modules.
   */
  private MapAdvancedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the @StringKey value on BindsModule.binds, character for character.
      return "vn.pelrevex.feature.map.advanced.MapAdvancedViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds has no body. It tells Dagger to expose the existing MapAdvancedViewModel binding as a
     * ViewModel entry in the map keyed by the string below.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.map.advanced.MapAdvancedViewModel")
    public abstract ViewModel binds(MapAdvancedViewModel vm);
  }
}
