/*
 * Keeps the app running as a foreground service behind a notification whose text comes from the
 * start intent's inputExtra and whose tap opens HomeActivity. onCreate creates the notification
 * channel before any onStartCommand posts to it. A static volatile flag, set on each start and
 * cleared in onDestroy, lets other code ask whether the service is up without binding.
 */
package com.quaritec.usqueez3.Utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.quaritec.usqueez3.R;
import com.quaritec.usqueez3.UI.HomeActivity;

public class ForegroundService extends Service {
    public static final String CHANNEL_ID = "ForegroundServiceChannel";
    private static volatile boolean isRunning = false;

    public static boolean isRunning(){
        return isRunning;
    };

    @Override
    public void onCreate() {
        super.onCreate();
        createNotificationChannel();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        isRunning = true;
        String input = null;
        // A null intent is allowed and leaves the notification text null.
        if(intent != null){
            input = intent.getStringExtra("inputExtra");
        }
        Intent notificationIntent = new Intent(this, HomeActivity.class);

        //PendingIntent.FLAG_IMMUTABLE val will be 67108864 (2^26) and PendingIntent.FLAG_UPDATE_CURRENT val will be 134217728 (2^27). The resulting bitwise OR value will be (2^26)+(2^27) or 201326592
        final PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentText(input)
                .setSmallIcon(R.drawable.app_icon)
                .setContentIntent(pendingIntent)
                .build();

        // Android 13 and later get the connected-device service type passed explicitly; both calls
        // use id 1, so a repeat start replaces the same notification.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            startForeground(1, notification);
        } else {
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
        }


        // The system will not recreate the service after killing it, and the static flag resets
        // with the process.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isRunning = false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    private void createNotificationChannel() {
        // Creating a channel whose id already exists does not duplicate it, so running this on
        // each onCreate is harmless.
        NotificationChannel serviceChannel = new NotificationChannel(
                CHANNEL_ID,
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
        );
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(serviceChannel);
    }
}
