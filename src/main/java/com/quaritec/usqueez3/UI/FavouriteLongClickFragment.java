/*
 * Shows a detail sheet for one favourite massage program and lets the user open it or remove it
 * from the favourites; the arguments program_no, program_name, program_mode and editable choose
 * the program. onCreateView reads those arguments and loads the favourites and downloads stores.
 * initView then fills the title, picture, icon and description: built-in programs come from the
 * name-mapping tables, and downloaded programs come from PNG files plus MyDownloads. The remove
 * action depends on mCallback, which onAttach takes from the hosting activity. Remove saves the
 * change, notifies the host and pops this fragment, and Cancel and opening the program also pop
 * it.
 */
package com.quaritec.usqueez3.UI;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaritec.usqueez3.Db.MyDownloads;
import com.quaritec.usqueez3.Db.MyFavourites;
import com.quaritec.usqueez3.R;
import com.quaritec.usqueez3.Utils.ProgramNameMappingKt;
import com.quaritec.usqueez3.Utils.SharePref;

import java.io.File;

import timber.log.Timber;

public class FavouriteLongClickFragment extends Hilt_FavouriteLongClickFragment {
    ConstraintLayout mainCL;
    
    MyFavourites myFavourites;
    MyDownloads myDownloads;
    /**
     * Program number from the arguments; built-in programs use it directly as the key into the
     * mapping tables, and downloads match it as text against the MyDownloads ids and use it in the
     * PNG file names.
     */
    int programNo;
    String programName = "";
    String programMode = "";
    /**
     * Defaults to true when the editable argument is missing; false disables the remove action and
     * fades it.
     */
    boolean editable = true;
    TextView favouriteListTV;
    TextView removeTV, cancelTV;
    ImageView programIV, programIconIV;
    ImageView symbolX;
    TextView programDescTV;

    /**
     * Set in onAttach from the hosting activity; the remove click calls it only after the
     * favourite has been saved.
     */
    OnFavouriteRemovedListener mCallback;

    /**
     * The hosting activity must implement this. programName is the program name and programNo is
     * the program number, as passed in the arguments.
     */
    public interface OnFavouriteRemovedListener {
        public void onFavouriteRemoved(String programName, int programNo);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mainCL = (ConstraintLayout) inflater.inflate(R.layout.favourite_long_click, container, false);

        // Favourites are loaded per user, keyed by the stored user email.
        myFavourites = new MyFavourites(getContext(), SharePref.getUserEmail(getContext()));
        myDownloads = new MyDownloads(getContext());

        // A missing program_no reads as 0.
        programNo = getArguments().getInt("program_no");
        programName = getArguments().getString("program_name");
        programMode = getArguments().getString("program_mode");
        editable = getArguments().getBoolean("editable", true);

        Timber.d("programNo: "+programNo+", programName: "+programName+", programMode: "+programMode);

        initView();

        return mainCL;
    }

