/*
 * Shows a grid of the nine automatic massage programs, each with an icon and a localized name
 * looked up by program numbers 1 through 9. Tapping a cell opens MassageIntroActivity with that
 * program's mode, number, name and picture key. It also adds a like flag when the current user's
 * favourites contain the program's name. onCreate fills the icon and name arrays before the
 * adapter and the click listener read them by grid position.
 */
package com.quaritec.usqueez3.UI;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.quaritec.usqueez3.Db.MyFavourites;
import com.quaritec.usqueez3.R;
import com.quaritec.usqueez3.Utils.GridAdapter;
import com.quaritec.usqueez3.Utils.ProgramNameMappingKt;
import com.quaritec.usqueez3.Utils.SharePref;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AutoProgramActivity extends Hilt_AutoProgramActivity {

    /**
     * Sets the length of both arrays and the bounds of both fill loops; each index i is looked up
     * under key i + 1 in the mappings.
     */
    private static int AUTO_PROGRAM_SIZE = 9;
    String[] values;
    Drawable[] images;
    GridView gridView;

    MyFavourites myFavourites;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceBundle){
        super.onCreate(savedInstanceBundle);

        setContentView(R.layout.auto_programs);
        ctx = this;

        images = new Drawable[AUTO_PROGRAM_SIZE];
        for (int i = 0; i < AUTO_PROGRAM_SIZE; i++) {
            // The mapping is keyed by 1-based program number, so i = 0 looks up program 1 and
            // appends "_icon" to form the drawable's resource name.
            String imageUri = ProgramNameMappingKt.getPROGRAM_NAME_PICTURE_USAGE_NAME_MAPPING().get(i + 1) + "_icon";
            int imageResourceId = getResources().getIdentifier(imageUri, "drawable", getPackageName());
            images[i] = getDrawable(imageResourceId);
        }

        values = new String[AUTO_PROGRAM_SIZE];
        for (int i = 0; i < AUTO_PROGRAM_SIZE; i++) {
            // Uses the same 1-based key as the icon loop, so values[i] and images[i] always
            // describe the same program.
            values[i] = getString(ProgramNameMappingKt.getPROGRAM_NAME_RES_ID_MAPPING().get(i + 1));
        }

        toolbar_main = findViewById(R.id.toolbar_main);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrow_dark);

        gridView = findViewById(R.id.grid_view);
        // Names and icons are passed as parallel arrays, so a cell's position is also its index
        // into both.
        GridAdapter adapter = new GridAdapter(this, values, images, null);
        gridView.setAdapter(adapter);


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {

                // Grid position i stands for program number i + 1, so tapping the first cell sends
                // program_number 1 and pic_name "1".
                Intent intent = new Intent(AutoProgramActivity.this, MassageIntroActivity.class);
                intent.putExtra("program_mode","auto");
                intent.putExtra("massage_type","auto");
                intent.putExtra("program_number", i + 1);
                intent.putExtra("program_name", values[i]);
                intent.putExtra("pic_name", String.valueOf(i+1));

                // Favourites are rebuilt on every tap from the stored user email, so changes made
                // since the last tap are seen. Membership is tested by the localized program name,
                // not by the number.
                myFavourites = new MyFavourites(ctx, SharePref.getUserEmail(ctx));
                if (myFavourites.getProgramName().contains(values[i])) {
                    // The like extra is only put when the program is a favourite and is otherwise
                    // absent.
                    intent.putExtra("like", true);
                }

                startActivity(intent);
            }
        });

        observeDeviceLiveData();

    }
}
