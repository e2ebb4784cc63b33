/*
 * Declares the one method that fills a DataLogModalBottomSheetFragment's dependencies.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.dataLog;

public interface DataLogModalBottomSheetFragment_GeneratedInjector {
  void injectDataLogModalBottomSheetFragment(DataLogModalBottomSheetFragment dataLogModalBottomSheetFragment);
}
