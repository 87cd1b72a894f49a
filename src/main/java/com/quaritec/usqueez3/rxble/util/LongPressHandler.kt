/*
 * Repeats one command while a press is held. initThread flags the queue as long-press and re-adds
 * cmd every 50 ms on the Handler. cancelThread clears the queue, enqueues a final command and
 * stops the repeat.
 */
package com.quaritec.usqueez3.rxble.util

import android.os.Handler

class LongPressHandler(cmdQueue: CmdQueue, cmd: ByteArray, type: Int) {
    var cmdHandler = Handler()
    var started = false
    var limitReached = false
    var cmdQueue: CmdQueue? = cmdQueue
    var cmd: ByteArray? =cmd
    var type: Int =type
    private var cmdRunnable: Runnable? = null

    fun initThread() {
        started = true
        cmdQueue?.isLongpress = true
        // The Runnable is built once, so repeated starts post the same instance that
        // removeCallbacks can cancel.
        if (cmdRunnable == null) {
            cmdRunnable = Runnable {
                cmdQueue!!.addCmd(cmd!!)
                cmdHandler.postDelayed(cmdRunnable!!, 50)
            }
        }
        cmdHandler.post(cmdRunnable!!)
    }

    fun cancelThread(cmd: ByteArray) {
        started = false
        cmdQueue?.isLongpress = false
        cmdQueue!!.clear()
        cmdQueue!!.addCmd(cmd)
        // This needs initThread to have run first, or cmdRunnable is null here.
        cmdHandler.removeCallbacks(cmdRunnable!!)
    }
}
