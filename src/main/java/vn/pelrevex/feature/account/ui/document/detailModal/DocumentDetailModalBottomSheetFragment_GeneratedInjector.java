/*
 * Hilt entry point through which a DocumentDetailModalBottomSheetFragment instance receives its
 * injected fields.
 */
package vn.pelrevex.feature.account.ui.document.detailModal;

public interface DocumentDetailModalBottomSheetFragment_GeneratedInjector {
  void injectDocumentDetailModalBottomSheetFragment(
      DocumentDetailModalBottomSheetFragment documentDetailModalBottomSheetFragment);
}
