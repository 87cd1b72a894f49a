/*
 * Shows the live state of a BLE-connected leg massager while a program runs, and lets the user
 * adjust it or pause and stop it. onCreate reads the program details from the launching intent,
 * copies them into the injected globalPool, wires three buttons that slide adjustment panels into
 * one container, and then registers the LiveData observers. Each device update rebuilds the
 * programStatus flag map and starts a self-reposting 350 ms loop that redraws the feature icons
 * from those flags. The isInitialCalfAdjustment flag links onCreate, onResume, the panel
 * callbacks, the leg-scan observer and the back key. Menu items push pause or emergency-stop
 * commands onto the BLE command queue.
 */
package com.quaritec.usqueez3.UI;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import com.quaritec.usqueez3.Db.MyDownloads;
import com.quaritec.usqueez3.R;
import com.quaritec.usqueez3.Utils.ProgramNameMappingKt;
import com.quaritec.usqueez3.Utils.globalPool;
import com.quaritec.usqueez3.rxble.enumerators.DirectionStatus;
import com.quaritec.usqueez3.rxble.enumerators.KneadPlateStatus;
import com.quaritec.usqueez3.rxble.enumerators.KneadStatus;
import com.quaritec.usqueez3.rxble.enumerators.LegScanStatus;
import com.quaritec.usqueez3.rxble.enumerators.OnOffStatus;
import com.quaritec.usqueez3.rxble.enumerators.RunningModeStatus;
import com.quaritec.usqueez3.rxble.enumerators.UpDownStatus;
import com.quaritec.usqueez3.rxble.enumerators.WidthStatus;
import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.util.LiveDataExtKt;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;
import com.quaritec.usqueez3.rxble.viewmodel.LegMassagerVm;

import java.util.HashMap;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * Hilt generates the base class that performs field injection. The two listener interfaces let the
 * calf and massage adjustment panels report back to this activity when they are removed.
 */
@AndroidEntryPoint
public class RealtimeViewStatusActivity extends Hilt_RealtimeViewStatusActivity implements MassageAdjustmentsPanelFragment.OnMassageAdjustmentsPanelRemovedListener, CalfAdjustmentPanelFragment.OnCalfAdjustmentRemovedListener {

    /**
     * Calf rotate-position thresholds. A position at or below 10 counts as the calf zone and a
     * position at or above 18 counts as the thigh zone. Positions 11 to 17 count as neither: at 14
     * with the calf heater on, both the calf and the thigh warm icons stay hidden.
     */
    private static int MAX_CALF_ROTATE_POS = 10;
    private static int MIN_THIGH_ROTATE_POS = 18;

    /**
     * Hilt injects these fields inside super.onCreate, so onCreate may only use globalVariables
     * and legMassagerVm after that call.
     */
    @Inject SimpleBleClass simpleBleClass;
    @Inject Cmd cmdClass;
    @Inject globalPool globalVariables;
    @Inject LegMassagerVm legMassagerVm;

    /**
     * These icons are redrawn only by the runnable in showLiveAnimation, never directly by the
     * observers.
     */
    ImageView liveKneading, liveReflexology, liveCalfGlide, liveWarmAir, liveThighKnead, liveThighKneadBottom, liveCalfKneadLeft, liveCalfKneadRight, liveLeftRoller, liveRightRoller, liveThighWarm, liveCalfWarmLeft, liveCalfWarmRight, liveFootWarmLeft, liveFootWarmRight, liveAccupressure;

    ImageView programIconIV;
    TextView programNameTV;
    private String programMode;
    private String massageType;
    private String programName;
    private int programNo;
    /**
     * Decides whether the toolbar shows an up arrow at startup.
     */
    private boolean massageInProgress;
    private boolean isLegscanning;
    private AnimationDrawable kneadingAnimation;

    TextView timerTV;
    ImageView timerIV;

    /**
     * Stops setKneadingAnimation from restarting an animation that is already running.
     */
    private boolean isKneadingAnimation;

    ConstraintLayout calfTherapyCL;
    ImageView calfTherapyIV;
    TextView calfTherapyTV;
    ConstraintLayout calfAdjustmentCL;
    ImageView calfAdjustmentIV;

    ConstraintLayout massageAdjustmentCL;
    ImageView massageAdjustmentsIV;
    /**
     * Round-trips between the massage panel and this activity: it is sent as "foot_option" when
     * the panel opens and is updated in onMassageAdjustmentsPanelRemoved.
     */
    private boolean isFootOption = true;

