/*
 * Hilt entry point used to inject fields into a DocumentListFragment instance.
 */
package vn.pelrevex.feature.account.ui.document.documentList;

public interface DocumentListFragment_GeneratedInjector {
  void injectDocumentListFragment(DocumentListFragment documentListFragment);
}
