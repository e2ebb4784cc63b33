/*
 * Turns Firebase Cloud Messaging data messages into Android notifications and keeps the signed-in
 * user's topic subscription in step with the account. The companion helpers are static.
 * handleFCMTopic subscribes the user's topic, drops an earlier account's topic and retries an
 * unsubscribe that failed before. setupNotificationChannels registers any missing channel from
 * NotificationChannelType. onNewToken stores refreshed tokens. onMessageReceived reads the data
 * payload and builds a deep link from the notice type, then handleFirebaseMessage posts the
 * notification on a channel chosen by the sound key. LocalStorage holds the subscribed account,
 * the failed unsubscribe and the token across calls and launches.
 */
package vn.pelrevex.galaxy.util.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.messaging.ktx.messaging

import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.NotificationChannelType
import vn.pelrevex.common.storage.LocalStorage
import vn.pelrevex.domain.models.notice.NoticeType
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.galaxy.App
import vn.pelrevex.galaxy.R
import vn.pelrevex.galaxy.ui.main.MainTabActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        private const val TOPIC_PREFIX = "PelreVex-"

        /**
         * With a null profile only the pending-unsubscribe retry runs, so calling this after
         * sign-out still finishes an earlier failed unsubscribe.
         */
        fun handleFCMTopic(profile: UserProfile?) {
            if (profile != null) {
                // A non-null profile with a null username throws here, before any subscription
                // starts.
                val username = profile.username!!

                // subscribe to receive remote notification
                subscribeToFCM(username)

                // Check if FCM Topic of old account is not removed
                val fcmTokenSubscribed = LocalStorage.getFcmTokenSubscribed()
                // The comparison ignores case, so a stored "ABC" against a current "abc" keeps the
                // topic. A null or empty stored value means there is nothing to unsubscribe. The
                // stored value is only overwritten in the subscribe completion listener, after the
                // subscribe task completes.
                val needToUnsubscribe = !fcmTokenSubscribed.isNullOrEmpty()
                        && fcmTokenSubscribed.uppercase() != (profile.username ?: "").uppercase()

                if (needToUnsubscribe) {
                    // With isClear false, a failure is saved for a later retry, but a success
                    // leaves any existing retry record untouched.
                    unsubscribeToFCM(fcmTokenSubscribed, false)
                }
            }

            // Check if the latest token is not UnSubscribed
            LocalStorage.getFcmTokenUnsubscribeFailed()
                .takeIf { !it.isNullOrEmpty() }
                ?.let { unsubscribeToFCM(it, true) }
        }

        private fun subscribeToFCM(username: String) {
            // Topic is the prefix plus the raw username, e.g. "abc" subscribes to "PelreVex-abc".
            Firebase.messaging.subscribeToTopic(TOPIC_PREFIX + username)
                .addOnCompleteListener { task ->
                    val msg = if (task.isSuccessful) {
                        "Subscribe for $username"
                    } else "Failed to subscribe for $username"
                    LogHelper.logInfo(msg)

                    // Save current account is subscribed FCM Topic
                    LocalStorage.setFcmTokenSubscribed(username)
                }
        }

        /**
         * The topic is built the same way as in subscribeToFCM, so the name passed here must be
         * the raw username that was subscribed.
         */
        fun unsubscribeToFCM(username: String, isClear: Boolean) {
            Firebase.messaging.unsubscribeFromTopic(TOPIC_PREFIX + username)
                .addOnCompleteListener { task ->
                    val msg = if (task.isSuccessful) {
                        "UnSubscribe => OK for $username"
                    } else {
                        // Save UnSubscribe FCM Topic fail for try later
                        LocalStorage.setFcmTokenUnsubscribeFailed(username)
                        "Failed to unsubscribe => save for try later for $username"
                    }
                    LogHelper.logDebug(javaClass, msg)
                    // With isClear the retry record is emptied only when this attempt succeeds
                    // and the record still holds this username.
                    if (isClear && task.isSuccessful
                        && LocalStorage.getFcmTokenUnsubscribeFailed() == username
                    ) {
                        LocalStorage.setFcmTokenUnsubscribeFailed("")
                    }
                }
        }

        /**
         * Channels that already exist are skipped, so repeated calls create nothing new. This
         * matters because Android ignores later changes to an existing channel's sound and
         * importance.
         */
        fun setupNotificationChannels(context: Context) {
            LogHelper.logDebug(
                javaClass,
                "onMessageReceived: setupNotificationChannels"
            )
            val channels = NotificationChannelType.values()
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

            channels.forEach { channelType ->
                // Create only the channels that are not registered yet
                val notificationChannel =
                    notificationManager?.getNotificationChannel(channelType.channelId())
                // If the NotificationManager cast fails, the lookup yields null for every channel.
                // setupChannel then also finds no manager and creates nothing.
                if (notificationChannel == null) {
                    setupChannel(context, channelType)
                }
            }
        }

        private fun setupChannel(context: Context, channelType: NotificationChannelType) {
            val AUDIO_ATTRIBUTES = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            val channel =
                NotificationChannel(
                    channelType.channelId(),
                    channelType.channelName(),
                    NotificationManager.IMPORTANCE_HIGH
                )
            // When soundUri returns null, no sound is set and the channel keeps the system default
            // sound.
            channelType.soundUri(context.packageName)?.let { soundUri -> channel.setSound(soundUri, AUDIO_ATTRIBUTES) }
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.createNotificationChannel(channel)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        LogHelper.logDebug(javaClass, "Refreshed token: $token")
        // Only the token is stored; topic subscriptions are not touched when it changes.
        LocalStorage.setFcmToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        LogHelper.logDebug(javaClass, "remoteMessage: ${remoteMessage.data}")

        // Missing payload keys become empty strings, so later steps never see null values.
        val title = remoteMessage.data["title"].orEmpty()
        val body = remoteMessage.data["body"].orEmpty()
        val sound = remoteMessage.data["sound"].orEmpty()
        val type = remoteMessage.data["type"].orEmpty()
        val key = remoteMessage.data["id"].orEmpty()
        val ts = remoteMessage.data["timestamp"].orEmpty()
        val deepLink = buildDeepLink(type, key, ts)

        handleFirebaseMessage(
            title,
            body,
            sound,
            deepLink
        )
        super.onMessageReceived(remoteMessage)
    }

    private fun buildDeepLink(noticeType: String, key: String, ts: String): String? {
        LogHelper.logDebug(javaClass, "buildDeepLink with type: $noticeType, key: $key")
        // The type is trimmed and upper-cased before it is matched against enum names, so " ticket
        // " selects TICKET. An empty or unknown type matches nothing, falls to the else branch and
        // yields a null deep link.
        val type = NoticeType.values().firstOrNull {
            it.name == noticeType.trim().uppercase()
        }
        var deepLink: String? = null
        when (type) {
            NoticeType.COMMON, NoticeType.NOTICE, NoticeType.REMIND, NoticeType.TRANSACTION, NoticeType.DOCUMENT -> {
                // An empty id leaves an empty segment where {noticeKey} was.
                deepLink = getString(R.string.deep_link_notice_event).replace(
                    oldValue = "{noticeKey}",
                    newValue = key
                )
            }

            NoticeType.TICKET -> {
                deepLink = getString(R.string.deep_link_ticket_event).replace(
                    oldValue = "{ticketKey}",
                    newValue = key
                )
            }

            // GPS links carry both the id and the "timestamp" value from the payload.
            NoticeType.GPS -> {
                deepLink = getString(R.string.deep_link_event).replace(
                    oldValue = "{notificationKey}",
                    newValue = key
                ).replace(
                    oldValue = "{createdAtTs}",
                    newValue = ts
                )
            }

            else -> {

            }
        }
        return deepLink
    }

    fun handleFirebaseMessage(title: String, message: String, soundKey: String, deepLink: String?) {
        val notificationManager = NotificationManagerCompat.from(this)

        // Xác định Activity để hiện thị và width các dữ liệu tương ứng
        val currentActivity = App.appOpenManager?.activity
        // The launch target is the class of the activity App.appOpenManager currently holds, or
        // MainTabActivity if it holds none. NEW_TASK with CLEAR_TASK makes the tap start that
        // activity in a fresh task.
        val intent = if (currentActivity != null) {
            Intent(this, currentActivity::class.java).apply {
                flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        } else {
            Intent(this, MainTabActivity::class.java).apply {
                flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }


        if (deepLink != null) {
            LogHelper.logDebug(javaClass, "add deepLink for notification: $deepLink")
            // The deep link travels as the intent's data URI, which the target activity reads on
            // launch.
            intent.data = Uri.parse(deepLink)
        }

        // Every notification uses request code 0. PendingIntent matching compares the intent's
        // data and component, so different deep links still get separate PendingIntents. On API 31
        // and later a mutability flag must be given, and both branches give FLAG_IMMUTABLE.
        val pendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

        // The sound key is compared without case against channel ids. An empty or unmatched key
        // such as "" falls back to DEFAULT.
        val channelType = getChannelTypeBySound(soundName = soundKey)

        var builder = NotificationCompat.Builder(this, channelType.channelId()).apply {
            setSmallIcon(R.drawable.icon_notification)
            setColor(ContextCompat.getColor(this@MyFirebaseMessagingService, R.color.colorPrimary))
            setColorized(true)
            setContentTitle(title)
            setContentText(message)
            setAutoCancel(true)
            priority = NotificationCompat.PRIORITY_HIGH
            setContentIntent(pendingIntent)
        }

        val id = getUniqueId()
        // On API 33 and later, if POST_NOTIFICATIONS is not granted, the message is dropped
        // silently with no notification and no log.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        notificationManager.notify(id, builder.build())
    }

    private fun getChannelTypeBySound(
        soundName: String,
        defaultChannel: NotificationChannelType = NotificationChannelType.DEFAULT
    ): NotificationChannelType {
        val channel =
            NotificationChannelType.values().find { it.channelId().lowercase() == soundName.lowercase() } ?: defaultChannel
        return channel
    }

    /**
     * The id is the current millisecond count modulo 10000, giving 0 to 9999. For example,
     * 1700000012345 yields 2345. Two messages whose times differ by a multiple of 10 seconds get
     * the same id, and the later one replaces the earlier notification.
     */
    private fun getUniqueId() = ((System.currentTimeMillis() % 10000).toInt())
}
