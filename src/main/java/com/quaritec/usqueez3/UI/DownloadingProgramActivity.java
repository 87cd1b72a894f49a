/*
 * Shows a progress screen while a numbered program file is obtained and sent to the massager over
 * BLE, then opens the realtime status screen. onResume either finds DownloadProgram<N>.dat in the
 * app's external "dat" directory and broadcasts dat_downloaded itself, or starts the shared
 * HomeActivity.downloadApis fetch. The local broadcast receiver then runs startDownload, which
 * sizes the packet count and starts the BLE download thread. Later broadcasts carry packet
 * progress and the device result; on success a control command is queued and the observed massager
 * live data opens RealtimeViewStatusActivity. A 30 second timer set in onCreate closes the screen
 * unless a download_status broadcast cancels it first.
 */
package com.quaritec.usqueez3.UI;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quaritec.usqueez3.Db.MyDownloads;
import com.quaritec.usqueez3.R;
import com.quaritec.usqueez3.Utils.DownloadApis;
import com.quaritec.usqueez3.Utils.globalPool;
import com.quaritec.usqueez3.rxble.enumerators.Command_C5;
import com.quaritec.usqueez3.rxble.enumerators.DownloadState;
import com.quaritec.usqueez3.rxble.enumerators.LegScanStatus;
import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.util.DownloadFileHandler;
import com.quaritec.usqueez3.rxble.util.DownloadToDeviceManager;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;
import com.quaritec.usqueez3.rxble.viewmodel.LegMassagerVm;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class DownloadingProgramActivity extends Hilt_DownloadingProgramActivity {

    /**
     * Action used both by the receiver filter in onCreate and by the broadcast onResume sends for
     * a cached file; senders of download events must use the same string.
     */
    private static String DOWNLOAD_PROGRAM_BROADCAST_INTENT = "DownloadApiBroadcast";
    private LocalBroadcastManager broadcaster;
    @Inject
    globalPool globalVariables;
    @Inject
    DownloadToDeviceManager downloadDatManager;
    @Inject
    DownloadFileHandler downloadFileHandler;
    @Inject
    SimpleBleClass simpleBleClass;
    @Inject
    LegMassagerVm legMassagerVm;

    ImageView deviceOutlineIV;
    TextView downloadPercentageTV;

    /**
     * Widget for downloading program animation
     **/
    AnimationDrawable downloadingAnimation1;
    AnimationDrawable downloadingAnimation2;
    AnimationDrawable downloadingAnimation3;
    AnimationDrawable downloadingAnimation4;

    /**
     * Source URL of the program file from the "url" extra; it stays empty when the extra is absent
     * and is copied to downloadApis.daturl on every resume.
     */
    String url = "";
    /**
     * Program number from the "download_program_number" extra, 0 if missing; it names the cached
     * file, is sent in the control command and is looked up in MyDownloads.
     */
    int programNo;
    @Inject
    Cmd cmdClass;

    //for database storing downloaded programs
    MyDownloads myDownloads;
    /**
     * programInitiated is set just before the control command is queued, so only a
     * DOWNLOAD_COURSE_START reply after that opens the realtime screen; realtimeInitiated keeps
     * the observer from opening it a second time.
     */
    boolean programInitiated = false;
    boolean realtimeInitiated = false;
    /**
     * Set once the file check or the download has been started, so a later resume does not start
     * it again.
     */
    private boolean downloadRequested = false;

    /**
     * Packet count for the current file; it stays 0 until startDownload, so the label shows 0 %
     * before then.
     */
    private int totalDLPacket = 0;
    /**
     * Packets still to send, as last reported by the updateProgressDAT extra; it starts equal to
     * totalDLPacket and keeps its value when a broadcast lacks the extra.
     */
    int datProgress = 0;

    // Handler and timeout
    private Handler timeoutHandler;
    /**
     * Delay before the screen gives up; the timer is cancelled only by a download_status broadcast
     * or by onDestroy.
     */
    private static int DOWNLOAD_TIMEOUT = 30000; // 30 seconds in milliseconds

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.downloading_program);
        // ctx must be set before the receiver or the timeout use it for toasts.
        ctx = this;

        //for database storing downloaded programs
        myDownloads = new MyDownloads(ctx);

        Intent intent = getIntent();
        programNo = intent.getIntExtra("download_program_number", 0);

        if (intent.hasExtra("url"))
            url = intent.getStringExtra("url");
        Timber.d("url:: " + url);

        toolbar_main = findViewById(R.id.toolbar_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        /** Enabling Up / Back navigation */
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrow_dark);

        //register broadcast receiver for program download events
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadProgramReceiver,
                new IntentFilter(DOWNLOAD_PROGRAM_BROADCAST_INTENT));

        deviceOutlineIV = findViewById(R.id.device_outline_iv);
        deviceOutlineIV.setImageDrawable(getDrawable(R.drawable.usqueez3_outline_blue));

        downloadPercentageTV = findViewById(R.id.download_percent_tv);

        // onResume lists this same directory to find cached files; its path with a trailing slash
        // goes into the shared globalVariables.path.
        File dir = this.getExternalFilesDir("dat");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        this.globalVariables.path = dir.getAbsolutePath() + "/";
        Timber.d("globalVariables.path = " + this.globalVariables.path);

        // set  Animation Drawable  loading app
        ImageView d1 = findViewById(R.id.dl_dots_1_iv);
        ImageView d2 = findViewById(R.id.dl_dots_2_iv);
        ImageView d3 = findViewById(R.id.dl_dots_3_iv);
        ImageView d4 = findViewById(R.id.dl_dots_4_iv);

        d1.setImageDrawable(getDrawable(R.drawable.downloading_program_anim_1));
        d2.setImageDrawable(getDrawable(R.drawable.downloading_program_anim_2));
        d3.setImageDrawable(getDrawable(R.drawable.downloading_program_anim_3));
        d4.setImageDrawable(getDrawable(R.drawable.downloading_program_anim_4));

        // Each cast needs the resource set just above to be an animation-list drawable.
        downloadingAnimation1 = (AnimationDrawable) d1.getDrawable();
        downloadingAnimation2 = (AnimationDrawable) d2.getDrawable();
        downloadingAnimation3 = (AnimationDrawable) d3.getDrawable();
        downloadingAnimation4 = (AnimationDrawable) d4.getDrawable();

        downloadingAnimation1.start();
        downloadingAnimation2.start();
        downloadingAnimation3.start();
        downloadingAnimation4.start();

        observeDeviceLiveData();

        // Set here because onResume sends the cached-file broadcast through it, and onCreate
        // always runs before onResume.
        broadcaster = LocalBroadcastManager.getInstance(ctx);

        // Initialize the handler and schedule the timeout
        timeoutHandler = new Handler();
        // Shows the failure toast and closes the screen once 30 s pass without the timer being
        // cancelled.
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ctx, getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
                finish(); // Exit the activity after timeout
            }
        }, DOWNLOAD_TIMEOUT);
    }

    /**
     * Runs on every resume, but the file check or the download is started only on the first one.
     * The shared downloadApis is created here if needed, and its URL is replaced with this
     * screen's URL.
     */
    @Override
    public void onResume() {
        super.onResume();

        /** Start downloading the program (.dat/.bin) file */
        if (HomeActivity.downloadApis == null)
            HomeActivity.downloadApis = new DownloadApis("", this, simpleBleClass, cmdClass, globalVariables);

        HomeActivity.downloadApis.daturl = url;

        if (downloadRequested)
            return;
        downloadRequested = true;

        // Check if the dat file exists in the local directory
        String[] fileList = getExternalFilesDir("dat").list();
        List<String> fileArrayList = Arrays.asList(fileList);
        // Example: programNo 7 looks for DownloadProgram7.dat; when present, the receiver gets
        // dat_downloaded true and startDownload runs without fetching again.
        if (fileArrayList.contains("DownloadProgram" + String.valueOf(programNo) + ".dat")) {

            Timber.d("dat available");
            Intent intent = new Intent(DOWNLOAD_PROGRAM_BROADCAST_INTENT);
            intent.putExtra("dat_downloaded", true);
            broadcaster.sendBroadcast(intent);
        } else {
            // Otherwise the shared downloadApis fetches the file, and the screen waits for a
            // broadcast on the same action.
            HomeActivity.downloadApis.start_download();
        }
    }

    /**
     * Reads the program file bytes, sizes the progress counters and, for a non-empty file, hands
     * the bytes and current MTU to the transfer manager, registers it with simpleBleClass, marks
     * it as initialising and starts the thread. Any exception is only printed, leaving the timeout
     * to end the screen.
     */
    private void startDownload() {

        downloadPercentageTV.setText("0 %");
        deviceOutlineIV.setImageDrawable(getDrawable(R.drawable.usqueez3_outline_blue));

        //set totalDLPacket = total bytes to download / 20
        //+20 for data padding
        try {
            byte[] tempBytes = downloadFileHandler.generateDatByteArray(globalVariables, programNo);
            // Example: 95 bytes gives (95 + 20) / 20 = 5 packets and 100 bytes gives 6;
            // datProgress starts at the full count so the label reads 0 %.
            totalDLPacket = (tempBytes.length + 20) / 20;
            datProgress = totalDLPacket;

            Timber.d("bytes size: " + tempBytes.length);

            // With an empty file nothing is sent to the device.
            if(tempBytes.length > 0) {
                downloadDatManager.setDataBytes(tempBytes, simpleBleClass.getMtuSize());
                simpleBleClass.setDownloadDatManager(downloadDatManager);
                // The state is set to init before the download thread starts.
                simpleBleClass.getDownloadDatManager().getDownloadState().setValue(DownloadState.STATE_DOWNLOAD_INIT);
                simpleBleClass.startDownloadThread();
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * One intent may carry several flags; each check below runs independently, and the progress
     * label is refreshed on every broadcast.
     */
    BroadcastReceiver downloadProgramReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Timber.d("Receiving broadcast...");
            boolean datFileDownloaded = intent.getBooleanExtra("dat_downloaded", false);
            boolean downloadStatus = intent.getBooleanExtra("download_status", false);
            boolean deviceDownloadSuccess = intent.getBooleanExtra("download_success", false);
            boolean deviceDownloadIncomplete = intent.getBooleanExtra("download_no_ack", false);
            datProgress = intent.getIntExtra("updateProgressDAT", datProgress);

            if (datFileDownloaded) {
                Timber.d("Download dat SUCCESS");
                // The transfer starts 100 ms later on the main looper.
                new android.os.Handler(Looper.getMainLooper()).postDelayed(
                        new Runnable() {
                            public void run() {
                                // Start program transfer to device
                                DownloadingProgramActivity.this.startDownload();
                            }
                        }, 100);
            } else {
                // Also logged for every progress or result broadcast, since those lack
                // dat_downloaded.
                Timber.d("Download dat FAILED!");
            }

            // download_status marks the end of the device transfer; download_success and
            // download_no_ack then pick success, no first acknowledgement, or other failure.
            if (downloadStatus) {
                // Upload to device has been completed
                if(deviceDownloadSuccess) {
                    // Indicates that program download was successful, send program download command to device

                    Timber.d("Device download ok");
                    if (timeoutHandler != null) {
                        timeoutHandler.removeCallbacksAndMessages(null);
                    }

                    globalVariables.currentStoredDownloadProgramNo = programNo;
                    globalVariables.downloadCourseNum = programNo;

                    // After 1 s the program number, cast to a byte, is queued as the control
                    // command; programInitiated lets the observer accept the DOWNLOAD_COURSE_START
                    // reply.
                    new android.os.Handler(Looper.getMainLooper()).postDelayed(
                            new Runnable() {
                                public void run() {
                                        programInitiated = true;
                                        simpleBleClass.getCmdQueue().addCmd(cmdClass.downloadProgramCtrlCmd((byte) programNo));
                                }
                            }, 1000);

                }
                else if(deviceDownloadIncomplete) {
                    // When there's not even the ACK of the first packet from device
                    if (timeoutHandler != null) {
                        timeoutHandler.removeCallbacksAndMessages(null);
                    }
                    // Stops resending, then returns to PairDevice in a fresh task that clears the
                    // back stack.
                    simpleBleClass.cancelResend();
                    Toast.makeText(ctx, getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
                    Intent intents = new Intent(DownloadingProgramActivity.this, PairDevice.class);
                    intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intents);
                    finish();
                }
                else {
                    //File download failed
                    Toast.makeText(ctx, getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
                    // Cancel the timeout handler
                    if (timeoutHandler != null) {
                        timeoutHandler.removeCallbacksAndMessages(null);
                    }

                    // The screen closes 1 s after the failure toast.
                    new android.os.Handler(Looper.getMainLooper()).postDelayed(
                            new Runnable() {
                                public void run() {
                                    finish();
                                }
                            }, 1000);
                }
            }

            // Show the share of packets already sent
            if (totalDLPacket > 0) {
                // Example: 50 packets with 20 left gives (50 - 20) * 100 / 50 = 60 %; integer
                // division rounds down.
                int percentage = (((totalDLPacket - datProgress) * 100) / totalDLPacket);
                downloadPercentageTV.setText(String.valueOf(percentage) + " %");
            } else downloadPercentageTV.setText("0 %");
        }
    };

    @Override
    public void observeDeviceLiveData() {
        super.observeDeviceLiveData();
        legMassagerVm.getLegMassagerLiveData().observe(this, massager -> {
            if (massager != null) {
                if (massager.getCommandByte() == (byte) Command_C5.DOWNLOAD_COURSE_START.getValue()) {
                    if (programInitiated) {
                        programInitiated = false;
                        realtimeInitiated = true;
                        startRealtimeActivity(massager.getLegScanning() == LegScanStatus.SCANNING);
                    }
                } else {
                    if (massager.getLegScanning() == LegScanStatus.SCANNING && !realtimeInitiated) {
                        realtimeInitiated = true;
                        startRealtimeActivity(massager.getLegScanning() == LegScanStatus.SCANNING);
                    }
                }
            }
        });
    }

    /**
     * Finds the display name by locating programNo, as a string, in the MyDownloads ID list and
     * reading the name at that index, then finishes so back navigation skips this screen.
     */
    private void startRealtimeActivity(boolean legScanning) {

        Timber.d("startRealtimeActivity...");
        Intent intent = new Intent(DownloadingProgramActivity.this, RealtimeViewStatusActivity.class);
        intent.putExtra("massage_type", "download");

        int position = myDownloads.getProgramId().indexOf(String.valueOf(programNo));
        intent.putExtra("program_name", myDownloads.getProgramName(position));

        intent.putExtra("program_mode", "download");
        Timber.d("programNo: " + programNo);
        intent.putExtra("program_no", programNo);

        intent.putExtra("leg_scanning", legScanning);


        startActivity(intent);
        finish();
    }

    /**
     * Unregistering and cancelling the timer stop later broadcasts and the timeout from acting on
     * a destroyed screen; an already unregistered receiver is only logged.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadProgramReceiver);
        } catch (IllegalArgumentException e) {
            Timber.e(e, "Receiver not registered! (Ignoring the exception)");
        }

        // Cancel the timeout handler on activity destruction
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
    }
}
