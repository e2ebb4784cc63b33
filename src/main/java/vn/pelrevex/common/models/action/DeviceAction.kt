/*
 * Pairs an image resource and a name resource with a DeviceActionType.
 */
package vn.pelrevex.common.models.action

data class DeviceAction(
    val imageResourceId: Int,
    val nameResourceId: Int,
    val actionType: DeviceActionType
)
