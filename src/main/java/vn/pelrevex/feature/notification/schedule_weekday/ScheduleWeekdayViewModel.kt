/*
 * An injectable view model that adds nothing to CommonViewModel.
 */
package vn.pelrevex.feature.notification.schedule_weekday

import javax.inject.Inject

import vn.pelrevex.common.base.CommonViewModel

class ScheduleWeekdayViewModel @Inject constructor() : CommonViewModel()
