/*
 * Each scan disposes of the previous subscription, empties the list and shows the refresh spinner.
 * Results are delivered on the main thread and added once per device, and onScanEnded hides the
 * spinner and shows the empty view if no device arrived. Pull-to-refresh and the try-again text
 * both call scan, and onDestroy disposes of whichever scan is still live.
 */
package com.quaritec.usqueez3.UI;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanSettings;
import com.quaritec.usqueez3.R;
import com.quaritec.usqueez3.Utils.DeviceAdapter;
import com.quaritec.usqueez3.rxble.data.repository.DeviceRepository;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * Scans for massagers (service FFF0) for ten seconds and lists them; tapping one stores its
 * address as deviceMacAddr and opens the pairing page for it.
 */
public class DeviceListActivity extends Hilt_DeviceListActivity {
    /**
     * Passed to take(), which completes the scan stream after this many seconds and so triggers
     * doFinally.
     */
    private static final long SCAN_SECONDS = 10;

    @Inject
    RxBleClient rxBleClient;

    @Inject
    DeviceRepository deviceRepository;

    @Inject
    SimpleBleClass simpleBleClass;

    @Inject
    SharedPreferences sharedPreferences;

    /**
     * The adapter reads this list directly, so every change to it is followed by
     * notifyDataSetChanged.
     */
    private final List<RxBleDevice> devices = new ArrayList<>();
    private DeviceAdapter deviceAdapter;
    private Disposable scanDisposable;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout noDeviceFoundRl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrow_dark);

        noDeviceFoundRl = findViewById(R.id.no_device_found_rl);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this::scan);
        TextView tryAgain = findViewById(R.id.try_again);
        tryAgain.setOnClickListener(v -> scan());

        ListView listView = findViewById(R.id.new_devices);
        deviceAdapter = new DeviceAdapter(this, devices);
        listView.setAdapter(deviceAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Non-null here, because rows only appear through the subscription that scan()
            // assigned before any result could reach the main thread; disposing stops further
            // results from changing the list.
            scanDisposable.dispose();
            sharedPreferences.edit().putString("deviceMacAddr", devices.get(position).getMacAddress()).apply();
            startActivity(new Intent(this, PairingPageActivity.class));
            // Finishing removes this page, so going back from the pairing page does not return to
            // the list.
            finish();
        });
        scan();
    }

    @SuppressLint("CheckResult")
    private void scan() {
        // Null only before the first scan; disposing an already finished scan has no effect.
        if (scanDisposable != null) {
            scanDisposable.dispose();
        }
        devices.clear();
        deviceAdapter.notifyDataSetChanged();
        noDeviceFoundRl.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(true);
        // The filter keeps only devices advertising SimpleBleClass.ISSC_SERVICE, and low-latency
        // mode is used for quicker discovery.
        scanDisposable = rxBleClient.scanBleDevices(
                        new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(),
                        new ScanFilter.Builder().setServiceUuid(new ParcelUuid(SimpleBleClass.ISSC_SERVICE)).build())
                .take(SCAN_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onScanEnded)
                .subscribe(scanResult -> {
                    RxBleDevice device = scanResult.getBleDevice();
                    // Adds a device only if it is not equal to one already listed, so repeated
                    // advertisements add no rows: for example, 5 results from 2 devices give 2
                    // rows.
                    if (!devices.contains(device)) {
                        devices.add(device);
                        deviceAdapter.notifyDataSetChanged();
                    }
                }, throwable -> Timber.d("Scan failed " + throwable));
    }

    /**
     * doFinally runs this on completion, on error and on disposal. When scan() disposes the old
     * stream, this runs first and the new scan's setup then overwrites it; after ten seconds with
     * 0 devices, the no-device view shows.
     */
    private void onScanEnded() {
        swipeRefreshLayout.setRefreshing(false);
        noDeviceFoundRl.setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the scan if it is still within its ten seconds.
        if (scanDisposable != null) {
            scanDisposable.dispose();
        }
    }
}
