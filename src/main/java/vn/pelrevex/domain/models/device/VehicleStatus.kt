/*
 * Lists vehicle states, each with a lowercase status string, such as STOP_IGNITION_ON with
 * "stop_ignition_on".
 */
package vn.pelrevex.domain.models.device

enum class VehicleStatus(val status: String) {
    RUN("run"), STOP("stop"), STOP_IGNITION_ON("stop_ignition_on"), LOST_GPS("lost_gps"),
    LOST_GPRS("lost_gprs"), EXPIRED("expired"), HISTORY_TRANSFER("history_transfer"),
    NODATA("nodata"), INACTIVE("inactive")
}
