/*
 * Lists every massage program that is not yet a favourite, in a grid the user can tap to open one.
 * initViewAdapter fills five parallel lists (mode, id, name, icon, hint), first with the built-in
 * programs and then with the downloaded ones. It then drops each entry whose name matches a stored
 * favourite and binds the rest to a ProgramGridAdapter. It runs on every onResume and again when a
 * local language-changed broadcast arrives. A tap reads the same position in the lists and starts
 * MassageIntroActivity with like set to false. onCreate opens the SQL data source and registers
 * the receiver, and onDestroy undoes both.
 */
package com.quaritec.usqueez3.UI;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quaritec.usqueez3.Db.MyDownloads;
import com.quaritec.usqueez3.Db.MyFavourites;
import com.quaritec.usqueez3.Db.SqlDataSource;
import com.quaritec.usqueez3.R;
import com.quaritec.usqueez3.Utils.Constants;
import com.quaritec.usqueez3.Utils.MiscFunctions;
import com.quaritec.usqueez3.Utils.ProgramGridAdapter;
import com.quaritec.usqueez3.Utils.ProgramNameMappingKt;
import com.quaritec.usqueez3.Utils.SharePref;
import com.quaritec.usqueez3.Utils.globalPool;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import timber.log.Timber;

public class FavouriteProgramsActivity extends Hilt_FavouriteProgramsActivity {

    File datStorageDir;

    SqlDataSource sqlDataSource;
    MyDownloads myDownloads;
    MyFavourites myFavourites;


    ConstraintLayout noMoreFavouriteCL;

    ProgramGridAdapter gridAdapter;
    GridView gridView;

    /**
     * programMode, programId, values, images and hints are parallel: index i in each describes
     * grid position i, so every add or remove must touch all five.
     */
    ArrayList<String> programMode;
    ArrayList<String> programId;
    ArrayList<String> values;
    ArrayList<Drawable> images;
    ArrayList<Integer> hints;
    Drawable[] imageIcons;

    /**
     * Set through FavouriteProgramsActivity_MembersInjector; a grid tap sets favouritesEdited on
     * it.
     */
    @Inject
    globalPool globalVariables;

