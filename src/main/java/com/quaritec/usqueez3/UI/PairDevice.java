package com.quaritec.usqueez3.UI;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.polidea.rxandroidble2.RxBleClient;
import com.quaritec.usqueez3.R;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;

import javax.inject.Inject;

/**
 * First pairing page: asks the user to switch the massager on, then lists the devices in range.
 * With Bluetooth off it sends the user to switch it on first.
 */
public class PairDevice extends Hilt_PairDevice {

    @Inject
    RxBleClient rxBleClient;

    @Inject
    SimpleBleClass simpleBleClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pair_device);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrow_dark);

        TextView startScan = findViewById(R.id.btn_ok_tv);
        startScan.setOnClickListener(v -> {
            // A new pairing replaces the device the app is connected to.
            if (simpleBleClass.getBleSubscription() != null) {
                simpleBleClass.getBleSubscription().dispose();
            }
            if (rxBleClient.getState() == RxBleClient.State.BLUETOOTH_NOT_ENABLED) {
                startActivity(new Intent(this, BluetoothRequestActivity.class));
            } else {
                startActivity(new Intent(this, DeviceListActivity.class));
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
