/*
 * Hands DataLogViewModel's key string to Dagger as a Factory<String>. create() returns one shared
 * instance held in a nested holder class, built on first use, and provide() rejects a null from
 * KeyModule.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.dataLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DataLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DataLogViewModel_HiltModules.KeyModule.provide());
  }

  // Under Java's class-initialization rules the holder class loads only when create() first reads
  // INSTANCE, so the single instance is built lazily and only once.
  private static final class InstanceHolder {
    private static final DataLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataLogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
