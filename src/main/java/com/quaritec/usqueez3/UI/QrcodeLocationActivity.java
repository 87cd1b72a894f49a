/*
 * Shows a screen whose toolbar has a dark back arrow and the app name as its title. Tapping the
 * scan text only finishes this activity, which returns to whatever started it, such as the QR
 * scanner.
 */
package com.quaritec.usqueez3.UI;

import android.os.Bundle;
import android.widget.TextView;

import com.quaritec.usqueez3.R;
import com.quaritec.usqueez3.Utils.BaseActivity;

public class QrcodeLocationActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_location);
        // ctx is an inherited field, set here before the views below are wired up.
        ctx = this;
        toolbar_main = findViewById(R.id.toolbar_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The built-in title is hidden, so the title_tv view filled below carries the name
        // instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrow_dark);

        //set activity name
        TextView activityNameTv = findViewById(R.id.title_tv);
        activityNameTv.setText(com.quaritec.app_resources.R.string.app_name);

        TextView scanQrCodeTV = findViewById(R.id.scan_qr_code_tv);
        scanQrCodeTV.setOnClickListener((v) ->{
            // Finishing, rather than starting the scanner again, returns to the screen underneath
            // without stacking another copy.
            finish();
        });

    }
}
