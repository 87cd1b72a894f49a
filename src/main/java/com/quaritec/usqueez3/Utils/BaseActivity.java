/*
 * Shared base activity that ties the screen to the leg massager view model, the BLE command queue
 * and the shared global state. Observers started in onCreate react to pairing and running-mode
 * changes: they show or hide the pause overlay and, on unpairing, tear down the BLE link, stop the
 * foreground service and open the product list. Menu items and the pause overlay queue pause,
 * emergency-stop and pause-cancel commands, and invalidateOptionsMenu keeps the pause/stop group
 * in step with whether a program runs. On resume, a change in system language re-downloads the
 * program list, and a receiver rewrites the downloads table and broadcasts language_changed.
 * Helpers cover connectivity, permissions, password rules and a spinner dialog.
 */
package com.quaritec.usqueez3.Utils;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quaritec.usqueez3.Db.SqlDataSource;
import com.quaritec.usqueez3.R;
import com.quaritec.usqueez3.UI.HomeActivity;
import com.quaritec.usqueez3.rxble.data.repository.DeviceRepository;
import com.quaritec.usqueez3.rxble.enumerators.RunningModeStatus;
import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.util.LiveDataExtKt;
import com.quaritec.usqueez3.rxble.util.ProgramList;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;
import com.quaritec.usqueez3.rxble.viewmodel.LegMassagerVm;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class BaseActivity extends Hilt_BaseActivity {

    /**
     * Source of the pair status, running mode and error code LiveData, and of isProgramRunning,
     * which decides the menu's pause/stop group.
     */
    @Inject
    LegMassagerVm legMassagerVm;

    /**
     * Owns the command queue that every pause, stop and cancel command goes through, plus the BLE
     * subscription and connection watchdog that are torn down on disconnect.
     */
    @Inject
    SimpleBleClass simpleBleClass;

    @Inject
    Cmd cmdClass;

    /**
     * Shared state: bt_connected guards the disconnect teardown, and programList is read when the
     * downloads table is rewritten.
     */
    @Inject
    globalPool globalVariables;

    @Inject
    DeviceRepository deviceRepository;

    public Toolbar toolbar;
    public Context ctx;
    /**
     * Replaced by each show_spinner_dialog call, so dismiss_spinner_dialog only acts on the most
     * recently shown dialog.
     */
    public Dialog api_spinner_dialog;
    public Menu options_menu;
    /**
     * Both flags are read only in onCreateOptionsMenu, so a subclass must set them before the menu
     * is created for them to take effect.
     */
    public boolean hide_home_flag = true;
    public boolean hide_menu_button_flag = true;
    /**
     * Looked up from the toolbar in onResume, and only when toolbar is non-null; they stay null
     * otherwise and the menu code skips them.
     */
    public ImageView home_button = null;
    public LinearLayout menu_button = null;
    private LocalBroadcastManager broadcaster;
    public TextView blinkingBar;
    public boolean is_first_time_terms = false;
    public TextView terms_text;
    public LinearLayout toolbar_main;
    public BroadcastReceiver userApiReceiver;
    /**
     * Reassigned from the current layout on every onResume; it is null when the layout has no such
     * view, and every use checks for that.
     */
    public ConstraintLayout pause_main_ll;
    public FragmentManager fragmentManager = getSupportFragmentManager();
    public FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    /**
     * Static, so one handler is shared by all instances; onPause drops every pending callback and
     * message on it when it is set.
     */
    static Handler heartbeatHandler;
    private SqlDataSource sqlDataSource;
    /**
     * Last value seen from the error code LiveData, kept so the running-mode observer can show the
     * error panel again once the mode reaches STOP.
     */
    int errorCode = 0;
    Animation animTitleBlink;

    /**
     * Registered only in onResume after a language switch; it rewrites the stored program list
     * only when the broadcast carries list_all_program=true and langSwitched is still set.
     */
    private BroadcastReceiver downloadProgramListReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            Timber.d("onReceive: downloadProgramListReceiver");
            if (intent.getBooleanExtra("list_all_program", false)) {
                if (langSwitched == true) {
                    Timber.d("Update database due to language changed!");
                    // The flag is cleared first, so a repeated broadcast for the same switch does
                    // not rewrite the table again.
                    langSwitched = false;
                    globalVariables.favouritesEdited = true;

                    sqlDataSource = new SqlDataSource(ctx);
                    sqlDataSource.open();

                    for (ProgramList pl : globalVariables.programList) {
                        Timber.d(">program title: " + pl.getTitle());
                        // The program ID is zero-padded to two digits as the first column, e.g. ID
                        // 3 becomes "03" and ID 12 stays "12".
                        String tmp = String.format("%02d", Integer.valueOf(pl.getProgramID()));
                        sqlDataSource.writeDownloads(tmp, pl.getProgramID(), pl.getTitle(), pl.getShortDesc(), pl.getLongDesc(), pl.getProgramDatFile(), pl.getProgramBmp(), pl.getProgramBanner(), pl.getProgram_banner2());
                    }
                    sqlDataSource.close();

                    Intent intentLangChanged = new Intent("com.quaritec.usqueez3.language_changed");
                    intentLangChanged.putExtra("language_changed", true);
                    // Sent through the broadcaster created in onCreate, so other local receivers
                    // of this action can reload their text for the new language.
                    broadcaster.sendBroadcast(intentLangChanged);
                }
            }
        }
    };

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("In onCreate...");
        getWindow().addFlags(
                android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);   //Stop screen from locking while app running

        // Blink animation loaded once per instance from R.anim.blink.
        animTitleBlink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);

        broadcaster = LocalBroadcastManager.getInstance(this);

        // Both observers use the injected view model and are tied to this activity's lifecycle, so
        // they run after super.onCreate.
        observePairingState();
        observeHeartBeat();
    }

    @Override public void onPause() {
        super.onPause();
        if (heartbeatHandler != null) {
            heartbeatHandler.removeCallbacksAndMessages(null);
        }
    }

    public void setCrashlyticsKey(String key, String value) {
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        Timber.d("In onCreateOptionsMenu...");
        // The menu is kept in options_menu so that onPrepareOptionsMenu and hideBlinkingbar can
        // refer to it later.
        getMenuInflater().inflate(R.menu.menu_main_usqueez3, menu);
        this.options_menu = menu;

        // The menu button is hidden whenever hide_menu_button_flag is set; otherwise it shows only
        // while the stored login state says the user is logged in.
        if (this.menu_button != null) {
            Timber.d("In menu_button...");
            if (this.hide_menu_button_flag) {
                this.menu_button.setVisibility(View.GONE);
            } else {
                //CHECK LOGIN STATUS
                if (SharePref.get_is_logged_in(this)) {
                    this.menu_button.setVisibility(View.VISIBLE);
                } else {
                    this.menu_button.setVisibility(View.GONE);
                }
            }
        }

        if (this.home_button != null) {
            Timber.d("In home_button...");
            if (this.hide_home_flag) {
                this.home_button.setVisibility(View.GONE);
            } else {
                this.home_button.setVisibility(View.VISIBLE);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        Timber.d("In onPrepareOptionsMenu...");

        // Re-evaluated on each invalidateOptionsMenu, which the running-mode observer and the
        // blinking-bar helpers call, so group 0 follows the program state.
        if (legMassagerVm.isProgramRunning()) {
            // show pause and stop
            menu.setGroupVisible(0, true);
            if (options_menu != null) {
                options_menu.setGroupVisible(0, true);
            }
        } else {
            // hide pause and stop
            menu.setGroupVisible(0, false);
            if (options_menu != null) {
                options_menu.setGroupVisible(0, false);
            }
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) { //back button clicked

            // Up from any activity whose class name contains "Realtime" relaunches HomeActivity
            // with CLEAR_TOP, so activities above it are removed, before this one finishes.
            if ((this.getClass().getSimpleName()).contains("Realtime")) {
                Intent i = new Intent(this, HomeActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
            finish();

            return true;

        } else if (item.getItemId() == R.id.pause_button) {
            // The pause command is queued only when this layout has a pause overlay and the mode
            // is not already PAUSE; the overlay is shown at once, before the device reports the
            // new mode.
            if (pause_main_ll != null) {
                if (legMassagerVm.getCurrentRunningMode().getValue() != RunningModeStatus.PAUSE){
                    pause_main_ll.setVisibility(View.VISIBLE);
                    simpleBleClass.getCmdQueue().addCmd(cmdClass.getPauseCmd());
                }
            }

            return true;
        } else if (item.getItemId() == R.id.stop_button) {
            // The emergency stop is queued before finish, and no overlay check is made, so it goes
            // out from any screen.
            simpleBleClass.getCmdQueue().addCmd(cmdClass.getEStopCmd());

            finish();

            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override protected void onResume() {
        super.onResume();
        Timber.d("In onResume...");

        // Looked up on each resume because the content view is set by the subclass.
        ConstraintLayout ll = findViewById(R.id.pause_main_ll);
        pause_main_ll = ll;
        if (ll != null) {
            ll.setOnClickListener(v -> {
                // If the mode is not yet PAUSE (pause queued but not reported), a tap only hides
                // the overlay; if it is PAUSE, a cancel is queued after 100 ms and
                // observeHeartBeat hides the overlay once the mode leaves PAUSE.
                if (legMassagerVm.getCurrentRunningMode().getValue() != RunningModeStatus.PAUSE) {
                    pause_main_ll.setVisibility(View.GONE);
                } else {
                    // cancel pause
                    Handler handler = new Handler();

                    handler.postDelayed(new Runnable() {
                        @Override public void run() {
                            simpleBleClass.getCmdQueue().addCmd(cmdClass.getPauseCancelCmd());
                        }
                    }, 100);
                }
            });
        }

        if (this.toolbar != null) {
            menu_button = this.toolbar.findViewById(R.id.menu_button);
            home_button = this.toolbar.findViewById(R.id.home_button);
        }

        Timber.d("Stored lang: " + SharePref.getLanguage(ctx));
        Timber.d("Current lang: " + MiscFunctions.getSystemLanguage());
        Timber.d("Current lang2: " + globalVariables.getSystemLanguage());

        // Reduces to "stored language empty or different from system": stored "en", system "de"
        // switches; stored "" always switches; stored "de", system "de" does not.
        if (!(MiscFunctions.getSystemLanguage().equals(SharePref.getLanguage(ctx))) && !SharePref.getLanguage(ctx).isEmpty() || SharePref.getLanguage(ctx).isEmpty()) {
            Timber.d("Language switched to " + MiscFunctions.getSystemLanguage());
            langSwitched = true;
            SharePref.setLanguage(ctx, MiscFunctions.getSystemLanguage());

            //Download latest programs list
            LocalBroadcastManager.getInstance(this).registerReceiver(downloadProgramListReceiver, new IntentFilter("DownloadApiBroadcast"));
            new DownloadApis("", this, simpleBleClass, cmdClass, globalVariables).listAllPrograms();
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();

        Timber.d("### In onDestroy...");

        try {
            // Unregistering throws IllegalArgumentException when onResume never registered the
            // receiver, which is the case whenever no language switch happened.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadProgramListReceiver);
        } catch (IllegalArgumentException e) {
            Timber.e(e, "Receiver not registered! (Ignoring the exception)");
        }


        // The check is case-insensitive. Only activities whose class name contains "home" stop the
        // foreground service when destroyed, and not when they are only recreated for a
        // configuration change.
        if (!isChangingConfigurations() && (this.getClass().getSimpleName().toLowerCase().contains("home"))) {
            //STOP FOREGROUND SERVICE THAT MAINTAINS THE BT CONNECTION
            if (ForegroundService.isRunning()) {
                Timber.d("Stopping foreground service...");
                stopService(new Intent(getApplicationContext(), ForegroundService.class));

                // Teardown runs only while marked connected: clear the flag, dispose the BLE
                // subscription, cancel the watchdog after one second, then open the product list.
                if (globalVariables.bt_connected) {

                    globalVariables.bt_connected = false;

                    if (simpleBleClass.getBleSubscription() != null) {
                        simpleBleClass.getBleSubscription().dispose();
                    }

                    //need a delay before we cancel the connection watchdog
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override public void run() {
                            simpleBleClass.cancelConnectionWatchdog();
                        }
                    }, 1000);

                    //go back to product list
                    try {
                        // The target class is resolved by name at runtime; if it cannot be found,
                        // the exception is printed and no navigation happens, and CLEAR_TASK
                        // otherwise starts it in a fresh task.
                        Intent intent = new Intent(this,
                                Class.forName("com.quaritec.relaxandrelieve.ui.onboarding.product.ProductListActivity"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public void show_spinner_dialog(String msg, boolean cancellable) {

        // Every call builds and shows a new full-screen translucent dialog with msg as its text,
        // and stores it as the one dismiss_spinner_dialog will close.
        this.api_spinner_dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        //if cancellable is true, they can close the spinner dialog
        this.api_spinner_dialog.setCancelable(cancellable);
        this.api_spinner_dialog.setContentView(R.layout.api_dialog);

        TextView dialog_text = this.api_spinner_dialog.findViewById(R.id.dialog_text);

        dialog_text.setText(msg);

        this.api_spinner_dialog.show();
    }

    public void dismiss_spinner_dialog() {
        if (this.api_spinner_dialog != null && api_spinner_dialog.isShowing()) {
            // No dismiss is attempted once the activity is finishing or destroyed, and an
            // IllegalArgumentException from dismiss during teardown is logged instead of thrown.
            if (isFinishing() || isDestroyed()) {
                return;
            }

            try {
                api_spinner_dialog.dismiss();
            } catch (IllegalArgumentException e) {
                Timber.d("Spinner dialog dismiss raced activity teardown: " + e);
            }
        }
    }

    public void observeHeartBeat() {
        // distinctUntilChanged stops repeated identical statuses from re-toggling the overlay,
        // which is visible exactly while the mode is PAUSE.
        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getCurrentRunningMode()).observe(this, runningModeStatus -> {
            if (runningModeStatus == RunningModeStatus.PAUSE) {
                if (pause_main_ll != null) pause_main_ll.setVisibility(View.VISIBLE);
            } else {
                if (pause_main_ll != null) pause_main_ll.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Two observers share errorCode: the error panel appears when a positive code arrives and
     * again when the running mode reaches STOP while the last code is still positive.
     */
    public void observeDeviceLiveData() {
        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getCurrentRunningMode()).observe(this, runningModeStatus -> {
            // Any mode other than STOP counts as running and shows the blinking bar; STOP hides
            // it.
            if(runningModeStatus != RunningModeStatus.STOP) {
                showBlinkingbar();
            } else {
                hideBlinkingbar();
                if (errorCode > 0) {
                    try {
                        Timber.d("Error code > 0");
                        TextView codeTv = findViewById(R.id.code_tv);
                        TextView tv1 = findViewById(R.id.error_code_tv1);
                        TextView tv2 = findViewById(R.id.error_code_tv2);
                        List<String> all_error_codes = Arrays.asList(getResources().getStringArray(R.array.error_codes));
                        // The panel shows the localized code label followed by the number; code 16
                        // gets its own two texts, and any other positive code gets the generic
                        // pair.
                        codeTv.setText(String.format("%s %d", getString(R.string.code), errorCode));
                        ConstraintLayout cl = findViewById(R.id.error_code_main_cl);
                        cl.setVisibility(View.VISIBLE);

                        if (errorCode == 16){
                            tv1.setText(getString(R.string.error_code_text16_1));
                            tv2.setText(getString(R.string.error_code_text16_2));
                        } else {
                            tv1.setText(getString(R.string.error_code_text1));
                            tv2.setText(getString(R.string.error_code_text2));
                        }


                        ConstraintLayout ll = findViewById(R.id.ok_got_it_cl);
                        ll.setOnClickListener(v -> cl.setVisibility(View.GONE));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Rebuilds the menu so the pause/stop group matches the new mode.
            invalidateOptionsMenu();
        });
        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getErrorCode()).observe(this, error -> {
            // Stored before the check, so a code of 0 clears it and STOP no longer brings the
            // panel back.
            errorCode = error;
            if (error > 0) {
                try {
                    Timber.d("Error code > 0");
                    TextView codeTv = findViewById(R.id.code_tv);
                    TextView tv1 = findViewById(R.id.error_code_tv1);
                    TextView tv2 = findViewById(R.id.error_code_tv2);
                    List<String> all_error_codes = Arrays.asList(getResources().getStringArray(R.array.error_codes));
                    codeTv.setText(String.format("%s %d", getString(R.string.code), error));
                    ConstraintLayout cl = findViewById(R.id.error_code_main_cl);
                    cl.setVisibility(View.VISIBLE);

                    if (error == 16){
                        tv1.setText(getString(R.string.error_code_text16_1));
                        tv2.setText(getString(R.string.error_code_text16_2));
                    } else {
                        tv1.setText(getString(R.string.error_code_text1));
                        tv2.setText(getString(R.string.error_code_text2));
                    }


                    ConstraintLayout ll = findViewById(R.id.ok_got_it_cl);
                    ll.setOnClickListener(v -> cl.setVisibility(View.GONE));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void showBlinkingbar() {
        // The fragment is found by its container id, so screens whose layout lacks it skip the
        // bar.
        BlinkingBarFragment blinkingBarFragment = (BlinkingBarFragment) fragmentManager.findFragmentById(R.id.blinkingbar_frag);

        // Shows and rebuilds the menu only when the bar is not already showing, avoiding repeated
        // menu invalidation.
        if (blinkingBarFragment != null && !blinkingBarFragment.isShowing()) {
            blinkingBarFragment.show_or_hide_frag(true);
            invalidateOptionsMenu();
        }
    }

    public void hideBlinkingbar() {
        BlinkingBarFragment blinkingBarFragment = (BlinkingBarFragment) fragmentManager.findFragmentById(R.id.blinkingbar_frag);

        if (blinkingBarFragment != null) {
            blinkingBarFragment.show_or_hide_frag(false);
        }
        // The menu is invalidated only after onCreateOptionsMenu has stored it.
        if (options_menu != null) {
            invalidateOptionsMenu();
        }
    }

    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Online means an active network that reports both connected and available; otherwise a
        // toast tells the user there is no connection.
        if (netInfo != null && netInfo.isConnected() && netInfo.isAvailable()) {
            return true;
        }
        Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
        return false;
    }

    /**
     * Same check as isOnline, without the toast.
     */
    public boolean isOnlineNoToast() {
        ConnectivityManager cm =
                (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected() && netInfo.isAvailable()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Empties all three tokens and the current email, saving that email as the last email first so
     * it can still be read afterwards.
     */
    public void clear_tokens() {
        setCrashlyticsKey("last_UI_action", "clear_tokens");

        SharePref.set_access_token(this, "");
        SharePref.set_id_token(this, "");
        SharePref.set_refresh_token(this, "");
        SharePref.setLastEmail(this, SharePref.getUserEmail(this));
        SharePref.setUserEmail(this, "");
    }

    public void minimizeApp() {
        setCrashlyticsKey("last_UI_action", "minimizeApp");

        // Brings the home launcher to the front, so the app goes to the background without
        // finishing this activity.
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public boolean checkCameraPermission() {
        setCrashlyticsKey("last_UI_action", "checkCameraPermission");

        return (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }

    public void requestCameraPermission() {
        setCrashlyticsKey("last_UI_action", "requestCameraPermission");

        // Request code 1 marks the camera request and 2 the storage request in the permission
        // result callback.
        requestPermissions(new String[] { Manifest.permission.CAMERA },
                1);
    }

    public boolean isDeviceSupportCamera() {
        if (getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA)) {
            // this device has a camera
            return true;
        } else {
            Toast.makeText(this, "This device does not contain camera", Toast.LENGTH_LONG).show();
            // no camera on this device
            return false;
        }
    }


    /**
     * Only STATE_UNPAIRED acts, and only while bt_connected is set, so later unpaired events do
     * nothing until the flag is set again.
     */
    public void observePairingState() {
        legMassagerVm.getPairStatus().observe(this, state -> {
            Timber.d("ConnectionStateChanged " + state);
            if (state != null) {
                switch (state) {
                    case STATE_UNPAIRED:
                        if (globalVariables.bt_connected) {
                            globalVariables.bt_connected = false;

                            if (simpleBleClass.getBleSubscription() != null) {
                                simpleBleClass.getBleSubscription().dispose();
                            }

                            //need a delay before we cancel the connection watchdog
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override public void run() {
                                    simpleBleClass.cancelConnectionWatchdog();
                                }
                            }, 1000);

                            //go back to product list
                            try {
                                Intent intent = new Intent(this,
                                        Class.forName("com.quaritec.relaxandrelieve.ui.onboarding.product.ProductListActivity"));
                                intent.setFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }

                            // Here the service is stopped after navigation and only if running,
                            // while onDestroy checks that it runs before any teardown.
                            if (ForegroundService.isRunning()) {
                                Timber.d("Stopping foreground service...");
                                stopService(new Intent(getApplicationContext(), ForegroundService.class));
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void requestStoragePermission() {
        setCrashlyticsKey("last_UI_action", "requestStoragePermission");

        String[] PERMISSIONS = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };

        requestPermissions(PERMISSIONS, 2);
    }

    public boolean checkStoragePermission() {
        setCrashlyticsKey("last_UI_action", "checkStoragePermission");

        int permission1 =
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permission2 =
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        // Storage counts as granted only when both the write and the read permission are granted.
        return (permission1 == PackageManager.PERMISSION_GRANTED &&
                permission2 == PackageManager.PERMISSION_GRANTED);
    }

    public boolean isValidPassword(String pwd) {
        // A password needs at least one ASCII letter, at least one digit, and 8 to 16 characters:
        // "abc12345" passes, "abcdefgh" and "abc123" fail.
        if ((pwd.matches(".*[a-zA-Z]+.*")) && pwd.toString().matches(".*[0-9]+.*") &&
                pwd.length() <= 16 && pwd.length() >= 8) {
            return true;
        }
        return false;
    }

    public boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE lifts the limit on how many running services are returned, and a match
        // is by full class name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(
                Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
    /**
     * Set in onResume on a language switch and cleared by the download receiver; as an instance
     * field, it is tracked separately for each activity.
     */
    private boolean langSwitched = false;
}
