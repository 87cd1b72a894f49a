/*
 * Shows the downloadable massage programs in a grid and opens an intro screen for the tapped one.
 * On create it asks HomeActivity's static DownloadApis to list all programs, unless both saved
 * flags say the list is already stored. The answer arrives as a local broadcast.
 * refreshViewAdapter then writes each program to the database and caches its banner and icon as
 * PNG files. Once every image callback has fired, initListAdapter rebuilds the grid from the
 * database and refreshDownloadList marks the items whose dat file exists. A second receiver
 * rebuilds the grid after a language change, and onDestroy unregisters both receivers.
 */
package com.quaritec.usqueez3.UI;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quaritec.usqueez3.Db.MyDownloads;
import com.quaritec.usqueez3.Db.MyFavourites;
import com.quaritec.usqueez3.Db.SqlDataSource;
import com.quaritec.usqueez3.R;
import com.quaritec.usqueez3.Utils.BaseActivity;
import com.quaritec.usqueez3.Utils.DownloadApis;
import com.quaritec.usqueez3.Utils.MiscFunctions;
import com.quaritec.usqueez3.Utils.ProgramGridAdapter;
import com.quaritec.usqueez3.Utils.SharePref;
import com.quaritec.usqueez3.Utils.globalPool;
import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.util.LiveDataExtKt;
import com.quaritec.usqueez3.rxble.util.ProgramList;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;
import com.quaritec.usqueez3.rxble.viewmodel.LegMassagerVm;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint(BaseActivity.class)
public class DownloadProgramActivity extends Hilt_DownloadProgramActivity {
    TextView titleTV;
    /**
     * Counts of finished banner and icon callbacks in the current refresh, successes and failures
     * alike; the grid is rebuilt when both equal the program count.
     */
    int picloaded, iconLoaded;
    GridView gridView;
    ProgramGridAdapter gridAdapter;
    String values[];
    Drawable imageIcons[];
    LinearLayout dlProgLl1;
    /**
     * Database-backed list of stored programs. Row i matches grid position i, because
     * initListAdapter fills the adapter in the same order and the click handler reads rows by
     * position.
     */
    MyDownloads myDownloads;
    MyFavourites myFavourites;
    boolean loaded = false;
    /**
     * One-based course number reported by the device view model. initListAdapter gives item
     * currentStoredDownload-1 the status -1, so a value of 0 marks no item.
     */
    int currentStoredDownload = 0;
    /**
     * External "images" directory that Bitmap2PngWriteAsync writes into. It is set in onCreate, so
     * image writes must happen after that.
     */
    File datStorageDir;

    @Inject
    globalPool globalVariables;

    @Inject
    SimpleBleClass simpleBleClass;

    @Inject
    Cmd cmdClass;

    @Inject
    LegMassagerVm legMassagerVm;

    int[] images = {
            R.drawable.download_program_icon,
            R.drawable.download_program_icon,
            R.drawable.download_program_icon,
            R.drawable.download_program_icon,
            R.drawable.download_program_icon
    };
    /**
     * Only the length is read: updateImageHints loops over indices 0 to 5.
     */
    int[] imageHints = {
            -1, -1, -1, -1, -1, -1
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auto_programs);
        ctx = this;
        myDownloads = new MyDownloads(ctx);
        show_spinner_dialog(getString(R.string.loading_in_progress), true);

        // Both the persisted flag and the in-memory flag must be true to skip the fetch; if either
        // is false the full list is requested again.
        if (!SharePref.getIsDownloadSaved(ctx) || !globalVariables.downloadSaved) {
            // The static DownloadApis is created only if no earlier screen made one.
            // refreshViewAdapter writes its daturl, so it must exist before the list broadcast
            // arrives.
            if (HomeActivity.downloadApis == null) {
                HomeActivity.downloadApis = new DownloadApis("", this, simpleBleClass, cmdClass, globalVariables);
            }
            HomeActivity.downloadApis.listAllPrograms();
        }

        // Only broadcasts carrying list_all_program=true trigger refreshViewAdapter; onDestroy
        // undoes this registration.
        LocalBroadcastManager.getInstance(this).registerReceiver(programListReceiver,
                new IntentFilter("DownloadApiBroadcast"));

        titleTV = findViewById(R.id.title_tv);
        titleTV.setText(getString(R.string.download_programs));

        ArrayList<String> title = new ArrayList<>();
        ArrayList<Drawable> banner = new ArrayList<>();
        ArrayList<String> credits = new ArrayList<>();
        ArrayList<Integer> dl_status = new ArrayList<>();

        // Images are cached here as download_<id>.png for the banner and download_<id>-2.png for
        // the icon.
        datStorageDir = getExternalFilesDir("images");
        Timber.d("datStorageDir: " + datStorageDir);
        if(!datStorageDir.exists())
            datStorageDir.mkdir();

