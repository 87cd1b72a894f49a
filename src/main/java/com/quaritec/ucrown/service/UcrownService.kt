/*
 * Keeps a foreground service alive for the device connection and tears the session down when the
 * link or Bluetooth drops. onCreate registers a receiver for Bluetooth adapter state changes and
 * subscribes to ucrownData.connectStatus. onStartCommand promotes the service to the foreground
 * with a notification. Either Bluetooth turning off or a DISCONNECTED state calls
 * launchProductList, which runs clearAll and opens the product list in a fresh task. clearAll also
 * runs on destroy and task removal: it disposes the subscription, disconnects the SDK, resets the
 * shared data, unregisters the receiver, cancels the notification and stops the service.
 */
package com.quaritec.ucrown.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.quaritec.relaxandrelieve.shared.R
import com.quaritec.ucrown.ConnectState
import com.quaritec.ucrown.UcrownData
import com.quaritec.ucrown.UcrownSDK
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class UcrownService : Hilt_UcrownService() {
    private var disposable: Disposable? = null

    @Inject
    lateinit var ucrownSdk: UcrownSDK

    @Inject
    lateinit var ucrownData: UcrownData

    private val notification_id = 100

    /**
     * Clients that bind get this binder, and autoInstance hands back the running service for
     * direct calls.
     */
    private val mBinder = object : Binder() {
        val autoInstance: UcrownService
            get() = this@UcrownService
    }

    override fun onBind(intent: Intent?): IBinder = mBinder

    override fun onCreate() {
        super.onCreate()
        // The overload that takes an export flag exists only from API 33, so older versions use
        // the two-argument call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                bluetoothStateListener,
                IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
            )
        } else {
            registerReceiver(
                bluetoothStateListener,
                IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),
                RECEIVER_EXPORTED
            )
        }
        // The subscription is kept here so that clearAll can dispose it.
        disposable = ucrownData.connectStatus.subscribe {
            if (it == ConnectState.DISCONNECTED){
                launchProductList()
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            startForeground(notification_id, createNotification())
        } else {
            startForeground(
                notification_id,
                createNotification(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
            )
        }
        // With START_NOT_STICKY the system does not recreate the service after killing it.
        return Service.START_NOT_STICKY
    }

     private fun createNotification(): Notification {
        val NOTIFICATION_CHANNEL_ID = "bluetooth_channel"

        val channelID =
             createNotificationChannel(NOTIFICATION_CHANNEL_ID, "Bluetooth connection")
        return NotificationCompat.Builder(this, channelID)
            .setSmallIcon(R.drawable.ic_app)
            .setShowWhen(false)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()

    }


    private fun createNotificationChannel(
        channelId: String,
        channelName: String
    ): String {
        // Creating a channel with an id that already exists does not add a duplicate, so calling
        // this on every start is harmless.
        val channel =
            NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE)
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        service.createNotificationChannel(channel)
        return channelId
    }

    private fun clearNotification() {
        val notificationManager =
            applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notification_id)
    }

    override fun onDestroy() {
        super.onDestroy()
        clearAll()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        clearAll()
    }

    private fun clearAll() {
        disposable?.dispose()
        ucrownSdk.disconnect()
        ucrownData.reset()
        // clearAll can run more than once, for example from launchProductList and then from
        // onDestroy after stopSelf. A second unregister throws IllegalArgumentException, which is
        // caught here.
        try {
            unregisterReceiver(bluetoothStateListener)
        } catch (e: IllegalArgumentException) {
            Log.e("UcrownService", "Receiver not registered! (Ignoring the exception)")
        }
        clearNotification()
        stopSelf()
    }

    private val bluetoothStateListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
                // Int.MIN_VALUE is the fallback when the extra is absent, and it never equals
                // STATE_OFF.
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Int.MIN_VALUE)
                if (state == BluetoothAdapter.STATE_OFF) {
                    launchProductList()
                }
            }
        }
    }

    fun launchProductList(){
        clearAll()
        val packageName = applicationContext.packageName
        // The activity is started by an action string built from the package name. NEW_TASK is
        // required when starting from a service context, and CLEAR_TASK drops the existing back
        // stack.
        val productsList = Intent("$packageName.ui.ProductListActivity")
        productsList.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(productsList)
    }
}
