/*
 * Builds paths under the app's internal files directory and creates each missing folder on the
 * way, so returned paths exist as directories. getFilePath appends a file name to getPath, which
 * extends getApplicationDirectory's lowercased base by one segment per parameter.
 */
package com.quaritec.core.ui.common.helper

import android.content.Context
import java.io.File

object FileHelper {

    @JvmStatic
    fun getFilePath(context: Context, path: String, parameters: List<String> = listOf(), fileName: String)
            = getPath(context, path, parameters) + File.separator + fileName

    @JvmStatic
    fun getPath(context: Context, folderPath: String, parameters: List<String> = listOf()): String {
        val resultPath = StringBuilder()
        resultPath.append(getApplicationDirectory(context, folderPath.lowercase()))
        parameters.mapIndexed {_, parameter ->
            resultPath.append(File.separator)
            resultPath.append(parameter)
            val folder = File(resultPath.toString())
            // mkdir creates one level only, so each parameter folder is made before the next
            // segment is appended.
            if (!folder.exists()) folder.mkdir()
        }

        val folder = File(resultPath.toString())
        if (!folder.exists()) folder.mkdir()

        return resultPath.toString()
    }

    @JvmStatic
    fun getApplicationDirectory(context: Context, path: String): String {
        val applicationContext = context.applicationContext

        val folder = File("${applicationContext.filesDir}${File.separator}$path")
        if (!folder.exists()) folder.mkdir()


        return "${applicationContext.filesDir}${File.separator}$path"
    }
}
