/*
 * Registers CommandTemplateViewModel with Hilt's view-model lookup. BindsModule places the
 * instance in the HiltViewModelMap keyed by its fully qualified class name, and KeyModule adds the
 * identical string to the key set.
 */
package vn.pelrevex.feature.device.commandtemplate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class CommandTemplateViewModel_HiltModules {
  private CommandTemplateViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text must equal the string from KeyModule.provide(); if they differ, the map
     * entry and the key set no longer line up.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("vn.pelrevex.feature.device.commandtemplate.CommandTemplateViewModel")
    public abstract ViewModel binds(CommandTemplateViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "vn.pelrevex.feature.device.commandtemplate.CommandTemplateViewModel";
    }
  }
}