        toolbar_main = findViewById(R.id.toolbar_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrow_dark);

        gridView = findViewById(R.id.grid_view);

        // The adapter starts empty over these four lists and initListAdapter fills it later, so
        // onResume uses getCount() <= 0 to tell whether the grid has been built.
        gridAdapter = new ProgramGridAdapter(this, title, credits, banner, dl_status);
        gridView.setAdapter(gridAdapter);

        // The grid position maps straight to a MyDownloads row. The id string is parsed to an
        // integer for program_number and also passed unchanged as pic_name.
        gridView.setOnItemClickListener((parent, v, position, id) -> {
            // Favourites are reloaded on every tap for the email stored in SharePref, so likes
            // changed on other screens are picked up.
            myFavourites = new MyFavourites(ctx, SharePref.getUserEmail(ctx));
            Timber.d("i = " + position + ", programId: " + gridAdapter.getProgramId(position)
                    + ", url: " + myDownloads.getDatPath(position));

            Intent intent = new Intent(DownloadProgramActivity.this, MassageIntroActivity.class);
            intent.putExtra("massage_type", "download");
            intent.putExtra("program_mode", "download");
            intent.putExtra("program_number", Integer.valueOf(myDownloads.getProgramId(position)));
            intent.putExtra("program_name", myDownloads.getProgramName(position));
            intent.putExtra("dat_url", myDownloads.getDatPath(position));
            intent.putExtra("pic_name", myDownloads.getProgramId(position));
            Timber.d("program_name: " + gridAdapter.getProgramName(position));
            Timber.d("=> " + myDownloads.getProgramId(position) + ", " + myDownloads.getProgramName(position)
                    + ", " + myDownloads.getDatPath(position));

            // The like flag is decided by matching the program name, not the id.
            if (myFavourites.getProgramName().contains(myDownloads.getProgramName(position))) {
                Timber.d("Program is in favourite list...");
                intent.putExtra("like", true);
            } else {
                intent.putExtra("like", false);
            }

            startActivity(intent);
        });

        observeDeviceLiveData();

