/*
 * Shows the intro screen for one massage program, chosen by intent extras for mode, number, name,
 * download URL and caller, and lets the user favourite it and start it on the leg massager.
 * onCreate fills the image, name and description, either from the files and records of downloaded
 * programs or from built-in mappings keyed by program number, and builds the favourite tooltip
 * once the title has been laid out. The start button queues a BLE command or, for a download the
 * device does not already hold, opens the download screen. The LiveData observer waits for the
 * device to acknowledge a start or report leg scanning, then hands over to the realtime screen.
 * The button and the observer coordinate through the programInitiated and realtimeInitiated flags.
 */
package com.quaritec.usqueez3.UI;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quaritec.usqueez3.Db.MyDownloads;
import com.quaritec.usqueez3.Db.MyFavourites;
import com.quaritec.usqueez3.Db.SqlDataSource;
import com.quaritec.usqueez3.R;
import com.quaritec.usqueez3.Utils.MiscFunctions;
import com.quaritec.usqueez3.Utils.ProgramNameMappingKt;
import com.quaritec.usqueez3.Utils.SharePref;
import com.quaritec.usqueez3.Utils.globalPool;
import com.quaritec.usqueez3.rxble.enumerators.Command_C5;
import com.quaritec.usqueez3.rxble.enumerators.LegScanStatus;
import com.quaritec.usqueez3.rxble.enumerators.RunningModeStatus;
import com.quaritec.usqueez3.rxble.model.LegMassager;
import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;
import com.quaritec.usqueez3.rxble.viewmodel.LegMassagerVm;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;

