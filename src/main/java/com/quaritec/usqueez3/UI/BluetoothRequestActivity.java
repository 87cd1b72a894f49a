/*
 * Asks the user to switch Bluetooth on before moving to the PairDevice screen. Tapping the
 * phone-settings area goes straight on if the adapter is already enabled. Otherwise, on Android 12
 * and later without BLUETOOTH_CONNECT, it first requests that permission and stops. If neither
 * applies, it launches the system enable dialog, and an OK result moves on as well. One request
 * code serves both the permission request and the dialog result.
 */
package com.quaritec.usqueez3.UI;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import com.quaritec.usqueez3.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class BluetoothRequestActivity extends AppCompatActivity {


    /**
     * Shared by the permission request and the enable dialog; onActivityResult only acts on
     * results carrying this code.
     */
    private final int TURN_ON_BLUETOOTH_REQUEST = 1;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);

        setContentView(R.layout.activity_bt_request);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        // Up navigation is off here, so the back-arrow indicator set next is not displayed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrow_dark);

        // The layout may not contain this menu view, hence the null check before hiding it.
        LinearLayout menu_button = findViewById(R.id.menu_button);
        if (menu_button != null) {
            menu_button.setVisibility(View.GONE);
        }


        ConstraintLayout phoneSettingsCl = findViewById(R.id.phone_settings_cl);
        phoneSettingsCl.setOnClickListener(v -> {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter.isEnabled()) {
                gotoNextPage();
            } else {
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // The enable request needs the connect permission on newer OS versions; ask for it first
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(BluetoothRequestActivity.this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(BluetoothRequestActivity.this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, TURN_ON_BLUETOOTH_REQUEST);
                    // Returning here means the enable dialog is not launched on this tap. Nothing
                    // in this class resumes the flow after the permission is granted, so the user
                    // taps again.
                    return;
                }
                // The user's choice comes back through onActivityResult under the same request
                // code.
                startActivityForResult(intent, TURN_ON_BLUETOOTH_REQUEST);
            }
        });
    }

    /**
     * Starts PairDevice without finishing this activity, so pressing back returns here.
     */
    private void gotoNextPage() {
        startActivity(new Intent(this, PairDevice.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TURN_ON_BLUETOOTH_REQUEST) {
            // A declined or cancelled dialog leaves the user on this screen to try again.
            if (resultCode == Activity.RESULT_OK) {
                gotoNextPage();
            }
        }
    }
}