        LocalBroadcastManager.getInstance(this).registerReceiver(
                mMessageReceiver, new IntentFilter("com.quaritec.usqueez3.language_changed"));
    }

    @Override
    public void onStart() {
        super.onStart();
        Timber.d("In onStart...");
    }

    @Override
    public void onResume() {
        super.onResume();

        // When an earlier session already stored the list, the grid is built straight from the
        // database and the onCreate spinner is closed here; otherwise the broadcast path closes
        // it.
        if (SharePref.getIsDownloadSaved(ctx) && gridAdapter.getCount() <= 0) {
            initListAdapter();
            dismiss_spinner_dialog();
        }

        Timber.d("currentStoredDownload: " + currentStoredDownload);

        // Runs on every resume, so dat files downloaded while another screen was on top show as
        // downloaded.
        refreshDownloadList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                finish();
                // Returns false after finish(), so the back arrow simply closes this screen.
                return false;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Gives the arrow hint to selectedIndex and the animated hint to every other slot from 0 to 5.
     */
    private void updateImageHints(int selectedIndex) {
        for (int i=0; i<imageHints.length; i++) {
            if (i != selectedIndex) {
                gridAdapter.setImageHint(i, R.drawable.download_hint_anim);
            } else {
                gridAdapter.setImageHint(i, R.drawable.download_hint_arrow);
            }
        }
    }

    @Override
    public void observeDeviceLiveData() {
        super.observeDeviceLiveData();
        // Only changed values update the field. The grid is not rebuilt here, so a new course
        // number shows only on the next initListAdapter.
        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getDownloadCourseNum())
                .observe(this, integer -> currentStoredDownload = integer);
    }

    /**
     * Rebuilds the grid from the database: it reloads MyDownloads, clears the adapter, creates
     * placeholder items, then fills each one in row order.
     */
    private void initListAdapter() {
        myDownloads.initMyDownloads();
        gridAdapter.clearAll();

        // Placeholders are created first so that setItem(i, ...) can address every index up to the
        // row count.
        gridAdapter.initNullItems(myDownloads.getSize());

        File datStorageDir = getExternalFilesDir("images");
        for (int i=0; i<myDownloads.getSize(); i++) {
            // The lookahead splits only at the last dot, for example "a.b.png" becomes ["a.b",
            // "png"].
            String[] iconName = myDownloads.getIconName(i).split("\\.(?=[^\\.]+$)");
            String iconName2 = "download_" + myDownloads.getProgramId(i) + "-2";
            Timber.d("iconName: " + iconName2);
            // Only the cached -2 icon is shown. Drawable.createFromPath returns null when the file
            // is missing or can't be decoded, and the item then has no picture.
            Drawable d2 = Drawable.createFromPath(datStorageDir.getPath() + "/" + iconName2 + ".png");
            // Integer.valueOf throws NumberFormatException for a non-numeric id, so every stored
            // id must be a plain integer.
            int programId = Integer.valueOf(myDownloads.getProgramId(i));
            Timber.d("pos: " + i);
            // For example, currentStoredDownload 3 gives item 2 the status -1 and every other item
            // 0.
            if (i == currentStoredDownload-1) {
                gridAdapter.setItem(i, myDownloads.getProgramId(i), myDownloads.getProgramName(i),
                        d2, -1);
            } else {
                gridAdapter.setItem(i, myDownloads.getProgramId(i), myDownloads.getProgramName(i),
                        d2, 0);
            }
        }

        // Dat-file flags are applied again to the items that were just set.
        refreshDownloadList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("In onDestroy...");
        // Each unregister is wrapped separately, so a missing first receiver still lets the second
        // one be removed.
        try {
            LocalBroadcastManager.getInstance(DownloadProgramActivity.this).unregisterReceiver(programListReceiver);
        } catch (IllegalArgumentException e) {
            Timber.e(e, "Receiver not registered! (Ignoring the exception)");
        }

        try {
            LocalBroadcastManager.getInstance(DownloadProgramActivity.this).unregisterReceiver(mMessageReceiver);
        } catch (IllegalArgumentException e) {
            Timber.e(e, "Receiver not registered! (Ignoring the exception)");
        }
    }

    private BroadcastReceiver programListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("list_all_program", false)) {
                refreshViewAdapter();
            }
        }
    };

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("language_changed", false)) {
                Timber.d("Broadcast language changed...");
                // The stored language is updated before the grid is rebuilt from the database.
                SharePref.setLanguage(ctx, MiscFunctions.getSystemLanguage());

                initListAdapter();
            }
        }
    };

    private void refreshViewAdapter() {
        Timber.d("Got program list...");
        picloaded = 0;
        iconLoaded = 0;
        // Taken once; all four callbacks compare both counters against it. For example, with 4
        // programs the grid is rebuilt after 8 callbacks: 4 banners and 4 icons.
        int downloadListSize = globalVariables.programList.size();
            for (ProgramList programList : globalVariables.programList) {
                Timber.d("=> " + programList.getProgramID());
                Timber.d("=> " + programList.getTitle());
                Timber.d("=> " + programList.getShortDesc());
                Timber.d("=> " + programList.getLongDesc());
                Timber.d("=> " + programList.getProgramDatFile());
                Timber.d("=> " + programList.getProgramBanner());
                Timber.d("=> " + programList.getProgram_banner2());
            }

            Timber.d("Downloads size not equal!");

            File datStorageDir = getExternalFilesDir("images");
            Timber.d("datStorageDir: " + datStorageDir);

            if (!datStorageDir.exists()) {
                datStorageDir.mkdir();
            }

            // With no programs no image callback ever fires, so the spinner is closed here and the
            // saved flags stay unset.
            if (globalVariables.programList.size() <= 0) {
                dismiss_spinner_dialog();
            }
            // Store each program and cache both of its images; the grid is rebuilt once all images are handled
            for (ProgramList p : globalVariables.programList) {
                // Zero-pads the id to two digits, so "7" becomes "07"; ids above 99 keep all their
                // digits.
                String pos = String.format("%02d", Integer.valueOf(p.getProgramID()));
                // A new data source is opened and closed around each single program write.
                SqlDataSource ds = new SqlDataSource(ctx);
                ds.open();
                ds.writeDownloads(pos, p.getProgramID(), p.getTitle(), p.getShortDesc(), p.getLongDesc(), p.getProgramDatFile(), p.getProgramBmp(), p.getProgramBanner(), p.getProgram_banner2());
                ds.close();
                // Overwritten on every iteration, so after the loop it holds the dat URL of the
                // last program.
                HomeActivity.downloadApis.daturl = p.getProgramDatFile();

                // Throwaway views serve only as Picasso targets, so the loaded bitmap can be read
                // back from their drawable.
                ImageView iconImageView = new ImageView(ctx);
                ImageView bannerImageView = new ImageView(ctx);
                // Picasso delivers these callbacks on the main thread, so the counters are only
                // changed from that one thread.
                Picasso.get().load(p.getProgramBanner()).into(bannerImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        // The banner is written as download_<id>.png on a background task, so the
                        // write may finish after the grid is rebuilt; the grid reads only the -2
                        // icons.
                        new Bitmap2PngWriteAsync(p.getProgramID(), "").execute(bannerImageView);
                        picloaded ++;
                        Timber.d("picLoaded: " + picloaded + ", iconLoaded: " + iconLoaded + ", size: " + myDownloads.getSize());
                        // Whichever callback comes last rebuilds the grid and sets both saved
                        // flags, so the next onCreate skips the fetch.
                        if (picloaded == downloadListSize && iconLoaded == downloadListSize) {
                            Timber.d("All images loaded!!!");
                            dismiss_spinner_dialog();

                            initListAdapter();
                            SharePref.setIsDownloadSaved(ctx, true);
                            globalVariables.downloadSaved = true;
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // A failed image still counts, so one bad URL cannot stop the grid from
                        // being built.
                        Timber.d("In onBitmapFailed, main pic");
                        picloaded++;
                        Timber.d("picLoaded: " + picloaded + ", iconLoaded: " + iconLoaded + ", size: " + myDownloads.getSize());
                        if (picloaded == downloadListSize && iconLoaded == downloadListSize) {
                            Timber.d("All images loaded!!!");
                            dismiss_spinner_dialog();

                            initListAdapter();
                            SharePref.setIsDownloadSaved(ctx, true);
                            globalVariables.downloadSaved = true;
                        }
                    }
                });
                // The icon is loaded the same way and cached under the -2 suffix that
                // initListAdapter reads.
                Picasso.get().load(p.getProgram_banner2()).into(iconImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        // Written before counting, so initListAdapter can read the -2 image.
                        new Bitmap2PngWriteAsync(p.getProgramID(), "-2").doInBackground(iconImageView);
                        iconLoaded++;
                        Timber.d("picLoaded: " + picloaded + ", iconLoaded: " + iconLoaded + ", size: " + myDownloads.getSize());
                        if (picloaded == downloadListSize && iconLoaded == downloadListSize) {
                            Timber.d("All images loaded!!!");
                            dismiss_spinner_dialog();

                            initListAdapter();
                            SharePref.setIsDownloadSaved(ctx, true);
                            globalVariables.downloadSaved = true;
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        Timber.d("In onBitmapFailed, icon!");
                        iconLoaded++;
                        Timber.d("picLoaded: " + picloaded + ", iconLoaded: " + iconLoaded + ", size: " + myDownloads.getSize());
                        if (picloaded == downloadListSize && iconLoaded == downloadListSize) {
                            Timber.d("All images loaded!!!");
                            dismiss_spinner_dialog();

                            initListAdapter();
                            SharePref.setIsDownloadSaved(ctx, true);
                            globalVariables.downloadSaved = true;
                        }
                    }
                });
            }

        // Set as soon as the loads are queued, before any image has arrived.
        globalVariables.downloadPageLoaded = true;
    }

    /**
     * Writes the bitmap shown in an ImageView to datStorageDir as download_<id><ext>.png; for
     * example ("7", "-2") gives download_7-2.png.
     */
    private class Bitmap2PngWriteAsync extends AsyncTask<ImageView, Void, Boolean> {

        private String id;
        private String idExt;

        /**
         * Needs at least two strings, id then suffix; fewer throws ArrayIndexOutOfBoundsException.
         */
        public Bitmap2PngWriteAsync(String... id) {
            this.id = id[0];
            this.idExt = id[1];
        }

        @Override
        protected Boolean doInBackground(ImageView... imageViews) {
            // The cast relies on Picasso having set a BitmapDrawable on the view.
            Bitmap bitmap = ((BitmapDrawable) imageViews[0].getDrawable()).getBitmap();
            Drawable drawable = new BitmapDrawable(getResources(), bitmap);

            String path = "/download_" + this.id + this.idExt + ".png";
            Timber.d("png full path filename: " + datStorageDir + path);
            // Try-with-resources closes the stream. PNG is lossless, so the quality of 100 has no
            // effect. The method returns false on an IOException.
            try (FileOutputStream stream = new FileOutputStream(datStorageDir + path)){
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            }

            return false;
        }

        @Override
        protected void onPostExecute(Boolean isWriteSuccess) {
        }
    }

    /**
     * Marks each grid item whose dat file exists. Flags are only ever set here, never cleared.
     */
    private void refreshDownloadList() {
        // Check if dat file downloaded?
        File datStorageDir = getExternalFilesDir("dat");
        for (int i=0; i<gridAdapter.getCount(); i++) {
            // Item i maps to file number i+1, so item 0 checks dat/DownloadProgram1.dat.
            String datFilePath = String.format("%s/DownloadProgram%d.dat", datStorageDir.getPath(), i+1);
            File file = new File(datFilePath);
            if (file.exists()) {
                gridAdapter.setDatDownloaded(i, true);
            }
        }
    }
}
