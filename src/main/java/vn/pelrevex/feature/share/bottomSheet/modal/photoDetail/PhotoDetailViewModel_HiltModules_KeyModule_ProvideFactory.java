/*
 * Exposes KeyModule's key string through one shared, stateless factory whose get() and static
 * provide() give the same result.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.photoDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(PhotoDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created only when create() first touches the holder class.
     */
    private static final PhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
