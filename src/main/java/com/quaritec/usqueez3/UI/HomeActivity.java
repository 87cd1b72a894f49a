/*
 * Home screen of a leg-massager app: a snapping horizontal carousel of the user's favourite
 * programs, buttons that open the download, auto and manual program screens, and a roller-reset
 * flow run over BLE. When a program-list broadcast arrives, every listed program is written to the
 * downloads table and its two images are saved as PNGs in the app's external "images" folder;
 * initViewAdapter then rebuilds the carousel from the favourites table. Device state arrives
 * through LegMassagerVm LiveData observed in observeDeviceLiveData, and commands built by cmdClass
 * go out through the simpleBleClass command queue. The favourites adapter and the favouritesEdited
 * flag live in globalVariables, so other screens and onDestroy can make the next onResume rebuild
 * the carousel. A reset runs in this order: the reset icon shows a prompt, OK queues the reset
 * command and starts a 40-second timeout, a device report of reset ON starts the animation, and
 * reset OFF or the timeout hides the prompt.
 */
package com.quaritec.usqueez3.UI;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quaritec.usqueez3.R;
import com.quaritec.usqueez3.Db.MyDownloads;
import com.quaritec.usqueez3.Db.MyFavourites;
import com.quaritec.usqueez3.Db.SqlDataSource;
import com.quaritec.usqueez3.Utils.DownloadApis;
import com.quaritec.usqueez3.Utils.FavouritesAdapter;
import com.quaritec.usqueez3.Utils.FavouritesData;
import com.quaritec.usqueez3.Utils.ForegroundService;
import com.quaritec.usqueez3.Utils.MiscFunctions;
import com.quaritec.usqueez3.Utils.ProgramNameMappingKt;
import com.quaritec.usqueez3.Utils.RecyclerItemClickListener;
import com.quaritec.usqueez3.Utils.SharePref;
import com.quaritec.usqueez3.Utils.globalPool;
import com.quaritec.usqueez3.rxble.enumerators.Command_C5;
import com.quaritec.usqueez3.rxble.enumerators.LegScanStatus;
import com.quaritec.usqueez3.rxble.enumerators.OnOffStatus;
import com.quaritec.usqueez3.rxble.enumerators.RunningModeStatus;
import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.util.LiveDataExtKt;
import com.quaritec.usqueez3.rxble.util.ProgramList;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;
import com.quaritec.usqueez3.rxble.viewmodel.LegMassagerVm;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Implements the long-click fragment's removal listener so that removing a favourite there
 * rebuilds this screen's carousel.
 */
public class HomeActivity extends Hilt_HomeActivity implements FavouriteLongClickFragment.OnFavouriteRemovedListener{
    private AnimationDrawable animationDrawable;
    /**
     * Current state of the toolbar toggle; setHomeAsUp animates only when the requested state
     * differs from this value.
     */
    public boolean is_home_up = false;
    public LinearLayout menu_button= null;
    private ImageView profileGenderIV;
    private RecyclerView recyclerView;
    /**
     * Raw list handed to the adapter at creation; later rebuilds go through the adapter's clear
     * and addItem rather than through this list.
     */
    private List favouritesDataList = new ArrayList<>();
    ConstraintLayout addFavouritesCL;
    CardView addFavouritesCV;
    /**
     * Layout params of the add-favourites panel, captured once the first layout pass has run.
     */
    ConstraintLayout.LayoutParams params;
    boolean firstInit = true;
    boolean errorCodeStatus = false;
    /**
     * Latest device error code, copied from the view model's LiveData in observeDeviceLiveData.
     */
    int errorCode = 0;
    private boolean sidebar_clicked_flag = false;
    private ConstraintLayout cancelResetCL, resetPromptCL, resetOkCL;
    private ConstraintLayout resetCL;
    private ImageView resetIv;
    private ImageView downloadProgramIv,autoProgramIv,manualProgramIv,customizeProgramIv;
    public DrawerLayout drawerLayout;
    private ActionBarDrawerToggle mToggle;
    private int overallXScroll = 0;
    /**
     * Set just before the manual-start command is queued and cleared when the device answers, so
     * only a manual start requested from this screen opens the realtime page.
     */
    boolean programInitiated = false;
    /**
     * True between a reset ON report and the matching OFF report from the device.
     */
    boolean isResetting = false;
    MyFavourites myFavourites;
    String datFolderPath;
    /**
     * Counters for banner and icon downloads; the loading spinner is closed only when both reach
     * the number of listed programs.
     */
    int picloaded,iconLoaded;
    /**
     * Zero until the global layout listener runs; while the width is zero, the scroll listener
     * leaves the panel alone.
     */
    int addFavouritesCLWidth, addFavouritesCLHeight;
    SqlDataSource sqlDataSource;
    MyDownloads myDownloads;
    /**
     * Created lazily by initResetCommandTimeout and reused; its pending callbacks are cleared
     * whenever a reset ends or is re-armed.
     */
    Handler resetCommandTimeoutHandler;
    Dialog spinnerDialog;
    /**
     * Injected fields are set during super.onCreate, so onCreate may use them only after that
     * call.
     */
    @Inject
    SimpleBleClass simpleBleClass;
    @Inject
    Cmd cmdClass;
    @Inject
    globalPool globalVariables;
    @Inject
    LegMassagerVm legMassagerVm;

    int testCalfHeight = 6;

    /**
     * Static so the language receivers can call listAllPrograms on the instance created by the
     * most recent onCreate.
     */
    public static DownloadApis downloadApis;

