/*
 * Counts down on a Handler, publishing whole minutes to remainingTime and seconds to
 * remainingSecondTime. initTimer must run before startTimer, stopTimer or resume, because it
 * builds the Runnable they post or remove. pauseTimer records the wall-clock time, and resumeTimer
 * rebuilds the Runnable from the seconds still left.
 */
package com.quaritec.usqueez3.rxble.util

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ProgramCountdownTimer @Inject constructor(cmd: Cmd) {
    var isRunning = false
    var isPaused = false
    var cmd = cmd
    var remainingTime = MutableLiveData<Int>()
    var remainingSecondTime = MutableLiveData<Int>()


    private var timerHandler = Handler()
    private var timerRunnable: Runnable? = null
    private var startTime: Long = 0L
    // countdown length in seconds
    var baseTime: Long = 959L

    fun resetTimer() {
        Timber.d("ProgramCountdownTimer: resetTimer")
        // 959999 ms truncates to 959 s, so minutes start at 15 and seconds at 959.
        initTimer(TimeUnit.MILLISECONDS.toSeconds(959999L))
        isRunning = false
    }

    fun startTimer() {
        Timber.d("ProgramCountdownTimer: startTimer")
        timerHandler.post(timerRunnable!!)
        isRunning = true
        startTime = System.currentTimeMillis()
        pausedTime = startTime
        baseTime = 959
    }
    private var pausedTime : Long = 0L
    fun resumeTimer() {
        if (!isRunning && isPaused) {
            isPaused = false
            // For example, a pause 130500 ms after starting counts as 130 s elapsed, so the timer
            // resumes from 959-130 = 829 s.
            initTimer(baseTime - TimeUnit.MILLISECONDS.toSeconds(pausedTime - startTime))
            baseTime = baseTime-TimeUnit.MILLISECONDS.toSeconds(pausedTime - startTime)
            // startTime moves to now, so a later pause only measures time since this resume.
            startTime = System.currentTimeMillis()
            timerHandler.post(timerRunnable!!)
            isRunning = true
        }
    }

    fun pauseTimer() {
        if (isRunning && !isPaused) {
            stopTimer()
            isPaused = true
            pausedTime = System.currentTimeMillis()
        }
    }

    fun stopTimer() {
        timerHandler.removeCallbacks(timerRunnable!!)
        isRunning = false
        isPaused = false
    }

    private fun initTimer(startTime: Long) {
        // A value of zero or below shows 1, so the display never starts empty.
        if (startTime.toInt() <= 0) {
            remainingTime.postValue(1)
            remainingSecondTime.postValue(1)
        } else {
            remainingTime.postValue((startTime / 60).toInt())
            remainingSecondTime.postValue(startTime.toInt())
        }
        // postValue is delivered later on the main thread, so this may log the previous value.
        val remainingTimeValue = remainingTime.value
        val remainingTimeHashCode = remainingTime.hashCode()
        Timber.d("RemainingTime $remainingTimeValue $remainingTimeHashCode")

        timerRunnable = Runnable {
            // Above 60 s the minutes are refreshed before the seconds drop. From 60 down only the
            // seconds change, and at 0 the Runnable keeps rescheduling without changes.
            if (remainingSecondTime.value!! > 60) {
                remainingTime.postValue(remainingSecondTime.value!! / 60)
                remainingSecondTime.postValue(remainingSecondTime.value?.minus(1))
                val remainingTimeValue = remainingTime.value
                val remainingTimeHashCode = remainingTime.hashCode()
                Timber.d("RemainingTime update $remainingTimeValue $remainingTimeHashCode")
            } else if (remainingSecondTime.value!! > 0) {
                remainingSecondTime.postValue(remainingSecondTime.value?.minus(1))
            }
            timerHandler.postDelayed(timerRunnable!!, 988)
        }
    }

    fun test(){

    }

}
