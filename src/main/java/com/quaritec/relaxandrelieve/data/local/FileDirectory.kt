package com.quaritec.relaxandrelieve.data.local

import android.content.Context
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Files the app keeps under its external files directory, one folder per kind (for example
 * "ucrown-music").
 */
@Singleton
class FileDirectory @Inject constructor(private val context: Context) {

    /**
     * Calls back with true and the file when <external files>/<folder>/<name> exists, else false
     * and null.
     */
    fun isDownloaded(name: String, folder: String, result: (Boolean, File?) -> Unit) {
        val file = File(context.getExternalFilesDir(folder), name)
        if (file.exists()) result(true, file) else result(false, null)
    }
}