    //saves the banner images of all listed programs, then shows the favourites
    private BroadcastReceiver programListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reacts only to intents whose list_all_program extra is true, and reads the list
            // already held in globalVariables.programList.
            if (intent.getBooleanExtra("list_all_program", false)) {
                Timber.d("Got program list...");
                picloaded = 0;
                iconLoaded = 0;
                // Captured before any image callback runs; each of the 2×N callbacks compares both
                // counters against it. With 3 programs, the spinner closes only after all 6
                // callbacks, when both counters read 3.
                int downloadListSize = globalVariables.programList.size();
                for (ProgramList program : globalVariables.programList) {
                    Timber.d("=> " + program.getProgramID());
                    Timber.d("=> " + program.getTitle());
                    Timber.d("=> " + program.getShortDesc());
                    Timber.d("=> " + program.getLongDesc());
                    Timber.d("=> " + program.getProgramDatFile());
                    Timber.d("=> " + program.getProgramBanner());
                    Timber.d("=> " + program.getProgram_banner2());
                }
                // Only a mismatch between the listed count and the stored downloads count triggers
                // the rewrite and image download; with equal counts, the carousel is rebuilt
                // straight from the stored data.
                if (globalVariables.programList.size() != myDownloads.getSize()) {
                    Timber.d("Downloads size not equal!");
                    show_spinner_dialog(getString(R.string.loading_in_progress), false);
                    // The folder is created on demand; mkdir creates only this last directory
                    // level.
                    File datStorageDir = getExternalFilesDir("images");
                    Timber.d("datStorageDir: " + datStorageDir);
                    if (!datStorageDir.exists()) {
                        datStorageDir.mkdir();
                    }
                    for (ProgramList program : globalVariables.programList) {
                        // The sequence is the program ID padded to two digits, e.g. "7" becomes
                        // "07" and "12" stays "12"; a non-numeric ID makes Integer.valueOf throw
                        // NumberFormatException.
                        String sequence = String.format("%02d", Integer.valueOf(program.getProgramID()));
                        // The database row is written at once, before either image has arrived, so
                        // the table is complete even if an image later fails.
                        sqlDataSource.writeDownloads(sequence, program.getProgramID(), program.getTitle(),
                                program.getShortDesc(), program.getLongDesc(), program.getProgramDatFile(), program.getProgramBmp(),
                                program.getProgramBanner(), program.getProgram_banner2());

                        // An off-screen ImageView serves as Picasso's target so that the decoded
                        // bitmap can be read back from its drawable and saved.
                        ImageView bannerImageView = new ImageView(context);
                        Picasso.get().load(program.getProgramBanner()).into(bannerImageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                // The PNG is written 100 ms after the load reports success, on a
                                // new Handler. The counter is bumped in the same runnable, once
                                // the file is written.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Reads the bitmap back from the drawable that Picasso
                                        // placed in the off-screen target.
                                        Bitmap bitmap = ((BitmapDrawable) bannerImageView.getDrawable()).getBitmap();
                                        new BitmapDrawable(getResources(), bitmap);
                                        // The name is download_<id>.png, e.g. download_3.png for
                                        // ID "3"; initViewAdapter builds the same name when it
                                        // loads download favourites, so the two must change
                                        // together.
                                        String filename = "/download_" + program.getProgramID() + ".png";
                                        Timber.d("png full path filename: " + datStorageDir + filename);
                                        // try-with-resources closes the stream; an IOException is
                                        // only printed, and the counter below still advances so
                                        // the spinner can still close.
                                        try (FileOutputStream out = new FileOutputStream(datStorageDir + filename)) {
                                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        picloaded++;
                                        Timber.d("picLoaded: " + picloaded + ", iconLoaded: " + iconLoaded + ", size: " + myDownloads.getSize());
                                        // Each of the four callbacks repeats this check; whichever
                                        // callback brings both counters to the list size closes
                                        // the spinner and rebuilds the carousel.
                                        if (picloaded == downloadListSize && iconLoaded == downloadListSize) {
                                            Timber.d("All images loaded!!!");
                                            dismiss_spinner_dialog();
                                            initViewAdapter();
                                        }
                                    }
                                }, 100);
                            }

                            @Override
                            public void onError(Exception e) {
                                // A failed load still counts toward completion, so a missing
                                // banner cannot keep the spinner open; no PNG is written for that
                                // program.
                                Timber.d("In onBitmapFailed, main pic");
                                picloaded++;
                                Timber.d("picLoaded: " + picloaded + ", iconLoaded: " + iconLoaded + ", size: " + myDownloads.getSize());
                                if (picloaded == downloadListSize && iconLoaded == downloadListSize) {
                                    Timber.d("All images loaded!!!");
                                    dismiss_spinner_dialog();
                                    initViewAdapter();
                                }
                            }
                        });

                        // Second image per program, from program_banner2, handled exactly like the
                        // banner but saved with a "-2" suffix, e.g. download_3-2.png.
                        ImageView iconImageView = new ImageView(context);
                        Picasso.get().load(program.getProgram_banner2()).into(iconImageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The icon bitmap is read back the same way as the banner,
                                        // after the same 100 ms delay.
                                        Bitmap bitmap = ((BitmapDrawable) iconImageView.getDrawable()).getBitmap();
                                        new BitmapDrawable(getResources(), bitmap);
                                        String filename = "/download_" + program.getProgramID() + "-2.png";
                                        Timber.d("png full path filename: " + datStorageDir + filename);
                                        try (FileOutputStream out = new FileOutputStream(datStorageDir + filename)) {
                                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        // Advances the icon counter only after the write attempt,
                                        // mirroring the banner path.
                                        iconLoaded++;
                                        Timber.d("picLoaded: " + picloaded + ", iconLoaded: " + iconLoaded + ", size: " + myDownloads.getSize());
                                        if (picloaded == downloadListSize && iconLoaded == downloadListSize) {
                                            Timber.d("All images loaded!!!");
                                            dismiss_spinner_dialog();
                                            initViewAdapter();
                                        }
                                    }
                                }, 100);
                            }

                            @Override
                            public void onError(Exception e) {
                                // Icon failures count toward completion just like banner failures.
                                Timber.d("In onBitmapFailed, icon!");
                                iconLoaded++;
                                Timber.d("picLoaded: " + picloaded + ", iconLoaded: " + iconLoaded + ", size: " + myDownloads.getSize());
                                if (picloaded == downloadListSize && iconLoaded == downloadListSize) {
                                    Timber.d("All images loaded!!!");
                                    dismiss_spinner_dialog();
                                    initViewAdapter();
                                }
                            }
                        });
                    }
                } else {
                    // Counts match, so the carousel is rebuilt without a spinner or any network
                    // image loads.
                    Timber.d("Downloads size equal!");
                    initViewAdapter();
                }
            }
        }
    };

    /**
     * Registered in onCreate through LocalBroadcastManager for the app's language_changed action
     * and unregistered in onDestroy.
     */
    private BroadcastReceiver languageChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Saves the current system language, asks for a fresh program list, and at once
            // rebuilds the carousel from the tables as they stand.
            if (intent.getBooleanExtra("language_changed", false)) {
                Timber.d("Broadcast language changed...");
                SharePref.setLanguage(ctx, MiscFunctions.getSystemLanguage());
                downloadApis.listAllPrograms();
                initViewAdapter();
            }
        }
    };

    /**
     * Order matters: the database is opened and, on first run, seeded before MyFavourites and
     * MyDownloads read it; observeDeviceLiveData runs last, after every view its observers touch
     * has been found.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_page);
        // ctx is inherited and set here; the receivers, listeners and table helpers below all use
        // it.
        ctx = this;

        // Clears the logging-out flag, since reaching this screen means a session is active.
        globalVariables.isLoggingOut = false;

        sqlDataSource = new  SqlDataSource(this);
        Timber.d("email: " + SharePref.getUserEmail(ctx));
        // The data source must be open before the init and signature calls below.
        sqlDataSource.open();
        Timber.d("get_db_init: " + SharePref.get_db_init(ctx));
        // On first run the flag is true; it is cleared at once, so the downloads and favourites
        // tables are initialised only until something sets the flag again.
        if (SharePref.get_db_init(this)) {
            Timber.d("Init db...");
            SharePref.set_db_init(this, false);
            SharePref.setIsDownloadSaved(this, false);
            sqlDataSource.initMyDownloads();
            sqlDataSource.initMyFavourites(SharePref.getUserEmail(this));
        }
        // Runs on every creation, for the current user's email.
        sqlDataSource.initSignature(SharePref.getUserEmail(this), 1);

        // Folder outside the app's private storage, read by devModeSetup as the source of demo dat
        // files.
        datFolderPath = Environment.getExternalStorageDirectory() + "/AFootMassager";

        myFavourites = new MyFavourites(ctx, SharePref.getUserEmail(ctx));
        myDownloads = new MyDownloads(ctx);

        // Stored in the static field so the language receivers can ask for the program list.
        downloadApis = new DownloadApis("", this, simpleBleClass, cmdClass, globalVariables);

        LocalBroadcastManager.getInstance(this).registerReceiver(languageChangedReceiver, new IntentFilter("com.quaritec.usqueez3.language_changed"));

        // Screen width in pixels; the layout listener, item decoration and adapter use it to size
        // and centre cards.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        // toolbar_main and toolbar are inherited fields.
        toolbar_main = findViewById(R.id.toolbar_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The home button shows a hamburger icon; onOptionsItemSelected opens HamburgerActivity
        // when it is pressed.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.hamburger);

        // Inherited flag set for the base class on this screen.
        hide_home_flag = true;

        //size the add favourites cl to the space left beside the centered card
        addFavouritesCL = findViewById(R.id.add_favourites_cl);
        // Sizing waits for the first layout pass, because the panel's measured height is zero
        // before it; the listener removes itself first so it runs only once.
        ViewTreeObserver vto = addFavouritesCL.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout()
            {
                addFavouritesCL.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //to defer the call until after all layouts have been made.
                Timber.d("extent: " + recyclerView.computeHorizontalScrollExtent());
                // The centred card takes 40% of the screen plus two margins, and the panel gets
                // half of what remains, less one margin. Example with width 1080 and a 30 px
                // margin: card 432 + 60 = 492, panel (1080 − 492) / 2 − 30 = 264.
                int sidePadding = (width * 4/10) + (2 * getResources().getDimensionPixelOffset(R.dimen.margin_10));
                addFavouritesCLWidth = ((width - sidePadding)) / 2 - getResources().getDimensionPixelOffset(R.dimen.margin_10);
                // The full measured height is kept as the starting height; the scroll listener
                // shrinks the panel from it to half.
                addFavouritesCLHeight = addFavouritesCL.getMeasuredHeight();
                Timber.d("width = " + addFavouritesCLWidth + ", height = " + addFavouritesCLHeight);
                params = (ConstraintLayout.LayoutParams) addFavouritesCL.getLayoutParams();

                params.width = addFavouritesCLWidth;
                addFavouritesCL.setLayoutParams(params);

            }
        }); //end global layout listener

        //set up recyclerview
        recyclerView = findViewById(R.id.recycler_view);
        // The adapter is kept in globalVariables so initViewAdapter and other code reach the same
        // instance.
        globalVariables.favouritesAdapter = new FavouritesAdapter(HomeActivity.this, favouritesDataList, width);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Pads only the first and last items, so that the first and last cards can sit in the
        // centre of the screen.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                Timber.d("addItemDecoration: " + parent.computeHorizontalScrollOffset() + ", "
                        + parent.computeHorizontalScrollExtent() + ", " + parent.computeHorizontalScrollRange());
                int position = parent.getChildAdapterPosition(view);

                // Leading padding for the first item. Example with width 1080 and card 492: (1080
                // − 492) / 2 = 294 px; Math.max keeps the padding at zero when the card is wider
                // than the screen.
                if (position == 0) {
                    int totalWidth = parent.getWidth();
                    // The captured screen width replaces the parent's width, so the padding does
                    // not depend on the RecyclerView's measured size.
                    totalWidth = width;
                    int cardWidth = (totalWidth * 4 / 10) + (2 * getResources().getDimensionPixelOffset(R.dimen.margin_10));
                    Timber.d("totalWidth: " + totalWidth + ", cardWidth: " + cardWidth);
                    int sidePadding = Math.max(0, (totalWidth - cardWidth) / 2);
                    Timber.d("sidePadding: " + sidePadding);
                    outRect.set(sidePadding, 0, 0, 0);
                } else if (position == state.getItemCount() - 1) { // Only add trailing space to the last item
                    int totalWidth = parent.getWidth();
                    totalWidth = width;
                    int cardWidth = (totalWidth * 4/10) + (2 * getResources().getDimensionPixelOffset(R.dimen.margin_10));
                    int sidePadding = Math.max(0, (totalWidth - cardWidth) / 2);
                    outRect.set(0, 0, sidePadding, 0);
                }
            }
        });

        recyclerView.setAdapter(globalVariables.favouritesAdapter);

        // Jumps to position 3 and, 300 ms later, back to position 0, so the list ends on the first
        // card.
        recyclerView.scrollToPosition(3);

        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        }, 300);

        recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int y, int oldX, int oldY) {
                // Offset, visible extent and range in pixels; only the offset and extent are used
                // below.
                int scrollPos = recyclerView.computeHorizontalScrollOffset();
                int scrollExtent = recyclerView.computeHorizontalScrollExtent();
                int scrollRange = recyclerView.computeHorizontalScrollRange();

                if (addFavouritesCLWidth > 0) {
                    // Up to 45% of the visible width, the panel shrinks in proportion to the
                    // scroll; past it, the panel is fixed at half height with the blue background.
                    int threshold = 45 * (scrollExtent) / 100;
                    if (scrollPos <= threshold) {
                        int newWidth = addFavouritesCLWidth;
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) addFavouritesCL.getLayoutParams();
                        // The divisor 9 × extent / 20 is the same 45% threshold. Example with
                        // extent 1080 (threshold 486) and height H: at offset 243 the fraction is
                        // 0.5 and the height is 0.75H; at 486 it is H/2, matching the other
                        // branch.
                        params.height = (int) (addFavouritesCLHeight - (float) scrollPos / (9 * scrollExtent / 20) * (addFavouritesCLHeight / 2f));
                        Timber.d("params.height: " + params.height);
                        addFavouritesCL.setLayoutParams(params);
                        addFavouritesCL.setBackground(getDrawable(R.drawable.rounded_right_corners_light_purple));
                    } else {
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) addFavouritesCL.getLayoutParams();
                        params.height = addFavouritesCLHeight / 2;
                        addFavouritesCL.setLayoutParams(params);
                        addFavouritesCL.setBackground(getDrawable(R.drawable.rounded_right_corners_blue));
                    }
                }
            }
        });

        // Snaps scrolling to one card at a time.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(ctx, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                //program clicked, open the intro page of the program
                Timber.d("Favourite click: pos " + position);
                // Favourites are re-read from the table on each click, so the tapped position
                // indexes the current rows in the same order initViewAdapter used.
                myFavourites = new MyFavourites(ctx, SharePref.getUserEmail(ctx));
                // The mode is matched by lower-cased substring, checking "download" before "auto";
                // a row matching neither does nothing.
                if (myFavourites.getProgramMode(position).toLowerCase().contains("download")) {
                    Intent intent = new Intent(HomeActivity.this, MassageIntroActivity.class);
                    intent.putExtra("massage_type", "download");
                    intent.putExtra("program_mode", "download");
                    intent.putExtra("program_number", Integer.valueOf(myFavourites.getProgramId(position)));
                    intent.putExtra("program_name", myFavourites.getProgramName(position));
                    intent.putExtra("pic_name", myFavourites.getProgramId(position));
                    intent.putExtra("like", true);
                    // The dat path is looked up at index ID − 1, e.g. ID "4" reads getDatPath(3),
                    // which relies on download rows being ordered by ID from 1.
                    intent.putExtra("dat_url", myDownloads.getDatPath(Integer.valueOf(myFavourites.getProgramId(position)) - 1));
                    Timber.d("url::: " + myDownloads.getDatPath(Integer.valueOf(myFavourites.getProgramId(position)) - 1));

                    startActivity(intent);
                }
                else if (myFavourites.getProgramMode(position).toLowerCase().contains("auto")) {
                    Intent intent = new Intent(HomeActivity.this, MassageIntroActivity.class);
                    intent.putExtra("massage_type", "auto");
                    intent.putExtra("program_mode","auto");
                    intent.putExtra("program_number", Integer.valueOf(myFavourites.getProgramId(position)));
                    // The display name comes from two parallel lists: the index of
                    // "auto_program_<id>" in the usage-name list selects the string resource in
                    // the resource-ID list. An unknown ID gives index −1, and get(−1) throws.
                    int programNameResId = ProgramNameMappingKt.getPROGRAM_NAME_PROGRAM_USAGE_NAME_MAPPING().indexOf("auto_program_" + myFavourites.getProgramId(position));
                    intent.putExtra("program_name", getString(ProgramNameMappingKt.getPROGRAM_NAME_RES_ID_MAPPING().get(programNameResId)));
                    intent.putExtra("pic_name", myFavourites.getProgramId(position));
                    intent.putExtra("like", true);
                    startActivity(intent);
                }
            }

            @Override public void onLongItemClick(View view, int position) {
                //show a slide up page when using long click
                FragmentManager fm = getSupportFragmentManager();
                // Committing a transaction after the state is saved throws IllegalStateException,
                // so the long press is ignored at that point.
                if (fm.isStateSaved()) {
                    return;
                }
                myFavourites = new MyFavourites(ctx, SharePref.getUserEmail(ctx));
                FavouriteLongClickFragment fragment = new FavouriteLongClickFragment();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                Bundle bundle = new Bundle();
                Timber.d("position: " + position);
                // Only the first position is marked non-editable; for the others the key is left
                // out of the bundle.
                if (position == 0) {
                    bundle.putBoolean("editable", false);
                }
                // The program ID is parsed to int here, so a non-numeric ID throws before the
                // fragment opens.
                bundle.putInt("program_no", Integer.valueOf(myFavourites.getProgramId(position)));
                bundle.putString("program_mode", myFavourites.getProgramMode(position));
                // Download entries pass their stored name; auto entries resolve their name through
                // the same mapping as a click does.
                if (!myFavourites.getProgramMode(position).contains("auto")) {
                    bundle.putString("program_name", myFavourites.getProgramName(position));
                } else {
                    int programNameResId = ProgramNameMappingKt.getPROGRAM_NAME_PROGRAM_USAGE_NAME_MAPPING().indexOf("auto_program_" + myFavourites.getProgramId(position));
                    bundle.putString("program_name", getString(ProgramNameMappingKt.getPROGRAM_NAME_RES_ID_MAPPING().get(programNameResId)));
                }
                fragment.setArguments(bundle);
                // The fragment replaces the drawer container's content; the back-stack entry lets
                // Back return to this screen as it was.
                fragmentTransaction.replace(R.id.drawer_id, fragment);
                //This is to save the state of the page for when user return from slider
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        }));

        cancelResetCL = findViewById(R.id.cl_cancel_reset);
        resetPromptCL = findViewById(R.id.reset_rollers_cl);
        resetOkCL = findViewById(R.id.accept_cl);
        resetCL = findViewById(R.id.reset_main_cl);
        resetIv = findViewById(R.id.reset_iv);
        // Tapping the reset icon only opens the prompt with its OK button; no command is sent yet.
        resetIv.setOnClickListener(v -> {
            resetPromptCL.setVisibility(View.VISIBLE);
            resetOkCL.setVisibility(View.VISIBLE);
            TextView textView = resetPromptCL.findViewById(R.id.info_tv2);
            textView.setText(getString(R.string.tap_ok_reset_rollers));
            cancelResetCL.setEnabled(true);
        });

        // OK disables cancel, queues the reset command and starts the timeout, so the prompt
        // closes after 40 s even if the device never reports a reset.
        resetOkCL.setOnClickListener(v -> {
            cancelResetCL.setEnabled(false);
            simpleBleClass.getCmdQueue().addCmd(cmdClass.getResetCmd());
            initResetCommandTimeout();
        });

        // The panel opens the favourite-programs screen with manual extras.
        addFavouritesCL.setOnClickListener(v -> {
            //open favourite programs activity
            Intent intent = new Intent(HomeActivity.this, FavouriteProgramsActivity.class);
            intent.putExtra("massage_type", "manual");
            intent.putExtra("program_name", "manual");
            startActivity(intent);
        });

        downloadProgramIv = findViewById(R.id.download_program_iv);
        autoProgramIv = findViewById(R.id.auto_program_iv);
        manualProgramIv = findViewById(R.id.manual_program_iv);
        // Attaches the click handlers of the three program-entry icons.
        initDLOption();initAPOption();initMPOption();

        observeDeviceLiveData();

        Timber.d("onCreate end...");

    }  //end onCreate

    /**
     * Restarts the foreground service if it is not running, re-reads downloads, and rebuilds the
     * carousel when favourites were flagged as edited.
     */
    public void onResume() {
        super.onResume();
        Timber.d("In onResume...");

        // start foreground service
        if (!ForegroundService.isRunning()) {
            Timber.d("Starting ForegroundService...");
            Intent serviceIntent = new Intent(this, ForegroundService.class);
            serviceIntent.putExtra("inputExtra", getString(R.string.module_name));
            ContextCompat.startForegroundService(this, serviceIntent);
        }

        // Re-created on each resume so that rows written by other screens are visible here.
        myDownloads = new MyDownloads(ctx);
        sidebar_clicked_flag = false;

        //reinit view adapter if returned from favorite programs page
        if (globalVariables.favouritesEdited) {
            globalVariables.favouritesEdited = false;
            initViewAdapter();
            recyclerView.scrollToPosition(99);
        }

        // Any running mode other than STOP shows the blinking bar.
        if (legMassagerVm.getCurrentRunningMode().getValue() != RunningModeStatus.STOP) {
            showBlinkingbar();
        }

    }

    @Override
    public void observeDeviceLiveData() {
        // The base observers are attached first, then this screen's observers.
        super.observeDeviceLiveData();

        legMassagerVm.getLegMassagerLiveData().observe(this, entity -> {
            if (entity != null) {
                // A manual-start reply opens the realtime page only when this screen sent the
                // start, then returns without checking other commands.
                if (entity.getCommandByte() == (byte)Command_C5.MANUAL_COURSE_START.getValue()) {
                    if (programInitiated) {
                        programInitiated = false;
                        //jump directly to realtime page for manual program
                        boolean legScanning = (entity.getLegScanning() == LegScanStatus.SCANNING);
                        Intent intent = new Intent(HomeActivity.this, RealtimeViewStatusActivity.class);
                        intent.putExtra("massage_type", "manual");
                        intent.putExtra("program_mode","manual");
                        intent.putExtra("program_name", "manual");
                        intent.putExtra("leg_scanning", legScanning);
                        startActivity(intent);
                    }
                    return;
                } else if (entity.getCommandByte() == (byte)Command_C5.RESET.getValue()) {
                    // Reset ON starts the animation and re-arms the timeout; any other status ends
                    // the reset, hides the prompt, cancels the timeout and closes the spinner.
                    if (entity.getReset() == OnOffStatus.ON) {
                        //start the display animation after success response
                        isResetting = true;
                        startRollersResetAnimation();
                        initResetCommandTimeout();
                    } else {
                        isResetting = false;
                        resetPromptCL.setVisibility(View.GONE);
                        if (resetCommandTimeoutHandler != null) {
                            resetCommandTimeoutHandler.removeCallbacksAndMessages(null);
                        }
                        dismiss_spinner_dialog();
                    }
                    return;
                }
            }
        });

        // The reset icon is hidden while the device is in any mode other than STOP, so a reset
        // cannot be started during a program; distinctUntilChanged skips repeated values.
        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getCurrentRunningMode()).observe(this, currentRunningMode -> {
            Timber.d("Current running mode: " + currentRunningMode);
            if (currentRunningMode != RunningModeStatus.STOP) {
                resetIv.setVisibility(View.INVISIBLE);
            } else {
                resetIv.setVisibility(View.VISIBLE);
            }
        });

        // Mirrors the device's download course number into the shared globals.
        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getDownloadCourseNum()).observe(this, downloadCourseNum -> {
            globalVariables.downloadCourseNum = downloadCourseNum;
        });

        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getErrorCode()).observe(this, errorCode -> {
            this.errorCode = errorCode;
        });

        // A second path for reset state that also makes the prompt visible; because of
        // distinctUntilChanged it reacts only when the reset value changes.
        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getReset()).observe(this, reset -> {
            if (reset == OnOffStatus.ON) {
                Timber.d("Start of Reset...");
                //start the display animation after success response
                resetPromptCL.setVisibility(View.VISIBLE);
                startRollersResetAnimation();
                initResetCommandTimeout();
            } else {
                Timber.d("End of Reset...");
                if (resetCommandTimeoutHandler != null) {
                    resetCommandTimeoutHandler.removeCallbacksAndMessages(null);
                }
                //end animation
                ConstraintLayout cl = resetPromptCL.findViewById(R.id.circular_info_cl);
                cl.setVisibility(View.INVISIBLE);
                resetPromptCL.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Opens the realtime page with the same manual extras the manual-start observer uses.
     */
    private void startRealtimeActivity(boolean legScanning) {
        Timber.d("startRealtimeActivity...");
        Intent intent = new Intent(HomeActivity.this, RealtimeViewStatusActivity.class);
        intent.putExtra("massage_type", "manual");
        intent.putExtra("program_mode","manual");
        intent.putExtra("program_name", "manual");
        intent.putExtra("leg_scanning", legScanning);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Home opens the hamburger menu; pause queues a pause command and shows the inherited pause
     * layout if present; stop queues the emergency stop command; any other item goes to the base
     * class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(this, HamburgerActivity.class));
            return true;
        }
        else if (item.getItemId() == R.id.pause_button) {
            simpleBleClass.getCmdQueue().addCmd(cmdClass.getPauseCmd());
            if (pause_main_ll != null) {
                pause_main_ll.setVisibility(View.VISIBLE);
            }
            return true;
        } else if (item.getItemId() == R.id.stop_button) {
            simpleBleClass.getCmdQueue().addCmd(cmdClass.getEStopCmd());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Animates the drawer toggle icon over 200 ms by feeding offsets from 0 to 1, or from 1 to 0,
     * into mToggle.onDrawerSlide; an unchanged state starts no animation.
     */
    public void setHomeAsUp(boolean home_up) {
        if(is_home_up != home_up)
        {
            is_home_up = home_up;

            ValueAnimator va;
            if(is_home_up)
            {
                va = ValueAnimator.ofFloat(0, 1);
            }
            else
            {
                va = ValueAnimator.ofFloat(1, 0);
            }

            va.addUpdateListener(animation -> {
                float offset = (Float) animation.getAnimatedValue();
                mToggle.onDrawerSlide(drawerLayout, offset);
            });

            va.setInterpolator(new DecelerateInterpolator());
            va.setDuration(200);
            va.start();

        }
    }

    /**
     * The download screen opens only while isOnline is true; the data source is closed just before
     * leaving.
     */
    private void initDLOption() {
        downloadProgramIv.setOnClickListener(v -> {
            //check if connected before allowing to switch page
            if (isOnline()) {
                if (sqlDataSource != null) {
                    sqlDataSource.close();
                }
                startActivity(new Intent(HomeActivity.this, DownloadProgramActivity.class));
            }
        });
    }

    /**
     * Closes the data source and opens the auto program screen; no online check is made here.
     */
    private void initAPOption() {
        autoProgramIv.setOnClickListener(v -> {
            Timber.d("**********************************************");
            if (sqlDataSource != null) {
                sqlDataSource.close();
            }
            startActivity(new Intent(HomeActivity.this, AutoProgramActivity.class));
        });
    }

    /**
     * Does not open a screen here: it sets programInitiated and queues the manual-start command,
     * and the realtime page opens when the device's reply reaches the observer.
     */
    private void initMPOption() {
        manualProgramIv.setOnClickListener(v -> {
            if (sqlDataSource != null)
                sqlDataSource.close();
            programInitiated = true;
            simpleBleClass.getCmdQueue().addCmd(cmdClass.getManualPgmStartCmd());
        });
    }

    //listener for removing selected favourite
    @Override
    public void onFavouriteRemoved(String programName, int programId) {
        initViewAdapter();
    }

    /**
     * Created and registered at most once by setupLangReceiver.
     */
    private BroadcastReceiver mLangReceiver = null;

    /**
     * Lazily builds a receiver for the system locale-change broadcast that asks for a fresh
     * program list; later calls return the same instance without registering again. On API 33 and
     * above, the overload that takes an export flag is used.
     */
    protected BroadcastReceiver setupLangReceiver() {
        if (mLangReceiver == null) {
            mLangReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Timber.d("LANGUAGE CHANGED!!!!!");
                    downloadApis.listAllPrograms();
                }
            };
            IntentFilter filter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(mLangReceiver, filter);
            } else {
                registerReceiver(mLangReceiver, filter, Context.RECEIVER_EXPORTED);
            }
        }
        return mLangReceiver;
    }

    /**
     * Rebuilds the carousel from the favourites table in table order, which is the order the click
     * handlers index by position.
     */
    private void initViewAdapter() {
        Timber.d("In initViewAdapter...");
        File datStorageDir = getExternalFilesDir("images");
        MyFavourites myFavourites = new MyFavourites(ctx, SharePref.getUserEmail(ctx));

        globalVariables.favouritesAdapter.clear();
        for (int i = 0; i < myFavourites.getSize(); i++) {
            // Download entries load the banner PNG saved by programListReceiver; any mode not
            // containing "download" is handled as an auto program.
            if (myFavourites.getProgramMode(i).contains("download")) {
                String filename = "/download_" + myFavourites.getProgramId(i) + ".png";
                Timber.d("=> filename: " + filename);
                // createFromPath gives null when the file is missing, e.g. after a failed banner
                // download, and that null is handed to the card data.
                Drawable d = Drawable.createFromPath(datStorageDir.getPath() + filename);
                FavouritesData tempData = new FavouritesData(d, myFavourites.getProgramName(i));
                globalVariables.favouritesAdapter.addItem(tempData);
            } else {
                //we need a mapping here for this auto program
                int programNameResIndex = ProgramNameMappingKt.getPROGRAM_NAME_PROGRAM_USAGE_NAME_MAPPING().indexOf("auto_program_" + myFavourites.getProgramId(i));
                // The thumbnail drawable's name is the picture usage name at the same mapping
                // index plus "_thumbnail"; getIdentifier resolves it at run time and gives 0 if no
                // drawable has that name.
                String imageName = ProgramNameMappingKt.getPROGRAM_NAME_PICTURE_USAGE_NAME_MAPPING().get(programNameResIndex) + "_thumbnail";
                Timber.d("=> imageName: " + imageName);
                int imageResId = getResources().getIdentifier(imageName, "drawable", getPackageName());
                FavouritesData tempData = new FavouritesData(getDrawable(imageResId), getString(ProgramNameMappingKt.getPROGRAM_NAME_RES_ID_MAPPING().get(programNameResIndex)));
                globalVariables.favouritesAdapter.addItem(tempData);
            }
        }
        recyclerView.setAdapter(globalVariables.favouritesAdapter);

        Timber.d("myFavourites size: " + myFavourites.getSize());
        //set to begin with the add favorite
        recyclerView.setAdapter(globalVariables.favouritesAdapter);
        // The same jump to 3 and return to 0 after 300 ms as in onCreate.
        recyclerView.scrollToPosition(3);
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        }, 300);
    }

    //use this method to copy pictures and dat files needed for testing
    private void devModeSetup() {
        // Copies five drawable pairs into the images folder under the names the program-list
        // receiver uses, copies demo dat files, and writes five download rows from an inline JSON
        // list.
        File datStorageDir = getExternalFilesDir("images");
        ImageView tempImage = new ImageView(ctx);

        //save png file from res/drawable
        int demoPic = 5;
        // Each pass saves download_<i> as download_<i>.png and download_<i>_icon as
        // download_<i>-2.png.
        for (int i = 1; i <= demoPic; i++) {
            String imageName = "download_" + String.valueOf(i);
            tempImage.setImageResource(getResources().getIdentifier(imageName, "drawable", getPackageName()));

            // Reads the drawable back as a bitmap so it can be compressed to PNG.
            Bitmap bitmap = ((BitmapDrawable)tempImage.getDrawable()).getBitmap();

            String filename = "/" + imageName + ".png";
            Timber.d("png full path filename: " + datStorageDir + filename);
            try (FileOutputStream out = new FileOutputStream(datStorageDir + filename)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }

            imageName = "download_" + String.valueOf(i) + "_icon";
            tempImage.setImageResource(getResources().getIdentifier(imageName, "drawable", getPackageName()));

            bitmap = ((BitmapDrawable)tempImage.getDrawable()).getBitmap();

            filename = "/" + "download_" + String.valueOf(i) + "-2.png";
            Timber.d("png full path filename: " + datStorageDir + filename);
            try (FileOutputStream out = new FileOutputStream(datStorageDir + filename)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        //save dat file from external storage or from assets
        AssetManager am = getAssets();
        String assetFileBasename = "DownloadProgram";
        File demoFilePath = new File(datFolderPath);
        String allFiles = TextUtils.join(" ", demoFilePath.list());
        // Dat files are copied only if some name in the folder contains "DownloadProgram".
        if (allFiles.contains(assetFileBasename)) {
            File sdCardDat = getExternalFilesDir("dat");
            InputStream is = null;
            OutputStream os = null;
            for (int i = 1; i <= demoPic; i++) {
                try {
                    // get demo dat file from io storage
                    String fileName = "DownloadProgram" + String.valueOf(i) + ".dat";
                    File file = new File(datFolderPath + "/" + fileName);
                    // Each demo file comes from the external folder when present; otherwise the
                    // single bundled asset DownloadProgram1.dat is copied in its place.
                    if (file.exists()) {
                        is = new FileInputStream(demoFilePath + "/" + fileName);
                    } else { // get dat file from assets
                        is = am.open("DownloadProgram1.dat");
                    }

                    // Copies go into the app's own external "dat" folder, one per index.
                    File newDatFile = new File(sdCardDat, "DownloadProgram" + String.valueOf(i) + ".dat");
                    os = new FileOutputStream(newDatFile);
                    // copyFile does not close the streams; the finally block closes both.
                    copyFile(is, os);
                } catch(IOException ioe) {
                    Timber.tag("tag").e(ioe, "Failed to copy dat file: \"" + assetFileBasename + "?" + ".dat" + "\"");
                } finally {
                    // The Throwable catches also cover a null stream left by an open that failed.
                    try{
                        is.close();
                    } catch(Throwable ignore) {}
                    try{
                        os.close();
                    } catch(Throwable ignore) {}
                }
            } // end of for
        }

        Timber.d("hello!");

        try {
            // Inline JSON list of five demo programs, with unquoted keys.
            JSONObject obj = new JSONObject("{programlist : [{" +
                    " programId:\"1\", programName:\"Innovator 1\", price:\"1234\", productType:1," +
                    " productVersion:\"uSqueez 3\", trialAvailable:true, trialAvailed:true, isPurchased:true," +
                    " shortDescription:\"Download 1 short description\", longDescription:\"Download 1 long description\"," +
                    " programDatFile:\"http://192.168.1.111:18080/dat/DownloadProgram1.dat\"," +
                    " programDatBmp:\"http://192.168.1.111:18080/bmp/download_1.bmp\"," +
                    " programDatBanner:\"http://192.168.1.111:18080/banner/download_1.png\"," +
                    " programDatBanner2:\"http://192.168.1.111:18080/banner/download_1-2.png\" }," +
                    " { " +
                    " programId:\"2\", programName:\"Swimmer 2\", price:\"1234\", productType:1," +
                    " productVersion:\"uSqueez 3\", trialAvailable:true, trialAvailed:true, isPurchased:true," +
                    " shortDescription:\"Download 2 short description\", longDescription:\"Download 2 long description\"," +
                    " programDatFile:\"http://192.168.1.111:18080/dat/DownloadProgram2.dat\"," +
                    " programDatBmp:\"http://192.168.1.111:18080/bmp/download_2.bmp\"," +
                    " programDatBanner:\"http://192.168.1.111:18080/banner/download_2.png\"," +
                    " programDatBanner2:\"http://192.168.1.111:18080/banner/download_2-2.png\" }," +
                    " { " +
                    " programId:\"3\", programName:\"Thinker 3\", price:\"1234\", productType:1," +
                    " productVersion:\"uSqueez 3\", trialAvailable:true, trialAvailed:true, isPurchased:true," +
                    " shortDescription:\"Download 3 short description\", longDescription:\"Download 3 long description\"," +
                    " programDatFile:\"http://192.168.1.111:18080/dat/DownloadProgram3.dat\"," +
                    " programDatBmp:\"http://192.168.1.111:18080/bmp/download_3.bmp\"," +
                    " programDatBanner:\"http://192.168.1.111:18080/banner/download_3.png\"," +
                    " programDatBanner2:\"http://192.168.1.111:18080/banner/download_3-2.png\" }," +
                    " { " +
                    " programId:\"4\", programName:\"Golfer 4\", price:\"1234\", productType:1," +
                    " productVersion:\"uSqueez 3\", trialAvailable:true, trialAvailed:true, isPurchased:true," +
                    " shortDescription:\"Download 4 short description\", longDescription:\"Download 4 long description\"," +
                    " programDatFile:\"http://192.168.1.111:18080/dat/DownloadProgram4.dat\"," +
                    " programDatBmp:\"http://192.168.1.111:18080/bmp/download_4.bmp\"," +
                    " programDatBanner:\"http://192.168.1.111:18080/banner/download_4.png\"," +
                    " programDatBanner2:\"http://192.168.1.111:18080/banner/download_4-2.png\" }," +
                    " { " +
                    " programId:\"5\", programName:\"Worker 5\", price:\"1234\", productType:1," +
                    " productVersion:\"uSqueez 3\", trialAvailable:true, trialAvailed:true, isPurchased:true," +
                    " shortDescription:\"Download 5 short description\", longDescription:\"Download 5 long description\"," +
                    " programDatFile:\"http://192.168.1.111:18080/dat/DownloadProgram5.dat\"," +
                    " programDatBmp:\"http://192.168.1.111:18080/bmp/download_5.bmp\"," +
                    " programDatBanner:\"http://192.168.1.111:18080/banner/download_5.png\"," +
                    " programDatBanner2:\"http://192.168.1.111:18080/banner/download_5-2.png\" }" +
                    "] }");
            // Each entry is written with sequence "01" to "05" from the loop index rather than
            // from its programId; any parse or write error ends the loop silently.
            JSONArray list = obj.getJSONArray("programlist");
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = new JSONObject(list.getString(i));
                sqlDataSource.writeDownloads(String.format("%02d", i + 1), (String) item.get("programId"), (String) item.get("programName"), (String) item.get("shortDescription"),
                        (String) item.get("longDescription"), (String) item.get("programDatFile"),
                        (String) item.get("programDatBmp"), (String) item.get("programDatBanner"), (String) item.get("programDatBanner2"));
            }
        } catch (Exception ignore) {}

    }

    /**
     * Copies in 1 KB chunks until read returns −1, writing only the bytes actually read; the
     * streams stay open for the caller to close.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while((read = in.read(buffer)) != -1){
            out.write(buffer, 0, read);
        }
    }

    /**
     * Hides OK, switches the prompt text to the rollers-going-home message, and starts the
     * circular frame animation set as the image's background.
     */
    private void startRollersResetAnimation() {
        //turn off the ok button
        resetOkCL.setVisibility(View.GONE);
        TextView textView = resetPromptCL.findViewById(R.id.info_tv2);
        textView.setText(getString(R.string.rollers_to_home));

        ConstraintLayout cl = resetPromptCL.findViewById(R.id.circular_info_cl);
        cl.setVisibility(View.VISIBLE);
        ImageView animation_view = resetPromptCL.findViewById(R.id.circular_loading_iv);
        animation_view.setBackgroundResource(R.drawable.circular_loading_anim);
        ((AnimationDrawable) animation_view.getBackground()).start();
    }

    /**
     * Clears any pending timeout before posting a new one, so only the latest reset's 40-second
     * timer can hide the prompt.
     */
    private void initResetCommandTimeout() {
        if (resetCommandTimeoutHandler != null) {
            resetCommandTimeoutHandler.removeCallbacksAndMessages(null);
        } else {
            resetCommandTimeoutHandler = new Handler();
        }
        resetCommandTimeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ConstraintLayout cl = resetPromptCL.findViewById(R.id.circular_info_cl);
                cl.setVisibility(View.INVISIBLE);
                resetPromptCL.setVisibility(View.GONE);
            }
        }, 40000);
    }

    /**
     * Unregisters the local receiver, ignoring the exception if it was not registered, and closes
     * the data source; favouritesEdited is set so the next onResume rebuilds the carousel.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("In onDestroy...");
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(languageChangedReceiver);
        } catch (IllegalArgumentException e) {
            Timber.e(e, "Receiver not registered! (Ignoring the exception)");
        }
        if (sqlDataSource != null) {
            sqlDataSource.close();
        }
        firstInit = true;
        globalVariables.favouritesEdited = true;
    }

    private void showSpinnerDialog(String message, boolean cancellable) {
        // Each call builds a new full-screen dialog. cancellable is passed straight to
        // setCancelable.
        spinnerDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // setContentView runs before findViewById, because the text view exists only after the
        // layout is set.
        spinnerDialog.setCancelable(cancellable);
        spinnerDialog.setContentView(R.layout.api_dialog);

        TextView infoTV = spinnerDialog.findViewById(R.id.dialog_text);
        infoTV.setText(message);

        spinnerDialog.show();
    }

    /**
     * Dismisses only a dialog that is still showing and then drops the reference; a second call
     * does nothing.
     */
    private void dismissSpinnerDialog() {
        if (spinnerDialog != null && spinnerDialog.isShowing()) {
            spinnerDialog.dismiss();
            spinnerDialog = null;
        }
    }

    @Override
    public void onBackPressed() {
        //move the app to the background instead of closing it
        moveTaskToBack(true);
    }

}