    /**
     * Boolean flags derived from the latest device state. The blink runnable unboxes get() results
     * for fixed keys, so it depends on the observer having written every key first. That holds
     * because showLiveAnimation is called only after the full set of puts.
     */
    private HashMap<String, Boolean> programStatus = new HashMap<>();

    /**
     * Latest calf glide and stretch states, overwritten on every device update.
     */
    private OnOffStatus calfGlideState = OnOffStatus.OFF, stretchState = OnOffStatus.OFF;

    /**
     * Stays true until the leg scan finishes or the calf panel is removed, and is cleared at once
     * when the intent says the massage is running or that no leg scan is happening. While it is
     * true, onResume opens the auto-detect calf panel and the back key is ignored.
     */
    private boolean isInitialCalfAdjustment = true;

    /**
     * Start-up defaults only. The first device update overwrites all three values.
     */
    int calfPosition = 1, calfHeight = 6, rotatePos = 1;

    private MyDownloads myDownloads;

    Handler liveAnimationHandler = null;

    /**
     * liveAnimationHandlerRunning is set to true and never cleared here, so the blink loop starts
     * only once and later calls to showLiveAnimation return immediately. blinkFlag selects which
     * half of the blink cycle the next tick draws.
     */
    boolean liveAnimationHandlerRunning = false, blinkFlag = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below.
        setContentView(R.layout.realtime_status_view);
        ctx = this;

        Timber.d("In RealtimeViewStatusActivity...");
        Intent intent = getIntent();

        // Both massage_type and program_mode write globalVariables.programMode. program_mode is
        // read second, so it wins when both extras are present.
        massageType = "auto";
        if (intent.hasExtra("massage_type")) {
            massageType = intent.getStringExtra("massage_type");
            globalVariables.programMode = massageType;
        }

        programMode = "auto";
        if (intent.hasExtra("program_mode")) {
            programMode = intent.getStringExtra("program_mode");
            globalVariables.programMode = programMode;
        }

        programName = "";
        if (intent.hasExtra("program_name")) {
            programName = intent.getStringExtra("program_name");
            globalVariables.programName = programName;
        }

        // Program number 0 is the default, and onResume uses it as a key into the program
        // mappings.
        programNo = 0;
        if (intent.hasExtra("program_no")) {
            programNo = intent.getIntExtra("program_no", 0);
            globalVariables.programNo = programNo;
        }

        // Trace of the flags: leg_scanning=true with no massage_in_progress extra keeps the
        // initial calf adjustment phase active. leg_scanning=true with massage_in_progress=false
        // clears that phase and hides the up arrow. A missing or false leg_scanning always clears
        // the phase and marks the massage as in progress.
        massageInProgress = false;
        if (intent.hasExtra("massage_in_progress")) {
            isInitialCalfAdjustment = false;
            massageInProgress = intent.getBooleanExtra("massage_in_progress", false);
        }

        isLegscanning = intent.getBooleanExtra("leg_scanning", false);

        if (!isLegscanning) {
            isInitialCalfAdjustment = false;
            massageInProgress = true;
        }

        // MyDownloads is created only for types other than manual and auto. These are exactly the
        // cases in which onResume's last branch reads it, using the same case-insensitive tests.
        if (!massageType.equalsIgnoreCase("manual") && !massageType.equalsIgnoreCase("auto")) {
            myDownloads = new MyDownloads(ctx);
        }

