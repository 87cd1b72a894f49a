/*
 * Runs one pairing attempt and any retries. pair() resets the stored pair state, starts the
 * connection and response observers, connects and arms a timeout. A GATT connection queues the
 * pairing request, while a lost connection or the timeout both lead to onPairingFailed, which
 * drops the BLE subscription and shows the retry panel. Only the repository's pair status turning
 * to STATE_PAIRED calls onPaired, which records the device in preferences, the global pool and the
 * database, then moves on to the QR scan screen.
 */
package com.quaritec.usqueez3.UI;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaritec.usqueez3.Db.SqlDataSource;
import com.quaritec.usqueez3.R;
import com.quaritec.usqueez3.Utils.SharePref;
import com.quaritec.usqueez3.Utils.globalPool;
import com.quaritec.usqueez3.rxble.data.repository.DeviceRepository;
import com.quaritec.usqueez3.rxble.enumerators.ConnectionState;
import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Connects to the device chosen in the list and pairs with it: the pairing request goes out once
 * the link is up, and the device's 0x01 reply (STATE_PAIRED) stores the device and opens Home.
 * No reply within the timeout offers to try again.
 */
public class PairingPageActivity extends Hilt_PairingPageActivity {
    /**
     * 20000 ms, so the retry panel appears 20 seconds after pair() unless a paired state arrives
     * first.
     */
    private static final long PAIRING_TIMEOUT_MS = 20000;

    @Inject
    globalPool globalVariables;

    @Inject
    DeviceRepository deviceRepository;

    @Inject
    SimpleBleClass simpleBleClass;

    @Inject
    Cmd cmdClass;

    @Inject
    SharedPreferences sharedPreferences;

    /**
     * Created without a Looper argument, so it runs the timeout on the thread that builds the
     * activity, the same main thread the LiveData observers use.
     */
    private final Handler timeoutHandler = new Handler();
    private ConstraintLayout pairingStatusCl;
    private ConstraintLayout tryAgainCl;
    /**
     * Set once on success and never cleared, so a repeated STATE_PAIRED cannot run onPaired twice
     * and a later failure cannot undo the success.
     */
    private boolean paired = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pairing_page);

        pairingStatusCl = findViewById(R.id.pairing_status_cl);
        tryAgainCl = findViewById(R.id.try_again_cl);
        TextView tryAgain = findViewById(R.id.btn_try_again);
        tryAgain.setOnClickListener(v -> pair());

        simpleBleClass.setContext(this);
        // A true value queues the pairing request, and any false value fails the attempt at once
        // instead of waiting for the timeout.
        simpleBleClass.gattConnectionStatus.observe(this, connected -> {
            if (connected) {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getPairingRequest());
            } else {
                onPairingFailed();
            }
        });
        deviceRepository.getDeviceDataRepository().getPairStatus().observe(this, state -> {
            if (state == ConnectionState.STATE_PAIRED && !paired) {
                onPaired();
            }
        });
        pair();
    }

    private void pair() {
        tryAgainCl.setVisibility(View.GONE);
        pairingStatusCl.setVisibility(View.VISIBLE);
        // Only the device's answer may report the pairing, not a state left from before.
        deviceRepository.getDeviceDataRepository().getPairStatus().setValue(ConnectionState.STATE_UNPAIRED);
        deviceRepository.observeConnectionState();
        simpleBleClass.observeBleResponseLivedata();
        simpleBleClass.connect();
        // Clearing first leaves only one pending timeout when Try again calls pair() before the
        // old timeout has fired.
        timeoutHandler.removeCallbacksAndMessages(null);
        timeoutHandler.postDelayed(this::onPairingFailed, PAIRING_TIMEOUT_MS);
    }

    private void onPaired() {
        paired = true;
        timeoutHandler.removeCallbacksAndMessages(null);
        String macAddress = sharedPreferences.getString("deviceMacAddr", "");
        String bluetoothId = deviceRepository.getRxBleDevice().getName();
        Timber.d("Paired with " + bluetoothId + " " + macAddress);
        globalVariables.bt_connected = true;
        globalVariables.bluetoothId = bluetoothId;
        SharePref.set_bluetooth_id(this, bluetoothId);
        SharePref.setLastPaired(this, macAddress);

        // createDevice runs only when check_if_paired_before returns false for this address, so
        // pairing the same device again adds no second row.
        SqlDataSource sqlDataSource = new SqlDataSource(this);
        sqlDataSource.open();
        if (!sqlDataSource.check_if_paired_before(macAddress)) {
            sqlDataSource.createDevice(bluetoothId, bluetoothId, macAddress);
        }
        sqlDataSource.close();

        // the paired product is registered next, by its QR code
        Intent intent = new Intent(this, ScanQrActivity.class);
        startActivity(intent);
        // finish() takes the pairing page off the back stack, so going back from the QR screen
        // does not return here.
        finish();
    }

    private void onPairingFailed() {
        // After a success, a later disconnect or the timeout leaves the screen as it is.
        if (paired) {
            return;
        }
        timeoutHandler.removeCallbacksAndMessages(null);
        if (simpleBleClass.getBleSubscription() != null) {
            simpleBleClass.getBleSubscription().dispose();
        }
        pairingStatusCl.setVisibility(View.GONE);
        tryAgainCl.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending timeout so onPairingFailed cannot run after the activity is destroyed.
        timeoutHandler.removeCallbacksAndMessages(null);
    }
}