import java.io.File;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class MassageIntroActivity extends Hilt_MassageIntroActivity {

    ImageView programIconIV, massageIntroImageIV, likeIV, bigHeartIV;
    TextView massageDescTV, programNameTV, titleTV;
    ConstraintLayout startButton;
    /**
     * Whether the program is currently a favourite; seeded from the "like" extra and flipped by
     * each heart click.
     */
    boolean like;
    String programMode, programName, url, source;
    int programNo;
    Balloon balloon;
    MyFavourites myFavourites;
    SqlDataSource sqlDataSource;
    MyDownloads myDownloads;

    @Inject LegMassagerVm legMassagerVm;
    @Inject SimpleBleClass simpleBleClass;
    @Inject Cmd cmdClass;
    @Inject globalPool globalVariables;

    /**
     * programInitiated is set by the start button and consumed by the first start acknowledgement;
     * realtimeInitiated then stops later leg-scanning updates from launching the realtime screen a
     * second time.
     */
    boolean programInitiated=false, realtimeInitiated=false;

    /**
     * Download course number last reported by the device, refreshed on every observer update and 0
     * until the first one arrives; the start button compares it with programNo to decide whether a
     * download is needed.
     */
    int storedDownloadNo=0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.massage_intro);
        ctx = this;

        // Opened here and closed in onDestroy, so the data source lives for the whole activity.
        sqlDataSource = new SqlDataSource(this);
        sqlDataSource.open();

        myFavourites = new MyFavourites(ctx, SharePref.getUserEmail(ctx));
        myDownloads = new MyDownloads(ctx);

        Intent intent = getIntent();

        // Each extra falls back to a default when absent: mode "auto", name "shopper", number -1,
        // like false, and an empty URL and source.
        programMode = "auto";
        if (intent.hasExtra("program_mode"))
            programMode = intent.getStringExtra("program_mode");

        programName = "shopper";
        if (intent.hasExtra("program_name"))
            programName = intent.getStringExtra("program_name");

        programNo = -1;
        if (intent.hasExtra("program_number"))
            programNo = intent.getIntExtra("program_number", -1);

        like = intent.getBooleanExtra("like", false);

        url = "";
        if (intent.hasExtra("dat_url"))
            url = intent.getStringExtra("dat_url");

        source = "";
        if (intent.hasExtra("source"))
            source = intent.getStringExtra("source");

        Timber.d("mode: " + programMode + ", number: " + programNo + ", name: " + programName);

        toolbar_main = findViewById(R.id.toolbar_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Display the custom toolbar title
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Display custom toolbar
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        // Display back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Set back button to custom back button
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrow_dark);

        titleTV = findViewById(R.id.massage_title_tv);
        massageDescTV = findViewById(R.id.massage_desc_tv);
        programNameTV = findViewById(R.id.program_name_tv);
        massageIntroImageIV = findViewById(R.id.massage_intro_image_iv);
        programIconIV = findViewById(R.id.program_icon_iv);

        // Case-insensitive match, so any mode that does not contain "auto", manual included, gets
        // the download title.
        if (programMode.toLowerCase().contains("auto"))
            titleTV.setText(R.string.auto_program_1line);
        else
            titleTV.setText(R.string.download_program_1line);

        if (programMode.toLowerCase().contains("download")) {
            Timber.d("Download mode...");
            // Both pictures are read from the app's external "images" directory; for program 7 the
            // paths end in download_7.png and download_7-2.png, and createFromPath yields null
            // when a file cannot be decoded, leaving the view empty.
            File dir = this.getExternalFilesDir("images");

            massageIntroImageIV.setImageDrawable(Drawable.createFromPath(dir.getPath() + "/download_" + String.valueOf(programNo) + ".png"));

            programIconIV.setImageDrawable(Drawable.createFromPath(dir.getPath() + "/download_" + String.valueOf(programNo) + "-2.png"));

            // Index of the program number's string in the download id list; the same index selects
            // the matching description and name.
            int pos = myDownloads.getProgramId().indexOf(String.valueOf(programNo));
            massageDescTV.setText(String.format("%s\n", myDownloads.getLongDescription(pos)));
            programNameTV.setText(myDownloads.getProgramName(pos));
        } else {
            // A number of 0 or below, such as the -1 default, leaves the layout's own images and
            // texts in place.
            if (programNo > 0) {
                // The icon drawable is found by appending "_icon" to the main picture name;
                // getIdentifier returns 0 when no drawable has that name.
                String picture_usage_name = ProgramNameMappingKt.getPROGRAM_NAME_PICTURE_USAGE_NAME_MAPPING().get(programNo);
                int id = getResources().getIdentifier(picture_usage_name, "drawable", getPackageName());
                massageIntroImageIV.setImageResource(id);

                picture_usage_name = picture_usage_name + "_icon";
                id = getResources().getIdentifier(picture_usage_name, "drawable", getPackageName());
                programIconIV.setImageResource(id);

                String nameStr = getString(ProgramNameMappingKt.getPROGRAM_NAME_RES_ID_MAPPING().get(programNo));
                programNameTV.setText(nameStr);
                massageDescTV.setText(String.format("%s\n", getString(ProgramNameMappingKt.getPROGRAM_NAME_SHORT_DESC_MAPPING().get(programNo))));
            }
        }

        bigHeartIV = findViewById(R.id.big_heart_iv);
        bigHeartIV.setVisibility(View.INVISIBLE);

        likeIV = findViewById(R.id.like_iv);
        // Waits for a layout pass that gives the title a positive width, then removes itself so
        // the tooltip is built only once, sized from that width.
        titleTV.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            Timber.d("In onGlobalLayout");

            int width = titleTV.getWidth();

            if (width <= 0)
                    return;
                titleTV.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int valueInPixels = (int) getResources().getDimension(R.dimen.normal);
                Timber.d("valueInPixels: " + valueInPixels);

                // Converts pixels to dp; a 1080 px title at density 3.0 gives 360 dp, so the
                // tooltip width below is 270.
                float dp = width / ctx.getResources().getDisplayMetrics().density;
                Timber.d("width: " + dp);

                // Tied to this activity as lifecycle owner; shown from onResume and dismissed by
                // any heart click.
                balloon = new Balloon.Builder(ctx)
                        .setArrowSize(10)
                        .setArrowOrientation(ArrowOrientation.TOP)
                        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                        .setArrowPosition(0.5f)
                        .setWidth(Integer.MIN_VALUE)
                        .setTextGravity(Gravity.LEFT)
                        .setPadding(10)
                        .setMarginRight(10)
                        .setWidth((int)(dp * 3/4))
                        .setTextSize(15f)
                        .setCornerRadius(8f)
                        .setAlpha(1.0f)
                        .setText(getString(R.string.favourite_tooltip))
                        .setTextColor(ContextCompat.getColor(ctx, R.color.reverse_beige))
                        .setTextIsHtml(true)
                        .setBackgroundColor(ContextCompat.getColor(ctx, R.color.text_color))
                        .setDismissWhenClicked(true)
                        .setDismissWhenTouchOutside(false)
                        .setLifecycleOwner(MassageIntroActivity.this)
                        .build();
            }
        });

        if (like) {
            Timber.d("Heart is RED!");
            likeIV.setImageDrawable(getDrawable(R.drawable.heart_red));
        }

        // Program 1 in auto mode cannot be liked or unliked.
        if ((programNo == 1) && programMode.toLowerCase().contains("auto"))
            likeIV.setEnabled(false);

        likeIV.setOnClickListener(view -> {

            // Shared flag that tells other screens the favourites list has changed.
            globalVariables.favouritesEdited = true;

            balloon.dismiss();

            if (!like) {
                Timber.d("programName: " + programName + ", programMode: " + programMode + ", programNo: " + programNo);
                // Favourites are stored by mode plus program number as a string, and updateSql
                // writes the change out.
                myFavourites.addFavourite(programMode, String.valueOf(programNo));
                myFavourites.updateSql();

                like = true;
                // The small heart hides while the big heart scales from 0 to full size about its
                // centre over 1000 ms; fillAfter false lets it drop back afterwards.
                likeIV.setVisibility(View.INVISIBLE);

                ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scale.setDuration(1000);
                scale.setFillAfter(false);
                bigHeartIV.startAnimation(scale);

                // The 1000 ms delay matches the animation length, so the red heart reappears just
                // as the big heart ends.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable(){
                    @Override
                    public void run(){
                        likeIV.setImageDrawable(getDrawable(R.drawable.heart_red));
                        likeIV.setVisibility(View.VISIBLE);
                    }
                }, 1000L);

            } else {
                // Removal is by program name, not number: the download record's name for
                // downloads, or the localized name string for built-in programs.
                like = false;
                likeIV.setImageDrawable(getDrawable(R.drawable.heart_grey));

                if (programMode.equals("download")) {
                    int pos = myDownloads.getProgramId().indexOf(String.valueOf(programNo));
                    myFavourites.removeFavouriteByName(myDownloads.getProgramName(pos));
                } else if (programNo > 0) {
                    String nameStr = getString(ProgramNameMappingKt.getPROGRAM_NAME_RES_ID_MAPPING().get(programNo));
                    myFavourites.removeFavouriteByName(nameStr);
                }
                myFavourites.updateSql();
            }
        });

        // Begins listening for device updates.
        observeDeviceLiveData();

        // Registered for the app's language-change broadcast and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(languageChangedReceiver, new IntentFilter("com.quaritec.usqueez3.language_changed"));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume so the start button's label and colour reflect whether the program
        // file exists now, for example after returning from the download screen.
        initClicks();

        // Show Favourite Balloon
        if (SharePref.get_first_visit_favourite(ctx)) {
            // Shown 100 ms later rather than at once; the first-visit flag is cleared straight
            // after, so the tooltip appears on one visit only.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    balloon.showAlignTop(likeIV);
                }
            }, 100L);

            SharePref.set_first_visit_favourite(ctx, false);
        }
    }

    /**
     * Sets up the start button: visibility by caller, label by whether the program file is
     * present, and the click action by mode.
     */
    private void initClicks() {
        startButton = findViewById(R.id.start_button);

        // Hide start button when launched from Favourite list
        if (source.equals("favourite"))
            startButton.setVisibility(View.GONE);
        else
            startButton.setVisibility(View.VISIBLE);

        TextView startTV = findViewById(R.id.start_button_tv);
        Timber.d("programNo: " + programNo);

        // Case-sensitive match on the mode; for program 7 the file checked is DownloadProgram7.dat
        // in the external "dat" directory.
        if (programMode.contains("download")) {
            File path = this.getExternalFilesDir("dat");
            String target = String.format("%s/DownloadProgram%d.dat", path.getPath(), programNo);

            File f = new File(target);
            if (f.exists()) {
                startTV.setText(getString(R.string.start));
                startButton.setBackground(getDrawable(R.drawable.rounded_corners_green));
            } else {
                startButton.setBackground(getDrawable(R.drawable.rounded_corners_blue_r50));
                startTV.setText(getString(R.string.download));
            }
        }

        // Sends the start command for the mode; for downloads, the device's stored course number,
        // not the local file, decides between starting and downloading.
        startButton.setOnClickListener(view -> {

            // Set before sending so the observer treats the next start acknowledgement as this
            // screen's.
            programInitiated = true;

            if (programMode.contains("auto")) {
                // The program number is cast to a byte, keeping only its low 8 bits.
                simpleBleClass.getCmdQueue().addCmd(cmdClass.autoProgramCtrlCmd((byte) programNo));
            } else if (programMode.contains("download")) {
                if (storedDownloadNo == programNo) {
                    simpleBleClass.getCmdQueue().addCmd(cmdClass.downloadProgramCtrlCmd((byte) programNo));
                } else {
                    int delay_timer=0;
                    int downloadProgramNo = programNo;
                    Timber.d("downloadProgramNo: "+downloadProgramNo);
                    if (downloadProgramNo > 0) {
                        // If the massager is running, an emergency stop is queued first and the
                        // download screen opens 800 ms later; otherwise the delay stays 0.
                        if (legMassagerVm.getCurrentRunningMode().getValue()!=RunningModeStatus.STOP) {
                            simpleBleClass.getCmdQueue().addCmd(cmdClass.getEStopCmd());
                            delay_timer = 800;
                        }

                        // The number and URL are captured now, so the delayed intent carries the
                        // values from the time of the click.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(MassageIntroActivity.this, DownloadingProgramActivity.class);
                                intent.putExtra("download_program_number", downloadProgramNo);
                                intent.putExtra("url", url);
                                startActivity(intent);
                            }
                        }, delay_timer);
                    } else
                        Timber.d("Invalid program number");
                }
            } else {//Manual
                // Manual is the fallback for any mode containing neither "auto" nor "download".
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getManualPgmStartCmd());
            }
        });
    }

    @Override
    public void observeDeviceLiveData() {
        super.observeDeviceLiveData();
        legMassagerVm.getLegMassagerLiveData().observe(this, new Observer<LegMassager>() {
            @Override
            public void onChanged(LegMassager massager) {
                if (massager!=null) {
                    boolean functionLaunch=false;
                    // A start acknowledgement launches only after this screen sent a start;
                    // otherwise it is ignored, and the leg-scan check below is skipped for that
                    // update.
                    if ((massager.getCommandByte() == (byte) Command_C5.AUTO_COURSE_START.getValue())
                            || (massager.getCommandByte() == (byte) Command_C5.DOWNLOAD_COURSE_START.getValue())
                            || (massager.getCommandByte() == (byte) Command_C5.MANUAL_COURSE_START.getValue())) {
                        if (programInitiated) {
                            programInitiated = false;
                            realtimeInitiated = true;
                            functionLaunch=true;
                        }
                    } else if (massager.getLegScanning() == LegScanStatus.SCANNING)
                        if (!realtimeInitiated) functionLaunch=true;

                    // The scan state is passed on so the realtime screen knows whether a leg scan
                    // is in progress.
                    if (functionLaunch)
                        startRealtimeActivity(massager.getLegScanning() == LegScanStatus.SCANNING);

                    storedDownloadNo = massager.getDownloadCourseNum();
                }
            }
        });
    }

    /**
     * Passes programMode under two keys along with the name, number and scan state.
     */
    private void startRealtimeActivity(boolean legScanning) {
        Timber.d("startRealtimeActivity...");
        Intent intent = new Intent(this, RealtimeViewStatusActivity.class);
        intent.putExtra("massage_type", programMode);
        intent.putExtra("program_name", programName);
        intent.putExtra("program_mode", programMode);
        intent.putExtra("program_no", programNo);
        intent.putExtra("leg_scanning", legScanning);
        startActivity(intent);

        // Finishing removes this screen from the back stack, so back from the realtime screen
        // skips it.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("In onDestroy...");

        // The catch covers a receiver that is no longer registered, so cleanup still reaches the
        // database close.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(languageChangedReceiver);
        } catch (IllegalArgumentException e) {
            Timber.e(e, "Receiver not registered! (Ignoring the exception)");
        }
        if (sqlDataSource != null) {
            sqlDataSource.close();
        }
    }

    /**
     * Refreshes the shown name and description in the new language when the broadcast's
     * language_changed extra is true.
     */
    private BroadcastReceiver languageChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean languageChanged = intent.getBooleanExtra("language_changed", false);
            if (languageChanged) {
                Timber.d("Broadcast language changed...");
                // Stores the current system language as the app language.
                SharePref.setLanguage(ctx, MiscFunctions.getSystemLanguage());

                // Reloads the download records, then shows the short description, whereas onCreate
                // shows the long one; programName is updated too, so the realtime screen receives
                // the new name.
                if (programMode.contains("download")) {
                    myDownloads.initMyDownloads();

                    int pos = myDownloads.getProgramId().indexOf(String.valueOf(programNo));
                    massageDescTV.setText(String.format("%s\n", myDownloads.getShortDescription(pos)));
                    programName = myDownloads.getProgramName(pos);
                    programNameTV.setText(myDownloads.getProgramName(pos));
                } else if (programNo > 0) {
                    // Built-in programs reread their name and description from string resources,
                    // which now resolve in the new language.
                    String nameStr = getString(ProgramNameMappingKt.getPROGRAM_NAME_RES_ID_MAPPING().get(programNo));
                    programNameTV.setText(nameStr);
                    massageDescTV.setText(getString(ProgramNameMappingKt.getPROGRAM_NAME_SHORT_DESC_MAPPING().get(programNo)));
                }
            }
        }
    };
}
