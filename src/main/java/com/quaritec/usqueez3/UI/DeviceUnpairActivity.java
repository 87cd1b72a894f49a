/*
 * Cancel only closes the screen, while OK runs a fixed sequence. It queues a disconnect command,
 * deletes the stored device record, clears the saved address and Bluetooth id, and marks the link
 * down. After one second it disposes of the BLE subscription and restarts at pairing. Nothing in
 * the sequence waits for the device to confirm the disconnect.
 */
package com.quaritec.usqueez3.UI;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.quaritec.usqueez3.Db.SqlDataSource;
import com.quaritec.usqueez3.R;
import com.quaritec.usqueez3.Utils.SharePref;
import com.quaritec.usqueez3.Utils.globalPool;
import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;

import javax.inject.Inject;

/**
 * Unpairs the massager: tells the device, forgets its address and record, drops the connection
 * and goes back to pairing.
 */
public class DeviceUnpairActivity extends Hilt_DeviceUnpairActivity {

    @Inject
    globalPool globalVariables;

    @Inject
    SimpleBleClass simpleBleClass;

    @Inject
    Cmd cmdClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unpair_device);
        DeviceDrawerActivity.setUpToolbar(this);

        TextView cancel = findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(v -> finish());
        TextView ok = findViewById(R.id.btn_ok_tv);
        ok.setOnClickListener(v -> unpair());
    }

    private void unpair() {
        // Queued first, while the subscription still exists to carry the command.
        simpleBleClass.getCmdQueue().addCmd(cmdClass.getBtDisconnectCmd());

        // Read before anything is cleared; it is an empty string when no address was saved, and
        // that value is still passed to deleteDevice.
        String macAddress = getSharedPreferences("settings", Context.MODE_PRIVATE).getString("deviceMacAddr", "");
        SqlDataSource sqlDataSource = new SqlDataSource(this);
        sqlDataSource.open();
        sqlDataSource.deleteDevice(macAddress);
        sqlDataSource.close();
        // Removed only after the database delete, which needs the address read above.
        getSharedPreferences("settings", Context.MODE_PRIVATE).edit().remove("deviceMacAddr").apply();
        SharePref.set_bluetooth_id(this, "");
        globalVariables.bt_connected = false;

        // The disconnect command goes out with the next device response before the link drops.
        new Handler().postDelayed(() -> {
            if (simpleBleClass.getBleSubscription() != null) {
                simpleBleClass.getBleSubscription().dispose();
            }
            Intent intent = new Intent(this, PairDevice.class);
            // Clearing the task leaves pairing as the only screen, so Back cannot return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }, 1000);
    }
}
