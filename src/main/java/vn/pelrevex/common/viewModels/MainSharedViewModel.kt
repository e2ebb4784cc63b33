/*
 * Holds app-wide state that screens share through LiveData: login history, devices and their
 * filter, notifications, profile, selected items, and the bottom-navigation and login flags.
 * Screens observe these fields and write to them directly, and clearData resets the user-specific
 * data.
 */
package vn.pelrevex.common.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import vn.pelrevex.common.models.device.DeviceFilter
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.devicegroup.DeviceGroup
import vn.pelrevex.domain.models.devicetype.DeviceTypeCommand
import vn.pelrevex.domain.models.notification.Notification
import vn.pelrevex.domain.models.notification.NotificationSetting
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.models.utils.Login

class MainSharedViewModel() : ViewModel() {
  var isFullScreen: Boolean = false

  val lastLoginList = MutableLiveData<List<Login>>()
  val deviceFilter = MutableLiveData<DeviceFilter>().apply { DeviceFilter() }
  val deviceGroups = MutableLiveData<List<DeviceGroup>>()
  val devices = MutableLiveData<List<Device>>()
  val notifications = MutableLiveData<List<Notification>>()
  val notificationSetting = MutableLiveData<NotificationSetting>()
  val deviceNotifications = MutableLiveData<List<Notification>>().apply { listOf<Notification>() }
  val profileLiveData = MutableLiveData<UserProfile?>()
  val selectedUser = MutableLiveData<User?>()
  var selectedCommand = MutableLiveData<DeviceTypeCommand?>()

  /**
   * Starts as true, so bottom navigation shows until a screen sets it to false.
   */
  private val showBottomNav = MutableLiveData<Boolean>().apply { value = true }

  fun isShowBottomNav(): MutableLiveData<Boolean> = showBottomNav
  val isLoggedIn = MutableLiveData<Boolean>().apply { value = false }

  val userTreeSelectedUser = MutableLiveData<User?>()
  val deviceListSelectedDevice = MutableLiveData<DeviceDetail?>()


  /**
   * postValue lets this run off the main thread. Observers receive the device later, on the main
   * thread.
   */
  fun updateSelectedDevice(device: DeviceDetail) {
    deviceListSelectedDevice.postValue(device)
  }

  fun clearSelectedDevice() {
    deviceListSelectedDevice.postValue(null)
  }

  /**
   * Posted values arrive later on the main thread, so a setValue made just after this call can be
   * overwritten by a pending null. deviceNotifications gets an empty list instead of null, and
   * lastLoginList, isLoggedIn, showBottomNav and isFullScreen stay as they are.
   */
  fun clearData() {
    profileLiveData.postValue(null)
    selectedUser.postValue(null)
    userTreeSelectedUser.postValue(null)
    selectedCommand.postValue(null)
    deviceListSelectedDevice.postValue(null)
    this.devices.postValue(null)
    this.deviceFilter.postValue(null)
    deviceGroups.postValue(null)
    this.notifications.postValue(null)
    notificationSetting.postValue(null)
    deviceNotifications.postValue(listOf())
  }

}
