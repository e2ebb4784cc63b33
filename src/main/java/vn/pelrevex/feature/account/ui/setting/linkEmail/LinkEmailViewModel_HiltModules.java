/*
 * Registers LinkEmailViewModel in Hilt's view model map, keyed by its fully qualified class name
 * as a string, and adds that same name to the map's key set.
 */
package vn.pelrevex.feature.account.ui.setting.linkEmail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class LinkEmailViewModel_HiltModules {
  /**
   * Only groups the two nested modules; the private constructor keeps it from being instantiated.
   */
  private LinkEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string from KeyModule.provide() are the same literal. Change them together
     * so the map entry and the key set entry name the same view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.account.ui.setting.linkEmail.LinkEmailViewModel")
    public abstract ViewModel binds(LinkEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.account.ui.setting.linkEmail.LinkEmailViewModel";
    }
  }
}
