package com.quaritec.core.ui.common.helper

import android.content.Context
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object AssetsHelper {

    /**
     * Copies files or file of an asset directory to target directory
     * @param context Context
     * @param assetDirectory Directory name of asset
     * @param targetDirectory Target directory
     */
    @JvmStatic
    fun copyAssetDirectory(context: Context, assetDirectory: String, targetDirectory: String) {
        val assetManager = context.assets
        try
        {
            // A null listing returns without copying anything.
            val foldersAndFiles = assetManager.list(assetDirectory) ?: return
            for (folder in foldersAndFiles) {
                if (folder.isNotEmpty()) {
                    // Each top-level entry is listed again as a folder; a plain file at the top
                    // level lists as empty, so only files one level down are copied.
                    val files = assetManager.list(assetDirectory + File.separator + folder)
                    if (files != null) {
                        for (file in files) {
                            if (file.isNotEmpty()) {
                                // The subfolder is dropped from the target name, so a/x.png and
                                // b/x.png both map to targetDirectory/x.png, and because
                                // copyAssetFile skips existing files only the first one reached is
                                // written.
                                copyAssetFile(
                                    context,
                                    assetDirectory + File.separator + folder + File.separator + file,
                                    targetDirectory + File.separator + file
                                )
                            } else {
                                copyAssetFile(
                                    context,
                                    file,
                                    targetDirectory + File.separator + file
                                )
                            }
                        }
                    }
                }
            }
        }
        catch (e: IOException) {
            // Only a listing failure lands here; copy failures are handled inside copyAssetFile
            // and do not stop the loop.
            e.printStackTrace()
        }
    }

    /**
     * Copies asset file to target directory
     * @param context Context
     * @param assetPath Path to asset
     * @param filePath Path to target file
     * @return True if successful copied
     */
    @JvmStatic
    fun copyAssetFile(context: Context, assetPath: String, filePath: String): Boolean {
        try {
            val file = File(filePath)
            // An existing file counts as success without comparing content, so an earlier copy is
            // never refreshed.
            if (file.exists()) return true

            context.resources.assets.open(assetPath).use { inputStream ->
                FileOutputStream(filePath).use { out ->

                    val buffer = ByteArray(1024)
                    var read = inputStream.read(buffer)
                    // read returns -1 at end of stream, and the loop stops on any value not above
                    // zero.
                    while (read > 0) {
                        out.write(buffer, 0, read)
                        read = inputStream.read(buffer)
                    }
                }
            }

            return true
        }
        catch (e: FileNotFoundException) {
            // This catch must come before the IOException one because FileNotFoundException is its
            // subclass; the target is not deleted here.
            e.printStackTrace()
        }
        catch (e: IOException) {
            e.printStackTrace()
            // Removes a partly written target so a later call does not take it as complete through
            // the exists check.
            File(filePath).delete()
        }

        return false
    }

    @JvmStatic
    fun getPath(path: String, parameters: List<String>): String {
        val resultPath = StringBuilder()
        resultPath.append(getApplicationDirectory(path.lowercase()))
        parameters.mapIndexed {_, parameter ->
            resultPath.append(File.separator)
            resultPath.append(parameter)
        }

        return resultPath.toString()
    }

    @JvmStatic
    fun getApplicationDirectory(path: String): String {
        return "file:///android_asset/$path"
    }
}
