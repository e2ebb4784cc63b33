/*
 * Declares the callback the time-zone list uses to report a tapped AppTimeZone.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.timeZone

import vn.pelrevex.domain.models.AppTimeZone

interface TimeZoneClickListener {
  fun onItemClicked(item : AppTimeZone)
}
