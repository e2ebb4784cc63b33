/*
 * Supplies the PhotoPreviewViewModel key string from KeyModule as a Dagger Factory, shared as one
 * lazily created instance.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.photoPreview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, because a provides method may not yield null here.
    return Preconditions.checkNotNullFromProvides(PhotoPreviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PhotoPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
