package com.quaritec.relaxandrelieve.shared.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The application component names this service and injects nothing into it; nothing in the app
 * starts or binds it.
 */
class BluetoothService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
