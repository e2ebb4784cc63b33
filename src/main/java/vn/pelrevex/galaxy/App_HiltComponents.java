/*
 * Declares the dependency-injection component tree that Hilt uses to supply objects to the
 * application, its activities, fragments, views, services and ViewModels. SingletonC is the root,
 * and every other component is a Dagger subcomponent attached through a chain of small builder
 * modules, so a child sees all bindings of its ancestors but never those of its parent, siblings
 * or children. At runtime components are built top-down: the root first, then a retained component
 * per activity, then activity, fragment and view components, each from a builder that Hilt fetches
 * through an entry point on the parent. Scoped bindings are cached per component instance, and
 * that cache is the only state shared between injections.
 */
package vn.pelrevex.galaxy;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import vn.pelrevex.feature.account.ui.account.accountMenu.AccountFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.account.accountMenu.AccountViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.account.contactSupplier.ContactSupplierFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.account.contactSupplier.ContactSupplierViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.account.fence.fence_detail.FenceDetailFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.account.fence.fence_detail.FenceDetailViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.account.fence.fence_list.FenceListFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.account.fence.fence_list.FenceListViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.account.landmark.landmark_detail.LandmarkDetailFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.account.landmark.landmark_detail.LandmarkDetailViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.account.landmark.landmark_list.LandmarkListFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.account.landmark.landmark_list.LandmarkListViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.account.profileEdit.ProfileEditFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.account.profileEdit.ProfileEditViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.business.businessMenu.BusinessMenuFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.business.businessMenu.BusinessMenuViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.business.deviceMove.DeviceMoveFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.business.deviceMove.DeviceMoveViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.business.userAdd.UserAddFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.business.userAdd.UserAddViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.business.userMove.UserMoveFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.business.userMove.UserMoveViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.business.userReset.UserResetPasswordFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.business.userReset.UserResetPasswordViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.document.detailModal.DocumentDetailModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.document.detailModal.DocumentDetailViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.document.documentList.DocumentListFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.document.documentList.DocumentListViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.notice.noticeDetail.NoticeDetailFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.notice.noticeDetail.NoticeDetailViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.notice.noticeList.NoticeListFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.notice.noticeList.NoticeListViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.privacy.AppPrivacyFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.privacy.AppPrivacyViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.reminder.reminderDetail.ReminderDetailModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.reminder.reminderDetail.ReminderDetailViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.reminder.reminderList.ReminderListFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.reminder.reminderList.ReminderListViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.reportMenu.ReportMenuFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.reportMenu.ReportMenuViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.reports.fuelChart.FuelChartFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.reports.fuelChart.FuelChartViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.reports.speedChart.SpeedChartFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.reports.speedChart.SpeedChartViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.reports.summaryByDay.SummaryByDayFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.reports.summaryByDay.SummaryByDayViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.reports.temperatureChart.TemperatureChartFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.reports.temperatureChart.TemperatureChartViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.reports.tripDetail.TripDetailFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.reports.tripDetail.TripDetailViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.setting.changePassword.ChangePasswordFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.setting.changePassword.ChangePasswordViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.setting.changeUsername.ChangeUsernameFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.setting.changeUsername.ChangeUsernameViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.setting.linkEmail.LinkEmailFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.setting.linkEmail.LinkEmailViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.setting.settingMenu.SettingMenuFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.setting.settingMenu.SettingMenuViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.ticket.ticketAdd.TicketAddBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.ticket.ticketAdd.TicketAddViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.ticket.ticketDetail.TicketDetailFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.ticket.ticketDetail.TicketDetailViewModel_HiltModules;
import vn.pelrevex.feature.account.ui.ticket.ticketList.TicketListFragment_GeneratedInjector;
import vn.pelrevex.feature.account.ui.ticket.ticketList.TicketListViewModel_HiltModules;
import vn.pelrevex.feature.auth.common.LoginViewModel_HiltModules;
import vn.pelrevex.feature.auth.forgot.ForgotPasswordFragment_GeneratedInjector;
import vn.pelrevex.feature.auth.forgot.ForgotPasswordViewModel_HiltModules;
import vn.pelrevex.feature.auth.login.LoginFragment_GeneratedInjector;
import vn.pelrevex.feature.auth.login01.LoginOneFragment_GeneratedInjector;
import vn.pelrevex.feature.auth.login02.LoginTwoFragment_GeneratedInjector;
import vn.pelrevex.feature.auth.login03.LoginThreeFragment_GeneratedInjector;
import vn.pelrevex.feature.auth.login04.LoginFourFragment_GeneratedInjector;
import vn.pelrevex.feature.auth.login05.LoginFiveFragment_GeneratedInjector;
import vn.pelrevex.feature.auth.login24.LoginZ24Fragment_GeneratedInjector;
import vn.pelrevex.feature.auth.profile.ProfileUpdateFragment_GeneratedInjector;
import vn.pelrevex.feature.auth.profile.ProfileUpdateViewModel_HiltModules;
import vn.pelrevex.feature.auth.scanCode.LoginScanImeiFragment_GeneratedInjector;
import vn.pelrevex.feature.auth.scanCode.LoginScanImeiViewModel_HiltModules;
import vn.pelrevex.feature.auth.switchAccount.SwitchAccountFragment_GeneratedInjector;
import vn.pelrevex.feature.auth.switchAccount.SwitchAccountViewModel_HiltModules;
import vn.pelrevex.feature.device.commandsend.CommandSendFragment_GeneratedInjector;
import vn.pelrevex.feature.device.commandsend.CommandSendViewModel_HiltModules;
import vn.pelrevex.feature.device.commandtemplate.CommandTemplateFragment_GeneratedInjector;
import vn.pelrevex.feature.device.commandtemplate.CommandTemplateViewModel_HiltModules;
import vn.pelrevex.feature.device.deviceEdit.DeviceEditFragment_GeneratedInjector;
import vn.pelrevex.feature.device.deviceEdit.DeviceEditViewModel_HiltModules;
import vn.pelrevex.feature.device.deviceInfo.DeviceInfoFragment_GeneratedInjector;
import vn.pelrevex.feature.device.deviceInfo.DeviceInfoViewModel_HiltModules;
import vn.pelrevex.feature.device.device_action.DeviceActionFragment_GeneratedInjector;
import vn.pelrevex.feature.device.device_action.DeviceActionViewModel_HiltModules;
import vn.pelrevex.feature.device.device_list.advanced.DeviceListAdvancedFragment_GeneratedInjector;
import vn.pelrevex.feature.device.device_list.advanced.DeviceListAdvancedViewModel_HiltModules;
import vn.pelrevex.feature.device.device_list.basic.DeviceListBasicFragment_GeneratedInjector;
import vn.pelrevex.feature.device.device_list.basic.DeviceListBasicViewModel_HiltModules;
import vn.pelrevex.feature.device.device_list.galaxy.DeviceListGalaxyFragment_GeneratedInjector;
import vn.pelrevex.feature.device.device_list.galaxy.DeviceListGalaxyViewModel_HiltModules;
import vn.pelrevex.feature.device.notification.DeviceNotificationListFragment_GeneratedInjector;
import vn.pelrevex.feature.device.notification.DeviceNotificationListViewModel_HiltModules;
import vn.pelrevex.feature.device.playback.advanced.DevicePlaybackAdvancedFragment_GeneratedInjector;
import vn.pelrevex.feature.device.playback.advanced.DevicePlaybackAdvancedViewModel_HiltModules;
import vn.pelrevex.feature.device.playback.galaxy.DevicePlaybackFragment_GeneratedInjector;
import vn.pelrevex.feature.device.playback.galaxy.DevicePlaybackViewModel_HiltModules;
import vn.pelrevex.feature.device.routes.DeviceHistoryRoutesFragment_GeneratedInjector;
import vn.pelrevex.feature.device.routes.DeviceHistoryRoutesViewModel_HiltModules;
import vn.pelrevex.feature.device.tracking.advanced.DeviceTrackingAdvancedFragment_GeneratedInjector;
import vn.pelrevex.feature.device.tracking.advanced.DeviceTrackingAdvancedViewModel_HiltModules;
import vn.pelrevex.feature.device.tracking.galaxy.DeviceTrackingFragment_GeneratedInjector;
import vn.pelrevex.feature.device.tracking.galaxy.DeviceTrackingViewModel_HiltModules;
import vn.pelrevex.feature.map.advanced.MapAdvancedFragment_GeneratedInjector;
import vn.pelrevex.feature.map.advanced.MapAdvancedViewModel_HiltModules;
import vn.pelrevex.feature.map.common.MapCommonFragment_GeneratedInjector;
import vn.pelrevex.feature.map.common.MapCommonViewModel_HiltModules;
import vn.pelrevex.feature.map.smart.MapSmartFragment_GeneratedInjector;
import vn.pelrevex.feature.map.smart.MapSmartViewModel_HiltModules;
import vn.pelrevex.feature.notification.notification_detail.NotificationDetailFragment_GeneratedInjector;
import vn.pelrevex.feature.notification.notification_detail.NotificationDetailViewModel_HiltModules;
import vn.pelrevex.feature.notification.notification_list.NotificationListFragment_GeneratedInjector;
import vn.pelrevex.feature.notification.notification_list.NotificationListViewModel_HiltModules;
import vn.pelrevex.feature.notification.notification_options.NotificationSettingOptionsFragment_GeneratedInjector;
import vn.pelrevex.feature.notification.notification_options.NotificationSettingOptionsViewModel_HiltModules;
import vn.pelrevex.feature.notification.notification_setting.NotificationSettingFragment_GeneratedInjector;
import vn.pelrevex.feature.notification.notification_setting.NotificationSettingViewModel_HiltModules;
import vn.pelrevex.feature.notification.schedule_weekday.ScheduleWeekdayFragment_GeneratedInjector;
import vn.pelrevex.feature.notification.schedule_weekday.ScheduleWeekdayViewModel_HiltModules;
import vn.pelrevex.feature.share.MainActivityViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.dataLog.DataLogModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.dataLog.DataLogViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker.DepartmentPickerBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker.DepartmentPickerViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon.DeviceIconModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon.DeviceIconModalViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.DevicePickerBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.DevicePickerViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker.DocumentTypePickerBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker.DocumentTypePickerViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.fuelChange.FuelChangeModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.fuelChange.FuelChangeViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal.NoticeDetailModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal.NoticeDetailModalViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.photoDetail.PhotoDetailModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.photoDetail.PhotoDetailViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.photoPreview.PhotoPreviewModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.photoPreview.PhotoPreviewViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.reminderType.ReminderTypePickerBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.reminderType.ReminderTypePickerViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.timeZone.TimeZoneModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.timeZone.TimeZoneModalViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.userRole.UserRoleModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.userRole.UserRoleModalViewModel_HiltModules;
import vn.pelrevex.feature.share.bottomSheet.modal.userTree.UserTreeModalBottomSheetFragment_GeneratedInjector;
import vn.pelrevex.feature.share.bottomSheet.modal.userTree.UserTreeModalViewModel_HiltModules;
import vn.pelrevex.feature.share.ui.searchDevice.SearchDeviceGlobalFragment_GeneratedInjector;
import vn.pelrevex.feature.share.ui.searchDevice.SearchDeviceGlobalViewModel_HiltModules;
import vn.pelrevex.feature.share.ui.userTree.UserTreeListFragment_GeneratedInjector;
import vn.pelrevex.feature.share.ui.userTree.UserTreeListViewModel_HiltModules;
import vn.pelrevex.galaxy.di.modules.AppModule;
import vn.pelrevex.galaxy.di.modules.DatabaseModule;
import vn.pelrevex.galaxy.di.modules.MoshiModule;
import vn.pelrevex.galaxy.di.modules.NavigatorModule;
import vn.pelrevex.galaxy.di.modules.OkHttpClientModule;
import vn.pelrevex.galaxy.di.modules.PreferencesModule;
import vn.pelrevex.galaxy.di.modules.RepositoryModule;
import vn.pelrevex.galaxy.di.modules.RetrofitModule;
import vn.pelrevex.galaxy.di.modules.StorageModule;
import vn.pelrevex.galaxy.ui.main.MainTabActivity_GeneratedInjector;
import vn.pelrevex.galaxy.ui.splash.SplashScreenActivity_GeneratedInjector;
import vn.pelrevex.galaxy.ui.splash.SplashScreenViewModel_HiltModules;

