/*
 * Declares the single method through which a FenceListFragment receives its injected dependencies.
 */
package vn.pelrevex.feature.account.ui.account.fence.fence_list;

public interface FenceListFragment_GeneratedInjector {
  void injectFenceListFragment(FenceListFragment fenceListFragment);
}
