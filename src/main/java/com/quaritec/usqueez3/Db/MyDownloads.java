/*
 * Loads the downloaded programs from SqlDataSource into parallel in-memory lists and serves them
 * by position or by program id. The constructor calls initMyDownloads. That method clears the
 * lists and refills them in the order of the ids from getDownloadSortIds, parsing each stored
 * record as a pipe-delimited string. Callers read single fields by index, or take whole lists,
 * which are the live internal lists.
 */
package com.quaritec.usqueez3.Db;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyDownloads {

    Context ctx;
    SqlDataSource sqlDataSource;

    /**
     * The eight lists are parallel: index i in each describes the same program, so they must be
     * filled and cleared together.
     */
    private ArrayList<String> programId, programMode, programName, shortDesc, longDesc, datPath, imageName, iconName; //	downloaded program	: programId, name, short description, long description, pwm pattern (dat file), version, program picture, icon picture


    public MyDownloads(Context ctx){
        this.ctx = ctx;
        programId = new ArrayList<>();
        programMode = new ArrayList<>();
        programName = new ArrayList<>();
        shortDesc = new ArrayList<>();
        longDesc = new ArrayList<>();
        datPath = new ArrayList<>();
        imageName = new ArrayList<>();
        iconName = new ArrayList<>();

        initMyDownloads();
    }

    /**
     * Rebuilds rather than appends, because every list is cleared first. Each call opens a new
     * SqlDataSource and closes it after the loop.
     */
    public void initMyDownloads()
    {
        programId.clear();
        programMode.clear();
        programName.clear();
        shortDesc.clear();
        longDesc.clear();
        datPath.clear();
        imageName.clear();
        iconName.clear();

        sqlDataSource = new SqlDataSource(ctx);
        sqlDataSource.open();
        List<String> sortIds = sqlDataSource.getDownloadSortIds();
        for(String id : sortIds) {
            // Split takes a regex, hence the escaped pipe. Fields 0 to 4, 6 and 7 are read and
            // field 5 is skipped. A record with fewer than eight fields throws
            // IndexOutOfBoundsException, and split drops trailing empty fields, so a record ending
            // in empty fields can come up short.
            ArrayList<String> downloadList = new ArrayList<>(Arrays.asList(sqlDataSource.getDownloadBySortId(id).split("\\|")));
            // downloaded data - 0: id ; 1: program name ; 2: short description ; 3: long description ; 4: dat path ; 6: image name ; 7: icon name
            programId.add(downloadList.get(0));
            // Every entry from this table gets the mode download.
            programMode.add("download");
            programName.add(downloadList.get(1));
            shortDesc.add(downloadList.get(2));
            longDesc.add(downloadList.get(3));
            datPath.add(downloadList.get(4));
            // The regex removes the last dot and what follows, e.g. cover.v2.png becomes cover.v2.
            // A name without a dot, or ending in a bare dot, is kept as is.
            imageName.add(downloadList.get(6).replaceFirst("[.][^.]+$", ""));
            iconName.add(downloadList.get(7).replaceFirst("[.][^.]+$", ""));
        }
        sqlDataSource.close();
    }

    public int getSize(){
        return programId.size();
    }

    public String getProgramId(int position){
        return programId.get(position);
    }
    public String getProgramName(int position){
        return programName.get(position);
    }

    /**
     * The position is found by comparing the id as a decimal string, so 12 matches "12" but not
     * "012". An id not present gives index -1, and get then throws IndexOutOfBoundsException.
     */
    public String getProgramNameById(int id){
        int position = programId.indexOf(String.valueOf(id));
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

    public String getDatPath(int position){
        return datPath.get(position);
    }

    public String getImageName(int position){
        return imageName.get(position);
    }

    public String getIconName(int position){
        return iconName.get(position);
    }

    /**
     * Same lookup as getProgramNameById, with the same failure on an unknown id.
     */
    public String getIconNameById(int id){
        int position = programId.indexOf(String.valueOf(id));
        return iconName.get(position);
    }

    /**
     * These list getters return the internal lists themselves, so a caller's edits show up here,
     * and initMyDownloads clears what the caller holds.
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

    public List<String> getDatPath(){
        return datPath;
    }

    public List<String> getImageName(){
        return imageName;
    }

    public List<String> getIconName(){
        return iconName;
    }
}
