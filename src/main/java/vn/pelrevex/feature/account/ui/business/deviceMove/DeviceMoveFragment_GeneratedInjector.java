/*
 * Declares the single hook through which DeviceMoveFragment receives its injected dependencies.
 */
package vn.pelrevex.feature.account.ui.business.deviceMove;

public interface DeviceMoveFragment_GeneratedInjector {
  void injectDeviceMoveFragment(DeviceMoveFragment deviceMoveFragment);
}
