/*
 * Scans a product code with the camera and accepts it only if the text contains a fixed digit
 * sequence. It then asks UserApis to register a Device built from that code and the stored
 * Bluetooth id, while a loading panel replaces the card. The outcome arrives as a local broadcast
 * with the action UserApiBroadcast: success opens HomeActivity in a cleared task, and failure
 * opens the login screen, loaded by class name. Leaving through the back key or the toolbar home
 * button logs out, which clears the stored tokens first. The scanner view is resumed and paused
 * with the activity, and onDestroy disposes the API call and unregisters the receiver.
 */
package com.quaritec.usqueez3.UI;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.quaritec.usqueez3.Api.UserApis;
import com.quaritec.usqueez3.Db.Device;
import com.quaritec.usqueez3.R;
import com.quaritec.usqueez3.Utils.BaseActivity;
import com.quaritec.usqueez3.Utils.SharePref;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class ScanQrActivity extends BaseActivity {
    DecoratedBarcodeView barcodeView;
    private BeepManager beepManager;
    /**
     * Holds the last scanned text. A repeat of it is ignored, so continuous decoding gives one
     * beep and one registration attempt per distinct code.
     */
    private String barcode;
    private UserApis userApis;
    private TextView nextTv;
    private ConstraintLayout cardContentCl;
    private ConstraintLayout loadingCl;
    private TextView waitDescTv;


    private BarcodeCallback callback = new BarcodeCallback() {

        @Override
        public void barcodeResult(BarcodeResult result) {
            Timber.d("callback...");
            // barcode is updated before validation, so an invalid code shows its toast only once
            // until a different code is read.
            if (result.getText() != null && !result.getText().equals(barcode)) {
                barcode = result.getText();
                Timber.d("Qrcode result: " + barcode);
                beepManager.playBeepSoundAndVibrate();

                if (barcode != null && isValidBarcode(barcode)) {
                    if (barcode.length() > 0) {
                        Device device = new Device();
                        device.setDeviceBluetoothId(SharePref.get_bluetooth_id(ScanQrActivity.this));
                        device.setDeviceSerialNumber(barcode);
                        device.setDeviceName("uSqueeze 3");

                        showLoading();

                        Timber.d("Prepare to register device: uSqueeze 3");
                        // The screen does not use anything from this call directly. It reacts only
                        // to the UserApiBroadcast extras handled by the receiver below.
                        userApis.AddProduct(8, getSystemLanguage(), device);
                    }
                } else {
                    Toast.makeText(ScanQrActivity.this, getString(R.string.invalid_qrcode), Toast.LENGTH_SHORT).show();
                }

            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ctx = this;

        // Permission is requested only when checkCameraPermission returns false. Setup continues
        // either way, without waiting for the user's answer.
        if(checkCameraPermission()) {
            Timber.tag("Req camera permission ").d("false");
        } else {
            Timber.tag("Req camera permission ").d("true");
            requestCameraPermission();
        }

        // appCompatActivity gives UserApis a reference to this activity. onDestroy clears it only
        // when a disposable exists.
        userApis = new UserApis(this);
        userApis.appCompatActivity = this;
        setContentView(R.layout.activity_scan_qrcode);
        //widgets
        cardContentCl = findViewById(R.id.card_content_cl);
        loadingCl = findViewById(R.id.loading_cl);
        waitDescTv = findViewById(R.id.wait_desc_tv);
        toolbar_main = findViewById(R.id.toolbar_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrow);
        hide_menu_button_flag = true;
        barcodeView = findViewById(R.id.barcode_scanner);
        // Decoding is limited to QR and Code 39, so the callback never sees other symbologies.
        List<BarcodeFormat> formats = Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39);
        barcodeView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(formats));
        barcodeView.setStatusText("");
        // initializeFromIntent applies any scanner settings carried in the launching Intent.
        // decodeContinuous then keeps delivering results until the view is paused.
        barcodeView.initializeFromIntent(getIntent());
        barcodeView.decodeContinuous(callback);

        beepManager = new BeepManager(this);


        userApiReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Both extras default to false, so a broadcast carrying neither only logs. If both
                // were true, the success branch runs and the failure branch still starts the login
                // screen.
                boolean scanQRSuccess = intent.getBooleanExtra("scan qrcode success", false);
                boolean scanQRFail = intent.getBooleanExtra("scan qrcode fail", false);
                Timber.d("userApiReceiver...");
                Timber.d("scanQRSuccess: " + scanQRSuccess);
                Timber.d("scanQRFail: " + scanQRFail);

                if (scanQRSuccess) {
                    Intent intent1 =new Intent(ctx,HomeActivity.class);
                    // NEW_TASK with CLEAR_TASK removes this activity and everything below it, so
                    // pressing back from home cannot return to scanning or login.
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent1);
                    finish();
                }
                if(scanQRFail){
                    try {
                        // The login screen is looked up by name at run time. If it cannot be
                        // loaded, the exception is caught and this activity stays open.
                        Intent intent1 = new Intent( ctx ,Class.forName("com.quaritec.relaxandrelieve.ui.account.auth.LoginActivity"));
                        startActivity(intent1);
                        finish();
                    }catch (Exception er){}

                }
            }
        };
        // The receiver is registered with LocalBroadcastManager, so only broadcasts sent within
        // this process on that action reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver((userApiReceiver),
                new IntentFilter("UserApiBroadcast"));



        //move to qr code location page
        TextView qrCodeLocationTv = findViewById(R.id.qrcode_location_tv);
        qrCodeLocationTv.setOnClickListener((v) ->{
            Intent qrcodeLocationIntent = new Intent(this, QrcodeLocationActivity.class);
            startActivity(qrcodeLocationIntent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Camera preview and decoding run only between resume and pause.
        barcodeView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        barcodeView.pause();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemID = item.getItemId();
        //logout
        if(itemID == android.R.id.home){
            // The toolbar's up arrow logs out instead of navigating up, and super still runs
            // afterwards.
            logout();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposing cancels the subscription that UserApis holds.
        if (userApis.getDisposable() != null) {
            userApis.getDisposable().dispose();
            userApis.appCompatActivity = null;
        }
        if(userApiReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(userApiReceiver);
            } catch (IllegalArgumentException e) {
                // Receiver not registered, ignore the exception
                Timber.e(e, "Receiver not registered! (Ignoring the exception)");
            }

        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back also logs out. super.onKeyDown still runs afterwards, so the default back handling
        // follows as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            logout();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void logout() {
        SharePref.set_id_token(this, "");
        SharePref.set_access_token(this, "");
        SharePref.set_refresh_token(this, "");
        // The current email is saved as the last email before the user email is cleared. Swapping
        // these two lines would store the already-cleared value.
        SharePref.setLastEmail(this, SharePref.getUserEmail(this));
        SharePref.setUserEmail(this, "");
        SharePref.setFacebookId(this, "");
        SharePref.set_is_logged_in(this, false);
        try {
            Intent intent = new Intent(ctx ,Class.forName("com.quaritec.relaxandrelieve.ui.account.auth.LoginActivity") );
            startActivity(intent);
            finish();
        }catch (Exception er){}

    }

    private boolean isValidBarcode(String qrcode) {
        // Any text containing the sequence passes, wherever it sits. The caller checks for null
        // before calling.
        return qrcode.contains("3208");
    }

    private void showLoading(){
        cardContentCl.setVisibility(View.GONE);
        loadingCl.setVisibility(View.VISIBLE);
        waitDescTv.setText(getString(R.string.verifying_your_product));
    }

    /**
     * Matches substrings of Locale.getDefault().toString(), checking English first. en_US gives
     * en; zh_TW, zh_HK or zh_MO give tc; zh_CN or zh_SG give sc; anything else, such as fr_FR,
     * falls back to en.
     */
    private String getSystemLanguage(){
        String systemLang = Locale.getDefault().toString();
        if(systemLang.contains("en")){
            return "en";
        }else if(systemLang.contains("TW") || systemLang.contains("HK") || systemLang.contains("MO")){
            return "tc";
        }else if(systemLang.contains("CN") || systemLang.contains("SG")){
            return "sc";
        }else{
            return "en";
        }
    }
}
