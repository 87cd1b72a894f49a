/*
 * Works out the app's folder under the external storage root, at root/Android/data/package name/,
 * creates it on request and builds file paths inside it. Call createFileFolderPath before writing
 * files there, because the path getters only build strings and never touch the disk.
 */
package com.quaritec.usqueez3.rxble.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class ProgramFileHandler {

    Context ctx;

    public ProgramFileHandler(Context mCTX) {
        this.ctx = mCTX;
    }

    /**
     * Appends filename directly to the folder path, which already ends with a slash; for package
     * pkg and filename 5.dat the result is root/Android/data/pkg/5.dat.
     */
    public String getDatFilePath(Context context, String filename) {
        return getFileFolderPath(context) + filename;
    }

    private String getDatId(int number, String filename) {
        String id  = filename+".dat";
        return getDatFilePath(ctx, id) ;
    }

    /**
     * Returns true only when the path exists and is a directory; a regular file at that path gives
     * false.
     */
    public static boolean isFolderExist (Context context, String folder_path)
    {
        boolean exist = false;
        File folder = new File (folder_path);

        if (folder.exists())
        {
            if (folder.isDirectory()) {
                exist = true;
            }
        }

        return exist;
    }

    public void createFileFolderPath(Context ctx) {
        String baseFolder;
        String folder;

        baseFolder = getSdcardPath() + "/Android/data" ;
        if (!isFolderExist(ctx, baseFolder)) {
            makeFolder(baseFolder);
        }

        folder = getSdcardPath() + "/Android/data/" + ctx.getPackageName();
        if (!isFolderExist(ctx, folder)) {
            makeFolder(folder);
        }
    }

    public String getFileFolderPath(Context ctx) {
        return getSdcardPath() + "/Android/data/" + ctx.getPackageName() + "/";
    }

    public String getSdcardPath() {
        return Environment.getExternalStorageDirectory().toString();
    }

    /**
     * mkdirs also creates any missing parent folders, and its boolean result is not checked.
     */
    public void makeFolder(String folderPath) {
        File folder = new File(folderPath);
        folder.mkdirs();
    }


}