/**
 * Holder for the nested component types; it has no state or behaviour of its own, and Hilt refers
 * to the nested classes by their qualified names, such as App_HiltComponents.SingletonC.
 */
public final class App_HiltComponents {
  /**
   * Private so the holder is never instantiated; only the nested types are meant to be used.
   */
  private App_HiltComponents() {
  }

  @Component(
      modules = {
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MoshiModule.class,
          OkHttpClientModule.class,
          PreferencesModule.class,
          RetrofitModule.class,
          StorageModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Service-level component with no modules of its own, so anything injected through it can draw
   * only on bindings from the root. It becomes a child of SingletonC because ServiceCBuilderModule
   * is installed there.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Builder that Hilt's ServiceComponentManager obtains as a ServiceComponentBuilder through the
     * root's ServiceComponentBuilderEntryPoint, to create a ServiceC for a service instance.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.KeyModule.class,
          AppPrivacyViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BusinessMenuViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ChangeUsernameViewModel_HiltModules.KeyModule.class,
          CommandSendViewModel_HiltModules.KeyModule.class,
          CommandTemplateViewModel_HiltModules.KeyModule.class,
          ContactSupplierViewModel_HiltModules.KeyModule.class,
          DataLogViewModel_HiltModules.KeyModule.class,
          DepartmentPickerViewModel_HiltModules.KeyModule.class,
          DeviceActionViewModel_HiltModules.KeyModule.class,
          DeviceEditViewModel_HiltModules.KeyModule.class,
          DeviceHistoryRoutesViewModel_HiltModules.KeyModule.class,
          DeviceIconModalViewModel_HiltModules.KeyModule.class,
          DeviceInfoViewModel_HiltModules.KeyModule.class,
          DeviceListAdvancedViewModel_HiltModules.KeyModule.class,
          DeviceListBasicViewModel_HiltModules.KeyModule.class,
          DeviceListGalaxyViewModel_HiltModules.KeyModule.class,
          DeviceMoveViewModel_HiltModules.KeyModule.class,
          DeviceNotificationListViewModel_HiltModules.KeyModule.class,
          DevicePickerViewModel_HiltModules.KeyModule.class,
          DevicePlaybackAdvancedViewModel_HiltModules.KeyModule.class,
          DevicePlaybackViewModel_HiltModules.KeyModule.class,
          DeviceTrackingAdvancedViewModel_HiltModules.KeyModule.class,
          DeviceTrackingViewModel_HiltModules.KeyModule.class,
          DocumentDetailViewModel_HiltModules.KeyModule.class,
          DocumentListViewModel_HiltModules.KeyModule.class,
          DocumentTypePickerViewModel_HiltModules.KeyModule.class,
          EmailConfirmModalViewModel_HiltModules.KeyModule.class,
          FenceDetailViewModel_HiltModules.KeyModule.class,
          FenceListViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          FuelChangeViewModel_HiltModules.KeyModule.class,
          FuelChartViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LandmarkDetailViewModel_HiltModules.KeyModule.class,
          LandmarkListViewModel_HiltModules.KeyModule.class,
          LinkEmailViewModel_HiltModules.KeyModule.class,
          LoginScanImeiViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MapAdvancedViewModel_HiltModules.KeyModule.class,
          MapCommonViewModel_HiltModules.KeyModule.class,
          MapSmartViewModel_HiltModules.KeyModule.class,
          NoticeDetailModalViewModel_HiltModules.KeyModule.class,
          NoticeDetailViewModel_HiltModules.KeyModule.class,
          NoticeListViewModel_HiltModules.KeyModule.class,
          NotificationDetailViewModel_HiltModules.KeyModule.class,
          NotificationListViewModel_HiltModules.KeyModule.class,
          NotificationSettingOptionsViewModel_HiltModules.KeyModule.class,
          NotificationSettingViewModel_HiltModules.KeyModule.class,
          PhotoDetailViewModel_HiltModules.KeyModule.class,
          PhotoPreviewViewModel_HiltModules.KeyModule.class,
          ProfileEditViewModel_HiltModules.KeyModule.class,
          ProfileUpdateViewModel_HiltModules.KeyModule.class,
          ReminderDetailViewModel_HiltModules.KeyModule.class,
          ReminderListViewModel_HiltModules.KeyModule.class,
          ReminderTypePickerViewModel_HiltModules.KeyModule.class,
          ReportMenuViewModel_HiltModules.KeyModule.class,
          ScheduleWeekdayViewModel_HiltModules.KeyModule.class,
          SearchDeviceGlobalViewModel_HiltModules.KeyModule.class,
          SettingMenuViewModel_HiltModules.KeyModule.class,
          SpeedChartViewModel_HiltModules.KeyModule.class,
          SplashScreenViewModel_HiltModules.KeyModule.class,
          SummaryByDayViewModel_HiltModules.KeyModule.class,
          SwitchAccountViewModel_HiltModules.KeyModule.class,
          TemperatureChartViewModel_HiltModules.KeyModule.class,
          TicketAddViewModel_HiltModules.KeyModule.class,
          TicketDetailViewModel_HiltModules.KeyModule.class,
          TicketListViewModel_HiltModules.KeyModule.class,
          TimeZoneModalViewModel_HiltModules.KeyModule.class,
          TripDetailViewModel_HiltModules.KeyModule.class,
          UserAddViewModel_HiltModules.KeyModule.class,
          UserMoveViewModel_HiltModules.KeyModule.class,
          UserResetPasswordViewModel_HiltModules.KeyModule.class,
          UserRoleModalViewModel_HiltModules.KeyModule.class,
          UserTreeListViewModel_HiltModules.KeyModule.class,
          UserTreeModalViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder that Hilt gets through the root's ActivityRetainedComponentBuilderEntryPoint. Its
    // component is kept across rotation. For example, when an activity is rotated, the first and
    // second activity instances share one ActivityRetainedC, so a retained-scoped binding injected
    // into both is the same object.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component, child of ActivityRetainedC. Its two injector interfaces provide the
   * member-injection methods for MainTabActivity and SplashScreenActivity.
   * DefaultViewModelFactories.ActivityEntryPoint and the HiltViewModelFactory creator entry point
   * give the activity's default ViewModel factory what it needs: the ViewModel keys and a
   * ViewModelC builder, both inherited from ActivityRetainedC. FragmentCBuilderModule and
   * ViewCBuilderModule make FragmentC and ViewC its children. It carries no scope annotation, so
   * only unscoped or ancestor-scoped bindings are available here.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      MainTabActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector {
    // Builder reached through ActivityRetainedC's ActivityComponentBuilderEntryPoint. Hilt's
    // ActivityComponentManager uses it to create a component for each new activity instance, so,
    // unlike the retained component, this one is built again after a rotation.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment component, child of ActivityC, so a fragment sees root, retained and activity
   * bindings. NavigatorModule is installed only here, so its bindings reach fragments and
   * ViewWithFragmentC but not activities, ViewC views, services or ViewModels. Asking for them in
   * any of those places is a missing binding that Dagger reports. Each *_GeneratedInjector
   * interface adds the member-injection method for one fragment or bottom sheet, and an injected
   * fragment needs its interface in this list. DefaultViewModelFactories.FragmentEntryPoint
   * supplies the fragment's default ViewModel factory.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          NavigatorModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      AccountFragment_GeneratedInjector,
      ContactSupplierFragment_GeneratedInjector,
      FenceDetailFragment_GeneratedInjector,
      FenceListFragment_GeneratedInjector,
      LandmarkDetailFragment_GeneratedInjector,
      LandmarkListFragment_GeneratedInjector,
      ProfileEditFragment_GeneratedInjector,
      BusinessMenuFragment_GeneratedInjector,
      DeviceMoveFragment_GeneratedInjector,
      UserAddFragment_GeneratedInjector,
      UserMoveFragment_GeneratedInjector,
      UserResetPasswordFragment_GeneratedInjector,
      DocumentDetailModalBottomSheetFragment_GeneratedInjector,
      DocumentListFragment_GeneratedInjector,
      NoticeDetailFragment_GeneratedInjector,
      NoticeListFragment_GeneratedInjector,
      AppPrivacyFragment_GeneratedInjector,
      ReminderDetailModalBottomSheetFragment_GeneratedInjector,
      ReminderListFragment_GeneratedInjector,
      ReportMenuFragment_GeneratedInjector,
      FuelChartFragment_GeneratedInjector,
      SpeedChartFragment_GeneratedInjector,
      SummaryByDayFragment_GeneratedInjector,
      TemperatureChartFragment_GeneratedInjector,
      TripDetailFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      ChangeUsernameFragment_GeneratedInjector,
      LinkEmailFragment_GeneratedInjector,
      SettingMenuFragment_GeneratedInjector,
      TicketAddBottomSheetFragment_GeneratedInjector,
      TicketDetailFragment_GeneratedInjector,
      TicketListFragment_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      LoginOneFragment_GeneratedInjector,
      LoginTwoFragment_GeneratedInjector,
      LoginThreeFragment_GeneratedInjector,
      LoginFourFragment_GeneratedInjector,
      LoginFiveFragment_GeneratedInjector,
      LoginZ24Fragment_GeneratedInjector,
      ProfileUpdateFragment_GeneratedInjector,
      LoginScanImeiFragment_GeneratedInjector,
      SwitchAccountFragment_GeneratedInjector,
      CommandSendFragment_GeneratedInjector,
      CommandTemplateFragment_GeneratedInjector,
      DeviceEditFragment_GeneratedInjector,
      DeviceInfoFragment_GeneratedInjector,
      DeviceActionFragment_GeneratedInjector,
      DeviceListAdvancedFragment_GeneratedInjector,
      DeviceListBasicFragment_GeneratedInjector,
      DeviceListGalaxyFragment_GeneratedInjector,
      DeviceNotificationListFragment_GeneratedInjector,
      DevicePlaybackAdvancedFragment_GeneratedInjector,
      DevicePlaybackFragment_GeneratedInjector,
      DeviceHistoryRoutesFragment_GeneratedInjector,
      DeviceTrackingAdvancedFragment_GeneratedInjector,
      DeviceTrackingFragment_GeneratedInjector,
      MapAdvancedFragment_GeneratedInjector,
      MapCommonFragment_GeneratedInjector,
      MapSmartFragment_GeneratedInjector,
      NotificationDetailFragment_GeneratedInjector,
      NotificationListFragment_GeneratedInjector,
      NotificationSettingOptionsFragment_GeneratedInjector,
      NotificationSettingFragment_GeneratedInjector,
      ScheduleWeekdayFragment_GeneratedInjector,
      DataLogModalBottomSheetFragment_GeneratedInjector,
      DepartmentPickerBottomSheetFragment_GeneratedInjector,
      DeviceIconModalBottomSheetFragment_GeneratedInjector,
      DevicePickerBottomSheetFragment_GeneratedInjector,
      DocumentTypePickerBottomSheetFragment_GeneratedInjector,
      EmailConfirmModalBottomSheetFragment_GeneratedInjector,
      FuelChangeModalBottomSheetFragment_GeneratedInjector,
      NoticeDetailModalBottomSheetFragment_GeneratedInjector,
      PhotoDetailModalBottomSheetFragment_GeneratedInjector,
      PhotoPreviewModalBottomSheetFragment_GeneratedInjector,
      ReminderTypePickerBottomSheetFragment_GeneratedInjector,
      TimeZoneModalBottomSheetFragment_GeneratedInjector,
      UserRoleModalBottomSheetFragment_GeneratedInjector,
      UserTreeModalBottomSheetFragment_GeneratedInjector,
      SearchDeviceGlobalFragment_GeneratedInjector,
      UserTreeListFragment_GeneratedInjector {
    // Builder reached through ActivityC's FragmentComponentBuilderEntryPoint. Hilt's
    // FragmentComponentManager uses it to create a FragmentC for a fragment instance, which is why
    // a fragment can be injected only after it is attached to an injected activity.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views created with a fragment context. It is a child of FragmentC through
   * ViewWithFragmentCBuilderModule, so such views see fragment-level bindings, including those
   * from NavigatorModule. It has no modules of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder that Hilt's ViewComponentManager fetches through FragmentC's
     * ViewWithFragmentComponentBuilderEntryPoint when a view's context leads back to a fragment.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for views tied directly to an activity. It is a child of ActivityC and a sibling of
   * FragmentC, so unlike ViewWithFragmentC it cannot reach fragment or NavigatorModule bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder that Hilt's ViewComponentManager fetches through ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Naming ServiceC in subcomponents makes it a child of whichever component installs this module,
   * here SingletonC.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes the concrete builder as Hilt's generic ServiceComponentBuilder. That is the type the
     * root's ServiceComponentBuilderEntryPoint returns, so the entry point has a binding to hand
     * out only because of this line.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ActivityRetainedC is created beneath the root and inherits every
   * singleton binding.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the concrete builder as ActivityRetainedComponentBuilder, the type the root's
     * builder entry point returns to Hilt.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Component created for each ViewModel the Hilt factory builds, child of ActivityRetainedC. Each
   * BindsModule puts one ViewModel's provider into the map the factory reads by class, which must
   * line up with the keys in ActivityRetainedC. RepositoryModule is installed only here. Its
   * bindings can therefore be injected into ViewModels and into whatever they depend on, but not
   * into activities, fragments, views or services, where Dagger reports them as missing.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule adds the factory's own support bindings.
   */
  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.BindsModule.class,
          AppPrivacyViewModel_HiltModules.BindsModule.class,
          BusinessMenuViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ChangeUsernameViewModel_HiltModules.BindsModule.class,
          CommandSendViewModel_HiltModules.BindsModule.class,
          CommandTemplateViewModel_HiltModules.BindsModule.class,
          ContactSupplierViewModel_HiltModules.BindsModule.class,
          DataLogViewModel_HiltModules.BindsModule.class,
          DepartmentPickerViewModel_HiltModules.BindsModule.class,
          DeviceActionViewModel_HiltModules.BindsModule.class,
          DeviceEditViewModel_HiltModules.BindsModule.class,
          DeviceHistoryRoutesViewModel_HiltModules.BindsModule.class,
          DeviceIconModalViewModel_HiltModules.BindsModule.class,
          DeviceInfoViewModel_HiltModules.BindsModule.class,
          DeviceListAdvancedViewModel_HiltModules.BindsModule.class,
          DeviceListBasicViewModel_HiltModules.BindsModule.class,
          DeviceListGalaxyViewModel_HiltModules.BindsModule.class,
          DeviceMoveViewModel_HiltModules.BindsModule.class,
          DeviceNotificationListViewModel_HiltModules.BindsModule.class,
          DevicePickerViewModel_HiltModules.BindsModule.class,
          DevicePlaybackAdvancedViewModel_HiltModules.BindsModule.class,
          DevicePlaybackViewModel_HiltModules.BindsModule.class,
          DeviceTrackingAdvancedViewModel_HiltModules.BindsModule.class,
          DeviceTrackingViewModel_HiltModules.BindsModule.class,
          DocumentDetailViewModel_HiltModules.BindsModule.class,
          DocumentListViewModel_HiltModules.BindsModule.class,
          DocumentTypePickerViewModel_HiltModules.BindsModule.class,
          EmailConfirmModalViewModel_HiltModules.BindsModule.class,
          FenceDetailViewModel_HiltModules.BindsModule.class,
          FenceListViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          FuelChangeViewModel_HiltModules.BindsModule.class,
          FuelChartViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LandmarkDetailViewModel_HiltModules.BindsModule.class,
          LandmarkListViewModel_HiltModules.BindsModule.class,
          LinkEmailViewModel_HiltModules.BindsModule.class,
          LoginScanImeiViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MapAdvancedViewModel_HiltModules.BindsModule.class,
          MapCommonViewModel_HiltModules.BindsModule.class,
          MapSmartViewModel_HiltModules.BindsModule.class,
          NoticeDetailModalViewModel_HiltModules.BindsModule.class,
          NoticeDetailViewModel_HiltModules.BindsModule.class,
          NoticeListViewModel_HiltModules.BindsModule.class,
          NotificationDetailViewModel_HiltModules.BindsModule.class,
          NotificationListViewModel_HiltModules.BindsModule.class,
          NotificationSettingOptionsViewModel_HiltModules.BindsModule.class,
          NotificationSettingViewModel_HiltModules.BindsModule.class,
          PhotoDetailViewModel_HiltModules.BindsModule.class,
          PhotoPreviewViewModel_HiltModules.BindsModule.class,
          ProfileEditViewModel_HiltModules.BindsModule.class,
          ProfileUpdateViewModel_HiltModules.BindsModule.class,
          ReminderDetailViewModel_HiltModules.BindsModule.class,
          ReminderListViewModel_HiltModules.BindsModule.class,
          ReminderTypePickerViewModel_HiltModules.BindsModule.class,
          ReportMenuViewModel_HiltModules.BindsModule.class,
          RepositoryModule.class,
          ScheduleWeekdayViewModel_HiltModules.BindsModule.class,
          SearchDeviceGlobalViewModel_HiltModules.BindsModule.class,
          SettingMenuViewModel_HiltModules.BindsModule.class,
          SpeedChartViewModel_HiltModules.BindsModule.class,
          SplashScreenViewModel_HiltModules.BindsModule.class,
          SummaryByDayViewModel_HiltModules.BindsModule.class,
          SwitchAccountViewModel_HiltModules.BindsModule.class,
          TemperatureChartViewModel_HiltModules.BindsModule.class,
          TicketAddViewModel_HiltModules.BindsModule.class,
          TicketDetailViewModel_HiltModules.BindsModule.class,
          TicketListViewModel_HiltModules.BindsModule.class,
          TimeZoneModalViewModel_HiltModules.BindsModule.class,
          TripDetailViewModel_HiltModules.BindsModule.class,
          UserAddViewModel_HiltModules.BindsModule.class,
          UserMoveViewModel_HiltModules.BindsModule.class,
          UserResetPasswordViewModel_HiltModules.BindsModule.class,
          UserRoleModalViewModel_HiltModules.BindsModule.class,
          UserTreeListViewModel_HiltModules.BindsModule.class,
          UserTreeModalViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder bound as ViewModelComponentBuilder. For example, when a fragment asks for a
    // ViewModel, the default factory from FragmentEntryPoint checks the class against the keys,
    // builds a fresh ViewModelC with this builder, reads the provider map through
    // ViewModelFactoriesEntryPoint and calls the provider for that class.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so FragmentC is a child of the activity component rather than of the
   * retained or root component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds FragmentC.Builder as FragmentComponentBuilder, the type returned by ActivityC's
     * FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created beneath the retained component
   * and inherits its retained-scoped bindings and ViewModel keys.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds ActivityC.Builder as ActivityComponentBuilder, the type returned by
     * ActivityRetainedC's ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes ViewC a sibling of FragmentC rather than its child.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds ViewC.Builder as ViewComponentBuilder, the type returned by ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, so ViewWithFragmentC nests under the fragment component and sees its
   * bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentC.Builder as ViewWithFragmentComponentBuilder, the type returned by
     * FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ViewModelC is a sibling of ActivityC. ViewModels thus see
   * root and retained bindings but no activity or fragment ones, which lets them outlive a single
   * activity instance.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelC.Builder as ViewModelComponentBuilder, the type the activity's
     * HiltViewModelFactory creator entry point obtains from the retained component.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }
}
