/*
 * Keeps one user's favourite programs, stored in the database as a single comma-separated string
 * of tokens such as d_3 or a_8, keyed by email. The constructor reads that string, asks the
 * database to initialise it when it comes back as -1 or empty, and then parses it with
 * initMyFavourites. A d token takes its details from the downloads table. Any other token takes
 * them from the ProgramNameMappingKt tables and string resources. addFavourite and the remove
 * methods change only the in-memory lists, which reach the database when updateSql writes
 * prepareSqldata's string back.
 */
package com.quaritec.usqueez3.Db;

import android.content.Context;

import com.quaritec.usqueez3.Utils.ProgramNameMappingKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class MyFavourites {

    Context ctx;
    private String email;
    private String favouritesDat; //	favourite dat file: programMode + programId e.g (d_3 or a_8) separate multiple by commas
    /**
     * Parallel lists: position i in each describes one favourite, in the order of tokens in the
     * stored string, and prepareSqldata keeps that order.
     */
    private ArrayList<String> programId, programMode, programName, shortDesc, longDesc, imageName, iconName; //	favourite program	: programId, name, short description, long description, program picture, icon picture

    public MyFavourites(Context ctx, String email){
        this.ctx = ctx;
        this.email = email;
        programId = new ArrayList<>();
        programMode = new ArrayList<>();
        programName = new ArrayList<>();
        shortDesc = new ArrayList<>();
        longDesc = new ArrayList<>();
        imageName = new ArrayList<>();
        iconName = new ArrayList<>();

        SqlDataSource sqlDataSource = new SqlDataSource(ctx);
        sqlDataSource.open();
        favouritesDat = sqlDataSource.getMyFavourites(email);

        // Either a -1 marker or an empty string leads to initMyFavourites on the database and a
        // second read before parsing. Both branches then parse the same way.
        if(("-1".equals(favouritesDat))||(favouritesDat.isEmpty())) {
            sqlDataSource.initMyFavourites(email);
            favouritesDat = sqlDataSource.getMyFavourites(email);
            initMyFavourites();
        }else {
            initMyFavourites();
        }
        sqlDataSource.close();
    }

    /**
     * Only programId and programMode are cleared before appending, while the other five lists keep
     * earlier entries. The lists therefore stay aligned only when this runs on empty lists, as it
     * does from the constructor.
     */
    public void initMyFavourites () {
        ArrayList<String> favouriteList = new ArrayList<>(Arrays.asList(favouritesDat.split(",")));
        programId.clear();
        programMode.clear();
        Timber.d("favouriteList size: " + favouriteList.size());
        for (String favourite:favouriteList){
            Timber.d("favourite::: " + favourite);
            // The token is split on '_' into mode letter and id, e.g. a_8 gives a and 8. A token
            // without '_' has no index 1, and get throws.
            ArrayList<String> f = new ArrayList<>(Arrays.asList(favourite.split("_"))); //[0]: mode [1]: program id
            programId.add(f.get(1));

            //db download detail
            SqlDataSource sqlDataSource = new SqlDataSource(ctx);
            // The download record is fetched for every token, auto ones included, but it is parsed
            // only in the d branch.
            sqlDataSource.open();
            String downloadDat = sqlDataSource.getDownload(f.get(1));
            sqlDataSource.close();
            Timber.d("downloadDat: " + downloadDat);

            // Only the letter d selects the download branch; any other letter is handled as an
            // auto program.
            if(f.get(0).equals("d")){
                ArrayList<String> downloadList = new ArrayList<>(Arrays.asList(downloadDat.split("\\|")));
                // downloaded data - 0: id ; 1: program name ; 2: short description ; 3: long description ; 6: image name ; 7: icon name
                programMode.add("download");
                programName.add(downloadList.get(1));
                shortDesc.add(downloadList.get(2));
                longDesc.add(downloadList.get(3));
                imageName.add(downloadList.get(6).replaceFirst("[.][^.]+$", ""));
                iconName.add(downloadList.get(7).replaceFirst("[.][^.]+$", ""));
            }else{
                // The key is auto_program_ plus the id, e.g. id 8 looks up auto_program_8. The
                // index found selects the same row in the name, description and picture tables, so
                // those tables must share one order. An id missing from the table gives -1, and
                // the get calls throw.
                int Idx = ProgramNameMappingKt.getPROGRAM_NAME_PROGRAM_USAGE_NAME_MAPPING().indexOf("auto_program_" + f.get(1));
                Timber.d("Idx:: " + Idx);
                programMode.add("auto");

                programName.add(ctx.getString(ProgramNameMappingKt.getPROGRAM_NAME_RES_ID_MAPPING().get(Idx)));
                shortDesc.add(ctx.getString(ProgramNameMappingKt.getPROGRAM_NAME_SHORT_DESC_MAPPING().get(Idx)));
                longDesc.add(ctx.getString(ProgramNameMappingKt.getPROGRAM_NAME_LONG_DESC_MAPPING().get(Idx)));
                imageName.add(ProgramNameMappingKt.getPROGRAM_NAME_PICTURE_USAGE_NAME_MAPPING().get(Idx));
                // The icon name is the picture name with icon appended.
                iconName.add(ProgramNameMappingKt.getPROGRAM_NAME_PICTURE_USAGE_NAME_MAPPING().get(Idx)+"icon");

            }

        }
    }

    public int getSize(){
        return programId.size();
    }

    /**
     * Each token is rebuilt from the first letter of the mode plus the id, e.g. modes download and
     * auto with ids 3 and 8 give d_3,a_8. An empty list gives an empty string.
     */
    public String prepareSqldata(){ //prepare data for insert, update or delete favourite to database
        ArrayList<String> favList = new ArrayList<>();
        for (int i=0; i<programId.size(); i++){
            favList.add(programMode.get(i).substring(0,1) + "_" + programId.get(i));
        }
        return String.join(",", favList);
    }

    /**
     * The same index is removed from all seven lists to keep them aligned. Only memory changes
     * until updateSql runs.
     */
    public void removeFavourite(int position){
        programId.remove(position);
        programMode.remove(position);
        programName.remove(position);
        shortDesc.remove(position);
        longDesc.remove(position);
        imageName.remove(position);
        iconName.remove(position);
    }

    /**
     * The match is on the displayed name, which for auto programs is the localized string. Only
     * the first entry with that name is removed, and an unknown name does nothing.
     */
    public void removeFavouriteByName(String removeFavourite){

        int favouritePosition = programName.indexOf(removeFavourite);
        if(favouritePosition>=0) {
            Timber.d("Favourite " + removeFavourite + "removed by name!");
            removeFavourite(favouritePosition);
        }
    }

    /**
     * The mode is stored as passed, and prepareSqldata later writes only its first letter, so
     * download becomes d.
     */
    public void addFavourite(String programMode, String programId){
        this.programId.add(programId);
        this.programMode.add(programMode);

        //db download detail
        SqlDataSource sqlDataSource = new SqlDataSource(ctx);
        sqlDataSource.open();
        String downloadDat = sqlDataSource.getDownload(programId);
        sqlDataSource.close();

        // The test here is contains("download") on the full mode, unlike the letter test in
        // initMyFavourites. Any other mode takes the auto branch, with the same failure on an
        // unknown id.
        if(programMode.contains("download")){//is download program
            Timber.d("Favourite (download): " + programId);

            ArrayList<String> downloadList = new ArrayList<>(Arrays.asList(downloadDat.split("\\|")));

            programName.add(downloadList.get(1));
            shortDesc.add(downloadList.get(2));
            longDesc.add(downloadList.get(3));
            imageName.add(downloadList.get(6).replaceFirst("[.][^.]+$", ""));
            iconName.add(downloadList.get(7).replaceFirst("[.][^.]+$", ""));

        }else{//is auto program
            Timber.d("Favourite (auto): " + programId);
            int Idx = ProgramNameMappingKt.getPROGRAM_NAME_PROGRAM_USAGE_NAME_MAPPING().indexOf("auto_program_" + programId);

            programName.add(ctx.getString(ProgramNameMappingKt.getPROGRAM_NAME_RES_ID_MAPPING().get(Idx)));
            shortDesc.add(ctx.getString(ProgramNameMappingKt.getPROGRAM_NAME_SHORT_DESC_MAPPING().get(Idx)));
            longDesc.add(ctx.getString(ProgramNameMappingKt.getPROGRAM_NAME_LONG_DESC_MAPPING().get(Idx)));
            imageName.add(ProgramNameMappingKt.getPROGRAM_NAME_PICTURE_USAGE_NAME_MAPPING().get(Idx));
            iconName.add(ProgramNameMappingKt.getPROGRAM_NAME_PICTURE_USAGE_NAME_MAPPING().get(Idx)+"icon");
        }
    }

    public String getProgramId(int position){
        return programId.get(position);
    }

    public String getProgramName(int position){
        return programName.get(position);
    }

    public String getProgramMode(int position){
        return programMode.get(position);
    }

    public String getShortDescription(int position){
        return shortDesc.get(position);
    }

    public String getLongDescription(int position){
        return longDesc.get(position);
    }

    public String getImageName(int position){
        return imageName.get(position);
    }

    public String getIconName(int position){
        return iconName.get(position);
    }


    /**
     * As in MyDownloads, the internal lists are returned directly, so a caller's edits change what
     * updateSql writes.
     */
    public List<String> getProgramId(){
        return programId;
    }
    public List<String> getProgramName(){
        return programName;
    }
    public List<String> getProgramMode(){
        return programMode;
    }

    public List<String> getShortDescription(){
        return shortDesc;
    }

    public List<String> getLongDescription(){
        return longDesc;
    }

    public List<String> getImageName(){
        return imageName;
    }

    public List<String> getIconName(){
        return iconName;
    }

    /**
     * Passes prepareSqldata's string for this email to writeMyFavourites. Each call opens and
     * closes its own SqlDataSource.
     */
    public void updateSql(){
        SqlDataSource sqlDataSource = new SqlDataSource(ctx);
        sqlDataSource.open();
        sqlDataSource.writeMyFavourites(email, prepareSqldata());
        sqlDataSource.close();
    }
}