    private void initView() {

        TextView title = mainCL.findViewById(R.id.title_tv);
        TextView program_title = mainCL.findViewById(R.id.program_title_tv);

        // The title check ignores case and looks for "download", while the picture branch below
        // looks for a lowercase "auto"; a mode of "auto" gets the auto title and built-in images,
        // and "download" gets the download title and files.
        if(programMode.toLowerCase().contains("download")) {
            title.setText(getString(R.string.download_program_1line));
        }
        else {
            title.setText(getString(R.string.auto_program_1line));
        }

        program_title.setText(programName);

        removeTV = mainCL.findViewById(R.id.remove_tv);
        // Remove stays visible at 30% opacity but disabled when the favourite cannot be edited; a
        // disabled view does not deliver touch clicks, so the listener set below does not fire.
        if(!editable) {
            removeTV.setEnabled(false);
            removeTV.setAlpha((float) 0.3);
        }
        else {
            removeTV.setEnabled(true);
            removeTV.setAlpha((float) 1.0);

            removeTV.setTextColor(getResources().getColor(R.color.alert_text_color, null));
        }

        programIV = mainCL.findViewById(R.id.program_image_iv);
        programIconIV = mainCL.findViewById(R.id.program_title_iv);

        cancelTV = mainCL.findViewById(R.id.cancel_tv);
        programDescTV = mainCL.findViewById(R.id.program_desc_tv);


        cancelTV.setOnClickListener(view -> {
            getFragmentManager().popBackStack();
        });

        // Built-in program: the picture and icon are drawable resources looked up by name at
        // runtime, the icon name being the picture name plus "_icon".
        if(programMode.contains("auto")) {
            String name = ProgramNameMappingKt.getPROGRAM_NAME_PICTURE_USAGE_NAME_MAPPING().get(programNo);
            // getIdentifier returns 0 when no drawable has that name.
            int id = getResources().getIdentifier(name, "drawable", getContext().getPackageName());
            programIV.setImageResource(id);

            String icon_name = ProgramNameMappingKt.getPROGRAM_NAME_PICTURE_USAGE_NAME_MAPPING().get(programNo) + "_icon";
            int icon_res_id = getResources().getIdentifier(icon_name, "drawable", getContext().getPackageName());
            programIconIV.setImageResource(icon_res_id);

            // The mappings hold string resource ids; the description is the short text, a blank
            // line, then the long text.
            String shortDesc = getString(ProgramNameMappingKt.getPROGRAM_NAME_SHORT_DESC_MAPPING().get(programNo));
            String longDesc = getString(ProgramNameMappingKt.getPROGRAM_NAME_LONG_DESC_MAPPING().get(programNo));

            String des = String.format("%s\n\n%s", shortDesc, longDesc);

            programDescTV.setText(des);
        }
        else {  // download program
            // Downloaded program: for program 12 the picture is download_12.png and the icon
            // download_12-2.png in the external images directory; createFromPath returns null for
            // a missing or undecodable file, which leaves that view empty.
            File externalFilesDir = getContext().getExternalFilesDir("images");
            Drawable d = Drawable.createFromPath(externalFilesDir.getPath() + "/"+
                    "download_"+String.valueOf(programNo)+".png");

            programIV.setImageDrawable(d);

            Drawable d2 = Drawable.createFromPath(externalFilesDir.getPath() + "/"+
                    "download_"+String.valueOf(programNo)+"-2.png");

            programIconIV.setImageDrawable(d2);


            // The position of programNo in the MyDownloads id list selects the matching
            // descriptions.
            int index = myDownloads.getProgramId().indexOf(String.valueOf(programNo));

            String shortDesc = myDownloads.getShortDescription(index);
            String longDesc = myDownloads.getLongDescription(index);

            String des = String.format("%s\n\n%s", shortDesc, longDesc);
            programDescTV.setText(des);
        }


        // Opening the program sends program_mode also as massage_type and sets like to true, then
        // pops this sheet after starting the activity.
        programIV.setOnClickListener(v -> {
            // go to program UI
            Intent intent = new Intent(getActivity(), MassageIntroActivity.class);
            intent.putExtra("massage_type", programMode);

            intent.putExtra("program_mode", programMode);
            intent.putExtra("program_number", programNo);
            intent.putExtra("program_name", programName);
            intent.putExtra("like", true);

            startActivity(intent);
            getFragmentManager().popBackStack();
        });


        // remove the favourite

        removeTV.setOnClickListener(v -> {

            Timber.d("mCallback.onFavouriteRemoved: programName: "+programName+", programNo: "+programNo);

            // 从我的喜爱计划清单中移除并保存
            MyFavourites myFavourites = new MyFavourites(getContext(), SharePref.getUserEmail(getContext()));
            // Removal is matched by program name, not number, on a freshly loaded MyFavourites;
            // updateSql writes the change before the host is notified and the sheet is popped.
            myFavourites.removeFavouriteByName(programName);
            myFavourites.updateSql();

            // notify the activity through the callback
            mCallback.onFavouriteRemoved(programName, programNo);

            // 回到上一个介面
            getFragmentManager().popBackStack();
        });

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // During onAttach getActivity() is the host being attached, so this cast checks that the
        // host implements OnFavouriteRemovedListener; the rethrown exception names the activity
        // that does not.
        try {
            mCallback = (OnFavouriteRemovedListener) getActivity();
        }
        catch (ClassCastException ex) {
            throw new ClassCastException(getActivity().toString() + " must implement OnFavouriteRemovedListener.");
        }
    }

    /**
     * These lifecycle overrides only forward to the superclass.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
