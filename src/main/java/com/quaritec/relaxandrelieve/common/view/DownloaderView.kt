/*
 * A view that inflates the downloader layout and shows a progress bar plus a rounded percentage
 * for bytes written against a total.
 */
package com.quaritec.relaxandrelieve.common.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quaritec.relaxandrelieve.R
import kotlin.math.roundToInt

class DownloaderView : ConstraintLayout {
    private val view: View
    private val progress: ProgressBar
    private val progressPercentage: TextView
    constructor(context: Context) : super(context) {
        // Needs an Activity context for its layout inflater; any other Context fails the cast.
        view = (context as Activity).layoutInflater.inflate(R.layout.layout_downloader, this, false)
        progress = view.findViewById(R.id.pb_downloader_progress)
        progressPercentage = view.findViewById(R.id.tv_downloader_percentage)
        addView(view)
    }

    fun updateProgress(bytesWritten: Long, totalSize: Long) {
        progress.progress = bytesWritten.toInt()
        progress.max = totalSize.toInt()
        // E.g. 512 of 2048 bytes gives 25%; a total of zero or less shows 0% instead of dividing
        // by zero.
        val percent = if (totalSize > 0) (bytesWritten * 1.0 / totalSize * 100).roundToInt() else 0
        progressPercentage.text = "${percent}%"
    }
}
