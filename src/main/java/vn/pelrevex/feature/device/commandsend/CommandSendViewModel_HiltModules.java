/*
 * Registers CommandSendViewModel with Hilt's view-model lookup. BindsModule puts the instance into
 * the HiltViewModelMap under its fully qualified class name, and KeyModule contributes that same
 * string to the key set.
 */
package vn.pelrevex.feature.device.commandsend;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class CommandSendViewModel_HiltModules {
  private CommandSendViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text must match the string returned by KeyModule.provide(), or the map entry
     * and the key set disagree.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.device.commandsend.CommandSendViewModel")
    public abstract ViewModel binds(CommandSendViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.device.commandsend.CommandSendViewModel";
    }
  }
}
