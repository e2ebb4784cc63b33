/*
 * Shares notification lists and the notification setting between screens. The setting is nullable
 * so it can be cleared, and no field holds a value at first.
 */
package vn.pelrevex.common.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import vn.pelrevex.domain.models.notification.Notification
import vn.pelrevex.domain.models.notification.NotificationSetting

class NotificationSharedViewModel : ViewModel(){
  val notifications = MutableLiveData<List<Notification>>().apply { listOf<Notification>() }
  val setting = MutableLiveData<NotificationSetting?>()
  val deviceNotifications = MutableLiveData<List<Notification>>().apply { listOf<Notification>() }
}
