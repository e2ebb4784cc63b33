/*
 * Exposes KeyModule.provide() as a Factory of String. create() returns one shared instance, built
 * lazily on first use of InstanceHolder. get() and the static provide() return the same key after
 * a non-null check, which throws if the module ever returns null.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DepartmentPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DepartmentPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DepartmentPickerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DepartmentPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepartmentPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
