/*
 * Seek-bar listener that swaps the thumb drawable whenever progress moves onto or off zero. It
 * stores every progress value and passes the last one to the subclass only when a touch drag ends.
 */
package com.quaritec.relaxandrelieve.interfaces

import android.widget.SeekBar

import androidx.core.content.ContextCompat

import com.quaritec.relaxandrelieve.R

import timber.log.Timber

abstract class SimpleSeekBarOnChangeListener : SeekBar.OnSeekBarChangeListener {

    abstract fun onProgressChanged(progress: Int)

    private var progress = 0

    private var active = false

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        this.progress = progress
        val threshold = 0
        val wasActive = active
        // Any non-zero value counts as active. For example, 0 to 5 switches to the "on" thumb,
        // while 5 to 7 leaves the thumb unchanged.
        active = progress != threshold
        if (wasActive != active) {
            Timber.tag("Seekbar").d("Active : $active")
            val resThumb = if (active) R.drawable.seekbar_thumb_on else R.drawable.seekbar_thumb_off
            seekBar.thumb = ContextCompat.getDrawable(seekBar.context, resThumb)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Nothing here
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Reports the last stored value, so changes made without a touch drag do not reach the
        // subclass here.
        onProgressChanged(progress)
    }
}