        toolbar_main = findViewById(R.id.toolbar_main);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        // Without a running massage the up arrow stays hidden until onCalfAdjustmentRemoved or a
        // FINISHED leg-scan status enables it.
        if (massageInProgress) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        else
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrow_dark);

        liveKneading = findViewById(R.id.live_kneading_iv);
        liveReflexology = findViewById(R.id.live_reflexology_iv);
        liveCalfGlide = findViewById(R.id.live_calf_glide_iv);
        liveWarmAir = findViewById(R.id.live_warm_air_iv);
        liveThighKnead = findViewById(R.id.thigh_knead_iv);
        liveThighKneadBottom = findViewById(R.id.thigh_knead_bottom_iv);
        liveCalfKneadLeft = findViewById(R.id.calf_knead_left_iv);
        liveCalfKneadRight = findViewById(R.id.calf_knead_right_iv);
        liveLeftRoller = findViewById(R.id.left_roller_iv);
        liveRightRoller = findViewById(R.id.right_roller_iv);
        liveThighWarm = findViewById(R.id.thigh_warm_iv);
        liveCalfWarmLeft = findViewById(R.id.calf_warm_left_iv);
        liveCalfWarmRight = findViewById(R.id.calf_warm_right_iv);
        liveFootWarmLeft = findViewById(R.id.left_foot_warm_iv);
        liveFootWarmRight = findViewById(R.id.right_foot_warm_iv);

        programIconIV = findViewById(R.id.program_iv);
        programNameTV = findViewById(R.id.program_tv);
        timerTV = findViewById(R.id.timeleft_tv);
        timerIV = findViewById(R.id.timeleft_iv);

        calfAdjustmentCL = findViewById(R.id.calf_adjustment_cl);
        calfAdjustmentIV = findViewById(R.id.calf_adjustment_iv);
        // Opens the calf panel on demand with auto_detect false, unlike the automatic opening in
        // onResume. The panel replaces whatever panel is in the shared container and goes on the
        // back stack, with bottom_up used for entry and bottom_down when it is popped.
        calfAdjustmentCL.setOnClickListener(view -> {
            CalfAdjustmentPanelFragment calfAdjustmentPanelFragment = new CalfAdjustmentPanelFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Bundle data = new Bundle();
            data.putBoolean("auto_detect", false);
            calfAdjustmentPanelFragment.setArguments(data);
            fragmentTransaction.setCustomAnimations(R.anim.bottom_up, 0, 0, R.anim.bottom_down);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.replace(R.id.massage_adjustment_panel_cl, calfAdjustmentPanelFragment);
            fragmentTransaction.commit();
        });

        massageAdjustmentCL = findViewById(R.id.massage_adjustment_cl);
        massageAdjustmentsIV = findViewById(R.id.massage_adjustment_iv);
        // The massage type is passed under the key "program_mode", together with the last foot
        // option the panel reported.
        massageAdjustmentCL.setOnClickListener(view -> {
            MassageAdjustmentsPanelFragment massageAdjustmentsPanelFragment = new MassageAdjustmentsPanelFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Bundle data = new Bundle();
            data.putString("program_mode", massageType);
            data.putBoolean("foot_option", isFootOption);
            massageAdjustmentsPanelFragment.setArguments(data);
            fragmentTransaction.setCustomAnimations(R.anim.bottom_up, 0, 0, R.anim.bottom_down);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.replace(R.id.massage_adjustment_panel_cl, massageAdjustmentsPanelFragment);
            fragmentTransaction.commit();
        });

        calfTherapyCL = findViewById(R.id.calf_therapy_cl);
        calfTherapyIV = findViewById(R.id.calf_therapy_iv);
        // The calf therapy panel takes no arguments and uses the same container and animations as
        // the other panels.
        calfTherapyCL.setOnClickListener(view -> {
            CalfTherapyPanelFragment calfTherapyPanelFragment = new CalfTherapyPanelFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.bottom_up, 0, 0, R.anim.bottom_down);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.replace(R.id.massage_adjustment_panel_cl, calfTherapyPanelFragment);
            fragmentTransaction.commit();
        });

        // The calf therapy button is shown only for manual massages.
        if (massageType.equalsIgnoreCase("manual")) {
            calfTherapyCL.setVisibility(View.VISIBLE);
        }
        else {
            calfTherapyCL.setVisibility(View.GONE);
        }

        // Observers are registered once, with this activity as lifecycle owner, so updates arrive
        // only while it is started.
        observeDeviceLiveData();
    }

    @Override
    public void onMassageAdjustmentsPanelRemoved(boolean isFootOption) {
        Timber.d("In onMassageAdjustmentsPanelRemoved...");
        this.isFootOption = isFootOption;
    }

    @Override
    public void onCalfAdjustmentRemoved() {
        Timber.d("onCalfAdjustmentRemoved!");
        isInitialCalfAdjustment = false;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrow_dark);
    }

    @Override
    public void onResume() {
        super.onResume();

        Drawable programIcon;
        String pictureName;
        int resourceId;

        // Header content depends on the massage type. Manual uses a fixed icon and label. Auto
        // looks up programNo in two mappings. Any other type uses a downloaded image and name.
        if (massageType.equalsIgnoreCase("manual")) {
            programIconIV.setImageDrawable(getDrawable(R.drawable.manual_program_icon));
            programNameTV.setText(String.format("%s%s", getString(R.string.manual), getString(R.string.massage_lc)));
        }
        else if (massageType.equalsIgnoreCase("auto")) {
            // The mapped picture name plus "_icon" is resolved to a drawable id by name at
            // runtime. getIdentifier returns 0 when no such drawable exists.
            pictureName = ProgramNameMappingKt.getPROGRAM_NAME_PICTURE_USAGE_NAME_MAPPING().get(programNo) + "_icon";
            resourceId = getResources().getIdentifier(pictureName, "drawable", getPackageName());
            programIconIV.setImageResource(resourceId);

            Timber.d("programNo: " + programNo);
            programNameTV.setText(String.format("%s%s", getString(ProgramNameMappingKt.getPROGRAM_NAME_RES_ID_MAPPING().get(programNo)), getString(R.string.massage_lc)));
        }
        else {
            // For program 7 the path is <external files>/images/download_7-2.png. The name comes
            // from MyDownloads at the index where the program id string matches, and falls back to
            // the intent's program_name when there is no match.
            programIcon = Drawable.createFromPath(getExternalFilesDir("images").getPath() + "/download_" + String.valueOf(programNo) + "-2.png");
            programIconIV.setImageDrawable(programIcon);
            int idx = myDownloads.getProgramId().indexOf(String.valueOf(programNo));
            if (idx != -1) {
                programNameTV.setText(myDownloads.getProgramName(idx));
            }
            else {
                programNameTV.setText(programName);
            }
        }

        // This runs on every resume while the initial phase lasts, so each resume replaces the
        // panel with a new auto-detect instance.
        if (isInitialCalfAdjustment) {
            CalfAdjustmentPanelFragment calfAdjustmentPanelFragment = new CalfAdjustmentPanelFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Bundle data = new Bundle();
            data.putBoolean("auto_detect", true);
            calfAdjustmentPanelFragment.setArguments(data);
            fragmentTransaction.setCustomAnimations(R.anim.bottom_up, 0, 0, R.anim.bottom_down);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.replace(R.id.massage_adjustment_panel_cl, calfAdjustmentPanelFragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void observeDeviceLiveData() {
        super.observeDeviceLiveData();

        // Each update recomputes every flag. With rotate position 20, calf heater ON and
        // calf/thigh kneading on, thigh_heater and thigh_knead become true while calf_heater and
        // calf_knead are false. calf_up and calf_down also need either the calf area LED on or a
        // position of 10 or less. The glide variants further need NARROW width.
        legMassagerVm.getLegMassagerLiveData().observe(this, legMassager -> {
            if (legMassager != null) {
                Timber.d("In getLegMassagerLiveData...");
                programStatus.put("knead", ((legMassager.getFootKneading() != KneadStatus.OFF) || (legMassager.getCalfThighKneading() != KneadStatus.OFF)));
                programStatus.put("accupressure", ((legMassager.getFootKneading() != KneadStatus.OFF) || (legMassager.getCalfThighKneading() != KneadStatus.OFF)));
                programStatus.put("reflexology", ((legMassager.getFootKneading() != KneadStatus.OFF)));
                programStatus.put("warm_air", ((legMassager.getFootHeater() != OnOffStatus.OFF) || (legMassager.getCalfHeater() != OnOffStatus.OFF)));
                programStatus.put("thigh_heater_off", (legMassager.getCalfHeater() == OnOffStatus.OFF));
                programStatus.put("thigh_heater", (legMassager.getCalfHeater() == OnOffStatus.ON) && (legMassager.getCalfRotatePosition() >= MIN_THIGH_ROTATE_POS));
                programStatus.put("thigh_knead", (legMassager.getCalfThighKneading() != KneadStatus.OFF) && (legMassager.getCalfRotatePosition() >= MIN_THIGH_ROTATE_POS));
                programStatus.put("foot_dir_off", (legMassager.getFootDirection() == DirectionStatus.OFF));
                programStatus.put("foot_dir_fwd", (legMassager.getFootDirection() == DirectionStatus.FORWARD));
                programStatus.put("foot_dir_rev", (legMassager.getFootDirection() == DirectionStatus.REVERSE));
                programStatus.put("foot_heater", (legMassager.getFootHeater() == OnOffStatus.ON));
                programStatus.put("foot_knead", (legMassager.getFootKneading() != KneadStatus.OFF));
                programStatus.put("calf_heater_off", (legMassager.getCalfHeater() == OnOffStatus.OFF));
                programStatus.put("calf_heater", (legMassager.getCalfHeater() == OnOffStatus.ON) && (legMassager.getCalfRotatePosition() <= MAX_CALF_ROTATE_POS));
                programStatus.put("calf_knead", (legMassager.getCalfThighKneading() != KneadStatus.OFF) && (legMassager.getCalfRotatePosition() <= MAX_CALF_ROTATE_POS));
                programStatus.put("calf_stretch", (legMassager.getCalfStretch() == OnOffStatus.ON));
                programStatus.put("calf_up", ((legMassager.getCalfDirection() == UpDownStatus.UP) && ((legMassager.getCalfAreaLed() == OnOffStatus.ON) || (legMassager.getCalfRotatePosition() <= MAX_CALF_ROTATE_POS))));
                programStatus.put("calf_down", ((legMassager.getCalfDirection() == UpDownStatus.DOWN) && ((legMassager.getCalfAreaLed() == OnOffStatus.ON) || (legMassager.getCalfRotatePosition() <= MAX_CALF_ROTATE_POS))));
                programStatus.put("action_glide_up", ((legMassager.getCalfDirection() == UpDownStatus.UP) && ((legMassager.getCalfAreaLed() == OnOffStatus.ON) || (legMassager.getCalfRotatePosition() <= MAX_CALF_ROTATE_POS)) && (legMassager.getCalfWidth() == WidthStatus.NARROW)));
                programStatus.put("action_glide_down", ((legMassager.getCalfDirection() == UpDownStatus.DOWN) && ((legMassager.getCalfAreaLed() == OnOffStatus.ON) || (legMassager.getCalfRotatePosition() <= MAX_CALF_ROTATE_POS)) && (legMassager.getCalfWidth() == WidthStatus.NARROW)));
                programStatus.put("calf_glide", (legMassager.getCalfGlide() != OnOffStatus.OFF));
                programStatus.put("calf_knead_plate_open", (legMassager.getCalfKneadPlate() == KneadPlateStatus.OPEN));
                programStatus.put("calf_knead_plate_close", (legMassager.getCalfKneadPlate() == KneadPlateStatus.CLOSE));
                programStatus.put("foot_knead_plate_open", (legMassager.getFootKneadPlate() == KneadPlateStatus.OPEN));
                programStatus.put("foot_knead_plate_close", (legMassager.getFootKneadPlate() == KneadPlateStatus.CLOSE));
                // The assignments inside the conditions store the new states, and the branches
                // only log.
                if ((calfGlideState = legMassager.getCalfGlide()) != OnOffStatus.OFF) {
                    Timber.d("Got calf gliding...");
                }
                if ((stretchState = legMassager.getCalfStretch()) == OnOffStatus.ON) {
                    Timber.d("Got stretching...");
                }
                calfPosition = legMassager.getCalfPosition();
                calfHeight = legMassager.getCalfHeight();
                rotatePos = legMassager.getCalfRotatePosition();
                Timber.d("calfHeight: " + calfHeight + ", calf position: " + calfPosition + ", rotatePos: " + rotatePos);
                // Only the first call starts the blink loop. Later updates just change the flags
                // that the loop reads.
                showLiveAnimation();
            }
        });

        // distinctUntilChanged skips repeated durations. The icon buckets are 0 for timer_0min, 1
        // to 5 for timer_5min, 6 to 10 for timer_10min and above 10 for timer_15min, so 7 shows
        // the 10-minute icon.
        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getCourseDuration()).observe(this, duration -> {
            Timber.d("Duration: " + String.valueOf(duration));
            Timber.d("Duration: " + String.valueOf(duration));
            timerTV.setText(String.valueOf(duration));
            if (Integer.valueOf(duration) == 0) {
                timerIV.setImageDrawable(getDrawable(R.drawable.timer_0min));
            }
            else if (Integer.valueOf(duration) <= 5) {
                timerIV.setImageDrawable(getDrawable(R.drawable.timer_5min));
            }
            else if (Integer.valueOf(duration) <= 10) {
                timerIV.setImageDrawable(getDrawable(R.drawable.timer_10min));
            }
            else {
                timerIV.setImageDrawable(getDrawable(R.drawable.timer_15min));
            }
        });

        // A FINISHED scan ends the initial calf adjustment only once, because the flag is cleared
        // here.
        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getLegScanningStatus()).observe(this, status -> {
            Timber.d("Leg scan status: " + String.valueOf(status));
            if (isInitialCalfAdjustment && (status == LegScanStatus.FINISHED)) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrow_dark);
                isInitialCalfAdjustment = false;
            }
        });

        // On STOP the menu is refreshed at once, and the return to HomeActivity is delayed by 2000
        // ms. CLEAR_TOP removes the activities above an existing home screen.
        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getCurrentRunningMode()).observe(this, (runningState) -> {
            if (runningState == RunningModeStatus.STOP) {   // STOP mode
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(RealtimeViewStatusActivity.this, HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                },2000);
                invalidateOptionsMenu();
            }
        });

    }

    /**
     * Each tick draws one of two phases and reposts itself 350 ms later. The off phase resets the
     * main icons to their off images, and the on phase draws them from the flags. An active
     * feature therefore blinks, being on for 350 ms and off for 350 ms.
     */
    private void showLiveAnimation() {
        if (!liveAnimationHandlerRunning) {
            liveAnimationHandlerRunning = true;
            // Clears any pending ticks so that only one loop ever posts to this handler.
            if (liveAnimationHandler != null) {
                liveAnimationHandler.removeCallbacksAndMessages(null);
            }
            else {
                liveAnimationHandler = new Handler();
            }
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (!blinkFlag) {
                        liveKneading.setImageDrawable(getDrawable(R.drawable.knead_off));
                        liveReflexology.setImageDrawable(getDrawable(R.drawable.reflexology_off));
                        liveCalfGlide.setImageDrawable(getDrawable(R.drawable.calf_glide_off));
                        liveWarmAir.setImageDrawable(getDrawable(R.drawable.warm_off));
                        liveThighKnead.setImageDrawable(getDrawable(R.drawable.thigh_knead_off));
                        liveThighKneadBottom.setImageDrawable(getDrawable(R.drawable.thigh_knead_bottom_off));
                        liveCalfKneadLeft.setImageDrawable(getDrawable(R.drawable.calf_knead_left_off));
                        liveCalfKneadRight.setImageDrawable(getDrawable(R.drawable.calf_knead_right_off));

                        // The rollers are hidden in the off phase unless foot kneading is active
                        // and has a direction.
                        if (!programStatus.get("foot_knead")) {
                            liveLeftRoller.setVisibility(View.INVISIBLE);
                            liveRightRoller.setVisibility(View.INVISIBLE);
                        }
                        else if (programStatus.get("foot_dir_off")) {
                            liveLeftRoller.setVisibility(View.INVISIBLE);
                            liveRightRoller.setVisibility(View.INVISIBLE);
                        }
                        else {
                            liveLeftRoller.setVisibility(View.VISIBLE);
                            liveRightRoller.setVisibility(View.VISIBLE);

                            // The left roller's tag holds the current frame, and the right roller
                            // copies the left's image. Forward steps a to b to c to a, and reverse
                            // steps a to c to b to a. A tag other than a, b or c restarts at a.
                            // The frame advances in both phases, so the rollers change every 350
                            // ms.
                            if (programStatus.get("foot_dir_fwd")) {
                                if (liveLeftRoller.getTag().equals("a")) {
                                    liveLeftRoller.setTag("b");
                                    liveLeftRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_b));
                                    liveRightRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_b));
                                }
                                else if (liveLeftRoller.getTag().equals("b")) {
                                    liveLeftRoller.setTag("c");
                                    liveLeftRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_c));
                                    liveRightRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_c));
                                }
                                else if (liveLeftRoller.getTag().equals("c")) {
                                    liveLeftRoller.setTag("a");
                                    liveLeftRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_a));
                                    liveRightRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_a));
                                }
                                else {
                                    liveLeftRoller.setTag("a");
                                    liveLeftRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_a));
                                    liveRightRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_a));
                                }
                            }
                            else if (programStatus.get("foot_dir_rev")) {
                                if (liveLeftRoller.getTag().equals("a")) {
                                    liveLeftRoller.setTag("c");
                                    liveLeftRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_c));
                                    liveRightRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_c));
                                }
                                else if (liveLeftRoller.getTag().equals("b")) {
                                    liveLeftRoller.setTag("a");
                                    liveLeftRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_a));
                                    liveRightRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_a));
                                }
                                else if (liveLeftRoller.getTag().equals("c")) {
                                    liveLeftRoller.setTag("b");
                                    liveLeftRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_b));
                                    liveRightRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_b));
                                }
                                else {
                                    liveLeftRoller.setTag("a");
                                    liveLeftRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_a));
                                    liveRightRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_a));
                                }
                            }
                        }
                    }
                    else {

                        // On phase: each icon shows its on or off image from the flags just
                        // computed by the observer.
                        Drawable image = programStatus.get("knead") ? getDrawable(R.drawable.knead_on) : getDrawable(R.drawable.knead_off);
                        liveKneading.setImageDrawable(image);
                        if (programStatus.get("accupressure")) {
                            image = getDrawable(R.drawable.accupressure_on);
                        }
                        else {
                            image = getDrawable(R.drawable.accupressure_off);
                        }
                        image = programStatus.get("reflexology") ? getDrawable(R.drawable.reflexology_on) : getDrawable(R.drawable.reflexology_off);
                        liveReflexology.setImageDrawable(image);
                        // The calf glide icon follows the calf_up and calf_down flags, not the
                        // calf_glide flag.
                        image = ((programStatus.get("calf_up")) || (programStatus.get("calf_down"))) ? getDrawable(R.drawable.calf_glide_on) : getDrawable(R.drawable.calf_glide_off);
                        liveCalfGlide.setImageDrawable(image);
                        image = programStatus.get("warm_air") ? getDrawable(R.drawable.warm_on) : getDrawable(R.drawable.warm_off);
                        liveWarmAir.setImageDrawable(image);
                        image = programStatus.get("thigh_knead") ? getDrawable(R.drawable.thigh_knead_on) : getDrawable(R.drawable.thigh_knead_off);
                        liveThighKnead.setImageDrawable(image);
                        image = programStatus.get("thigh_knead") ? getDrawable(R.drawable.thigh_knead_bottom_on) : getDrawable(R.drawable.thigh_knead_bottom_off);
                        liveThighKneadBottom.setImageDrawable(image);
                        image = programStatus.get("calf_knead") ? getDrawable(R.drawable.calf_knead_left_on) : getDrawable(R.drawable.calf_knead_left_off);
                        liveCalfKneadLeft.setImageDrawable(image);
                        image = programStatus.get("calf_knead") ? getDrawable(R.drawable.calf_knead_right_on) : getDrawable(R.drawable.calf_knead_right_off);
                        liveCalfKneadRight.setImageDrawable(image);

                        // With foot kneading on but direction OFF, this phase shows the rollers
                        // while the off phase hides them, so a static frame blinks.
                        if (programStatus.get("foot_knead")) {
                            if (programStatus.get("foot_dir_off")) {
                                liveLeftRoller.setVisibility(View.VISIBLE);
                                liveRightRoller.setVisibility(View.VISIBLE);
                            }
                            else {
                                liveLeftRoller.setVisibility(View.VISIBLE);
                                liveRightRoller.setVisibility(View.VISIBLE);

                                if (programStatus.get("foot_dir_fwd")) {
                                    if (liveLeftRoller.getTag().equals("a")) {
                                        liveLeftRoller.setTag("b");
                                        liveLeftRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_b));
                                        liveRightRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_b));
                                    }
                                    else if (liveLeftRoller.getTag().equals("b")) {
                                        liveLeftRoller.setTag("c");
                                        liveLeftRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_c));
                                        liveRightRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_c));
                                    }
                                    else if (liveLeftRoller.getTag().equals("c")) {
                                        liveLeftRoller.setTag("a");
                                        liveLeftRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_a));
                                        liveRightRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_a));
                                    }
                                    else {
                                        liveLeftRoller.setTag("a");
                                        liveLeftRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_a));
                                        liveRightRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_a));
                                    }
                                }
                                else if (programStatus.get("foot_dir_rev")) {
                                    if (liveLeftRoller.getTag().equals("a")) {
                                        liveLeftRoller.setTag("c");
                                        liveLeftRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_c));
                                        liveRightRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_c));
                                    }
                                    else if (liveLeftRoller.getTag().equals("b")) {
                                        liveLeftRoller.setTag("a");
                                        liveLeftRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_a));
                                        liveRightRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_a));
                                    }
                                    else if (liveLeftRoller.getTag().equals("c")) {
                                        liveLeftRoller.setTag("b");
                                        liveLeftRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_b));
                                        liveRightRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_b));
                                    }
                                    else {
                                        liveLeftRoller.setTag("a");
                                        liveLeftRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_a));
                                        liveRightRoller.setImageDrawable(getDrawable(R.drawable.reflexology_roller_a));
                                    }
                                }
                            }
                        }
                        else {
                            liveLeftRoller.setVisibility(View.INVISIBLE);
                            liveRightRoller.setVisibility(View.INVISIBLE);
                        }

                        // Heater visibility changes only in this phase, so warm icons do not
                        // blink. The thigh icon needs the calf heater ON and a rotate position of
                        // 18 or more.
                        if (!programStatus.get("thigh_heater_off")) {
                            if (programStatus.get("thigh_heater")) {
                                liveThighWarm.setVisibility(View.VISIBLE);
                            }
                            else {
                                liveThighWarm.setVisibility(View.INVISIBLE);
                            }
                        }
                        else {
                            liveThighWarm.setVisibility(View.INVISIBLE);
                        }
                        // The calf warm icons need the calf heater ON and a rotate position of 10
                        // or less.
                        if (!programStatus.get("calf_heater_off")) {
                            if (programStatus.get("calf_heater")) {
                                liveCalfWarmLeft.setVisibility(View.VISIBLE);
                                liveCalfWarmRight.setVisibility(View.VISIBLE);
                            }
                            else {
                                liveCalfWarmLeft.setVisibility(View.INVISIBLE);
                                liveCalfWarmRight.setVisibility(View.INVISIBLE);
                            }
                        }
                        else {
                            liveCalfWarmLeft.setVisibility(View.INVISIBLE);
                            liveCalfWarmRight.setVisibility(View.INVISIBLE);
                        }
                        if (programStatus.get("foot_heater")) {
                            liveFootWarmLeft.setVisibility(View.VISIBLE);
                            liveFootWarmRight.setVisibility(View.VISIBLE);
                        }
                        else {
                            liveFootWarmLeft.setVisibility(View.INVISIBLE);
                            liveFootWarmRight.setVisibility(View.INVISIBLE);
                        }
                    }
                    // Flips the phase for the next tick. Only removing the callbacks, as onDestroy
                    // does, stops the repost.
                    blinkFlag = !blinkFlag;

                    liveAnimationHandlerRunning = true;
                    liveAnimationHandler.postDelayed(this, 350);
                }
            };
            liveAnimationHandler.post(runnable);
        }
    }

    /**
     * Swaps the kneading icon for the kneading_anim drawable, which must be an AnimationDrawable
     * for the cast, and starts it. Turning it off stops the animation but leaves that drawable in
     * place.
     */
    private void setKneadingAnimation(boolean on) {
        if (on) {
            if (!isKneadingAnimation) {
                isKneadingAnimation = true;
                liveKneading.setImageDrawable(getDrawable(R.drawable.kneading_anim));
                kneadingAnimation = (AnimationDrawable) liveKneading.getDrawable();
                kneadingAnimation.start();
            }
        }
        else {
            isKneadingAnimation = false;
            if (kneadingAnimation != null) {
                if (kneadingAnimation.isRunning()) {
                    kneadingAnimation.stop();
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        // Removes the pending tick so that the loop does not keep redrawing views after the
        // activity is destroyed.
        if (liveAnimationHandler != null) {
            liveAnimationHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.pause_button) {
            // A pause command is queued only when the view model is not already paused, but the
            // click is consumed either way.
            if (!legMassagerVm.isPause()) {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getPauseCmd());
                if (pause_main_ll != null) {
                    pause_main_ll.setVisibility(View.VISIBLE);
                }
            }
            return true;
        }
        else if (item.getItemId() == R.id.stop_button) {
            // The emergency-stop command is queued and the user is taken home at once, without
            // waiting for the device's STOP report.
            simpleBleClass.getCmdQueue().addCmd(cmdClass.getEStopCmd());
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back is swallowed during the initial calf adjustment. Otherwise it opens HomeActivity.
        // The method returns false for back outside that phase and for every other key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isInitialCalfAdjustment) {
                // ignore back button
                return true;
            }
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

        return false;
    }
}
