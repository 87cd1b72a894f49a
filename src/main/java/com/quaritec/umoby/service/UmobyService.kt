/*
 * Runs as a bound and started foreground service that holds a notification while connected to a
 * device. onStartCommand promotes the service to the foreground with a notification on a channel
 * that it registers on each start. onDestroy and onTaskRemoved both call clearAll, which marks the
 * stored Wi-Fi device as unlocked through SDKTool and wipes the saved device and last pairing from
 * AppSettings. clearAll also disposes any subscription, cancels the notification and stops the
 * service. Hilt injects settings during super.onCreate, so it is available by the time these
 * callbacks run.
 */
package com.quaritec.umoby.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.norvidor.opensdk.SDKTool
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.R
import com.quaritec.umoby.common.extension.toDeviceInfo
import com.quaritec.umoby.common.extension.toInt
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class UmobyService : Hilt_UmobyService() {

    @Inject
    lateinit var settings: AppSettings

    /**
     * Declared lateinit, so clearAll checks isInitialized before disposing; otherwise an
     * unassigned property would throw UninitializedPropertyAccessException.
     */
    private lateinit var disposable: Disposable

    /**
     * The same id goes to startForeground and to cancel, so both refer to one notification.
     */
    private val notification_id = 101


    /**
     * Returned from onBind for every bind request.
     */
    private val mBinder = object : Binder() {
        val autoInstance: UmobyService
            get() = this@UmobyService
    }

    override fun onBind(intent: Intent?): IBinder {
        return mBinder
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Below API 33 the two-argument startForeground is used; from API 33 the connected-device
        // foreground service type is passed explicitly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            startForeground(notification_id, createNotification())
        } else {
            startForeground(
                notification_id,
                createNotification(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
            )
        }
        // START_NOT_STICKY means that if the process is killed, the system does not recreate the
        // service until something starts it again.
        return START_NOT_STICKY
    }

    private fun createNotification(): Notification {
        val CHANNEL_ID = "wifi_channel"
        val channel_name = "Wifi connection"
        // createNotificationChannel returns the id it was given, so the builder posts to the
        // channel it just registered.
        val channelId = createNotificationChannel(CHANNEL_ID, channel_name)
        return NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_app)
            .setShowWhen(false)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()
    }

    private fun createNotificationChannel(channelId: String, channelName: String): String {
        // With IMPORTANCE_NONE, notifications on this channel are not shown to the user, though
        // the service still runs in the foreground.
        val chan = NotificationChannel(
            channelId,
            channelName, NotificationManager.IMPORTANCE_NONE
        )
        // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        service.createNotificationChannel(chan)
        return channelId
    }

    private fun clearNotification() {
        val manager = applicationContext
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        //dismiss the notification
        manager.cancel(notification_id)
    }

    override fun onDestroy() {
        super.onDestroy()
        clearAll()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        clearAll()
    }

    /**
     * The device is unlocked and pushed to the SDK before settings.wifiDevice is cleared, because
     * a later call reads those cleared settings.
     */
    private fun clearAll(){
        // may already have been cleared by an earlier call (onTaskRemoved, then onDestroy)
        val device = settings.wifiDevice
        // Null on a repeat call, so only the first call updates the SDK. For example,
        // onTaskRemoved clears everything, then onDestroy finds null and re-runs only the
        // remaining steps.
        if (device != null) {
            // lock is an Int, so false is stored as 0.
            device.lock = false.toInt()
            SDKTool.updateDevice(device.toDeviceInfo())
        }
        settings.wifiDevice = null
        settings.productUmobyLastPaired = null
        if (::disposable.isInitialized) {
            disposable.dispose()
        }
        clearNotification()
        // When this is reached from onDestroy, the service is already being torn down and stopSelf
        // has nothing left to stop.
        stopSelf()
    }
}
