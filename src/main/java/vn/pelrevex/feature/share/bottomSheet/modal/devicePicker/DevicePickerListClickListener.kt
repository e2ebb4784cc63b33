/*
 * Callback that a device row uses to report the tapped DeviceDetail.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.devicePicker

import vn.pelrevex.domain.models.device.DeviceDetail

interface DevicePickerListClickListener {
    fun onItemClicked(item: DeviceDetail)
}
