/*
 * The clone extension returns a new DeviceIcon that copies every field except isSelected, which
 * comes from the argument, and JvmName makes Java callers see the class DeviceIconKt.
 */
@file:JvmName("DeviceIconKt")

package vn.pelrevex.domain.models.device

fun DeviceIcon.clone(isSelected: Boolean): DeviceIcon {
    return DeviceIcon(
        id = this.id,
        name = this.name,
        resourceSideId = this.resourceSideId,
        resourceTopId = this.resourceTopId,
        resourceTopFillId = this.resourceTopFillId,
        isSelected = isSelected
    )
}