    // 接收语系切换消息的broadcast receiver
    private BroadcastReceiver languageChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {

            // Only intents carrying language_changed=true act: the current system language is
            // stored, then the grid is rebuilt so program names come from the current resources.
            if(intent.getBooleanExtra("language_changed", false)) {

                // 更新设备的语系（preference）和刷新UI
                Timber.d("Broadcast language changed...");
                SharePref.setLanguage(ctx, MiscFunctions.getSystemLanguage());

                // 刷新UI
                initViewAdapter();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The lists are created once and later cleared and refilled in place, so they must exist
        // before onResume or the receiver calls initViewAdapter.
        programMode = new ArrayList<>();
        programId = new ArrayList<>();
        values = new ArrayList<>();
        images = new ArrayList<>();
        hints = new ArrayList<>();


        super.onCreate(savedInstanceState);

        setContentView(R.layout.auto_programs);
        ctx = this;

        sqlDataSource = new SqlDataSource(this);
        // Opened here and closed in onDestroy.
        sqlDataSource.open();

        // title instead of action bar
        TextView title = findViewById(R.id.title_tv);
        title.setText(getString(R.string.favourite_programs));

        datStorageDir = this.getExternalFilesDir("images");
        Timber.d("datStorageDir: "+datStorageDir);
        // Download icons are read from this directory in initViewAdapter.
        if (!datStorageDir.exists()) {
            datStorageDir.mkdir();
        }

        toolbar_main = findViewById(R.id.toolbar_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //This option disables the app title in action bar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        //This option inflates the custom layout in action bar.
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrow_dark);



        gridView = findViewById(R.id.grid_view);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Any tap on a program marks the favourites as edited in the shared globalPool.
                globalVariables.favouritesEdited = true;

                // go to program UI
                Intent intent = new Intent(FavouriteProgramsActivity.this, MassageIntroActivity.class);

                // position is the grid position and equals the index in the parallel lists;
                // programId holds the 1-based number as text, parsed for program_number and passed
                // unchanged as pic_name.
                if(programMode.get(position).contains("download")) {
                    intent.putExtra("massage_type", "download");
                    intent.putExtra("source", "favourite");
                    intent.putExtra("program_mode", "download");
                    intent.putExtra("program_number", Integer.valueOf(programId.get(position)));

                    intent.putExtra("program_name", values.get(position));

                    intent.putExtra("pic_name", programId.get(position));
                }
                else {
                    intent.putExtra("massage_type", "auto");
                    intent.putExtra("source", "favourite");
                    intent.putExtra("program_mode", "auto");
                    intent.putExtra("program_number", Integer.valueOf(programId.get(position)));

                    intent.putExtra("program_name", values.get(position));
                    intent.putExtra("pic_name", programId.get(position));
                }
                // like is false here, whereas FavouriteLongClickFragment passes true.
                intent.putExtra("like", false);

                startActivity(intent);
            }
        });

        observeDeviceLiveData();

        // use "local" broadcast for language changed
        LocalBroadcastManager.getInstance(this).registerReceiver(languageChangedReceiver,
                new IntentFilter("com.quaritec.usqueez3.language_changed"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on each resume shows any change to favourites or downloads made while the
        // activity was in the background.
        initViewAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("In onDestroy...");

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; that case is logged and ignored.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(languageChangedReceiver);
        } catch (IllegalArgumentException e){
            Timber.e(e,"Receiver not registered! (Ignoring the exception)");
        }

        // sqlDataSource is null if onCreate did not get as far as creating it.
        if (sqlDataSource != null) {
            sqlDataSource.close();
        }
    }

    // called from onResume() and when the language has changed
    private void initViewAdapter() {
        noMoreFavouriteCL = findViewById(R.id.no_more_favourite_cl);
        noMoreFavouriteCL.setVisibility(View.INVISIBLE);     // hide the empty-list message


        // Both stores are reloaded on each call so the lists reflect the current downloads and the
        // current user's favourites.
        myDownloads = new MyDownloads(ctx);
        myFavourites = new MyFavourites(ctx,SharePref.getUserEmail(ctx));

        // Clearing all five lists keeps them aligned; refilling without clearing would duplicate
        // every entry.
        programMode.clear();
        programId.clear();
        values.clear();
        images.clear();
        hints.clear();


        // 內建自動按摩程序
        for (int i=0; i<Constants.AUTO_PROGRAM_SIZE; i++) {
            programMode.add("auto");

            // Built-in programs are 1-based: loop index 0 is program 1, whose name resource is the
            // name mapping's entry for 1.
            values.add(getString(ProgramNameMappingKt.getPROGRAM_NAME_RES_ID_MAPPING().get(i+1)));

            String programUsageName = "auto_program_"+String.valueOf(i+1);
            programId.add(String.valueOf(i+1));                                      // 1-based

            // For i = 0 the usage name auto_program_1 is looked up in the usage-name table, and
            // the picture name at that same index plus "_icon" names the icon drawable.
            int idx = ProgramNameMappingKt.getPROGRAM_NAME_PROGRAM_USAGE_NAME_MAPPING().indexOf(programUsageName);
            String icon_name = ProgramNameMappingKt.getPROGRAM_NAME_PICTURE_USAGE_NAME_MAPPING().get(idx) + "_icon";
            int icon_res_id = getResources().getIdentifier(icon_name, "drawable", getPackageName());
            images.add(getDrawable(icon_res_id));

            // Every entry, built-in or downloaded, gets a hint of -1.
            hints.add(-1);
        }

        // download programs
        File folder = new File(getExternalFilesDir(null).getPath() + "/images");
        // This is the images directory under the app's external files, the same place onCreate
        // prepared as datStorageDir.
        if(!folder.exists())
            Timber.d("Folder not exists");
        else {
            Timber.d("folder len:: "+folder.listFiles().length);
            Timber.d("myDownloads len: "+myDownloads.getSize());

            // The pattern counts only main pictures ending in _<digits>.png: download_7.png
            // matches but download_7-2.png does not, so each download adds one file to the count.
            Pattern pattern = Pattern.compile(".*_\\d+\\.png$");
            File[] files = folder.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    Timber.d("==> "+pathname.getName());
                    Matcher matcher = pattern.matcher(pathname.getName());
                    return matcher.matches();
                }
            });

            Timber.d("list file size:: "+files.length);

            // only list the downloads when the image files match the stored downloads
            if(files.length == myDownloads.getSize()) {
                for(int i=0; i<myDownloads.getSize(); i++) {


                    programMode.add("download");

                    values.add(myDownloads.getProgramName(i));

                    // The id is kept as text, and the icon is that id's -2 file; createFromPath
                    // yields null if the file is missing.
                    programId.add(myDownloads.getProgramId(i));                 // 1-based

                    String round_pic_name = "/download_"+myDownloads.getProgramId(i)+"-2.png";
                    Drawable d = Drawable.createFromPath(datStorageDir.getPath() + round_pic_name);
                    images.add(d);

                    hints.add(-1);
                }
            }
        }

        // remove the programs that are already in the favourites
        int favouriteIdx = 0;
        // Favourites are read by position, and favouriteIdx keeps getProgramName in step with the
        // mode being read.
        for(String m : myFavourites.getProgramMode()) {
            Timber.d("==> mode: "+m);

            int idx;

            if(m.contains("auto")) {
                // Both modes match by program name against values; only the first entry with that
                // name is removed, and a name not in the list is skipped.
                idx = values.indexOf(myFavourites.getProgramName(favouriteIdx));
                Timber.d("a name = "+myFavourites.getProgramName(favouriteIdx));
            }
            else {
                idx = values.indexOf(myFavourites.getProgramName(favouriteIdx));
                Timber.d("d name = "+myFavourites.getProgramName(favouriteIdx));
            }

            Timber.d("idx = "+idx);
            if(idx >= 0) {
                // Removing the same index from all five lists keeps positions aligned with the
                // grid.
                programMode.remove(idx);
                programId.remove(idx);
                values.remove(idx);
                images.remove(idx);
                hints.remove(idx);
            }
            favouriteIdx++;
        }

        // Each call builds a new adapter over the same list objects.
        gridAdapter = new ProgramGridAdapter(FavouriteProgramsActivity.this,programId,values,images, hints);
        gridView.setAdapter(gridAdapter);

        // An empty grid, such as when every listed program is already a favourite, shows the
        // empty-list message instead.
        if(gridAdapter.getCount() <= 0) {
            noMoreFavouriteCL.setVisibility(View.VISIBLE);
        }
        else
            noMoreFavouriteCL.setVisibility(View.INVISIBLE);
    }
}
