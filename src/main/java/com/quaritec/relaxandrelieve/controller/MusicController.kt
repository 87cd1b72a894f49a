/*
 * Plays a list of Music files one at a time through a single MediaPlayer, while keeping to Android
 * audio focus. play requests focus, then creates and prepares a player for playingIndex if none
 * exists; when a track completes, next is called, and next and previous wrap around the list. When
 * focus is lost, the code records whether music was playing and pauses; when focus is gained,
 * playback resumes if it was recorded as playing. quit releases the player and abandons focus.
 */
package com.quaritec.relaxandrelieve.controller

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import com.quaritec.relaxandrelieve.data.local.FileDirectory
import com.quaritec.relaxandrelieve.shared.data.local.Music
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MusicController @Inject constructor(
    private val context: Context,
    private val directory: FileDirectory
) {
    private val TAG = "MUSIC"
    private var path = "ucrown-music"
    private val playlists = mutableListOf<Music>()

    private var mediaPlayer: MediaPlayer? = null
    private var playingIndex = 0
    private var shouldResumeMusic: Boolean = false

    private val audioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Returns true only when focus is granted at once; a delayed grant sets shouldResumeMusic so
     * that the later AUDIOFOCUS_GAIN callback calls play.
     */
    private fun registerAudioFocus(): Boolean {
        return when (audioManager.requestAudioFocus(focusRequest)) {
            AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> true
            AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> {
                // Music starts when the delayed AUDIOFOCUS_GAIN arrives.
                shouldResumeMusic = true
                false
            }
            else -> false
        }
    }

    private val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).run {
        setAudioAttributes(AudioAttributes.Builder().run {
            setUsage(AudioAttributes.USAGE_MEDIA)
            setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            build()
        })
        setAcceptsDelayedFocusGain(true)
        setOnAudioFocusChangeListener { focus ->
            when (focus) {
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
                AudioManager.AUDIOFOCUS_LOSS,
                -> {
                    // The playing state is read before pause, so the focus-gain branch resumes
                    // only music that was actually playing when focus was lost.
                    shouldResumeMusic = isPlaying()
                    pause()
                }
                AudioManager.AUDIOFOCUS_GAIN -> {
                    if (shouldResumeMusic) play()
                }
            }
        }
        build()
    }//gain focus

    private fun unregisterAudioFocus() {
        audioManager.abandonAudioFocusRequest(focusRequest)
    }

    fun addMusic(music: Music) {
        // Duplicates, as judged by Music equality, are skipped, so each track appears once.
        if (playlists.contains(music).not()) {
            playlists.add(music)
        }
    }

    fun isPlaying(): Boolean {
        return mediaPlayer?.isPlaying ?: false
    }

    fun isMusicPlaying(context: Context): Boolean {
        return audioManager.isMusicActive
    }

    /**
     * Setting the player to null makes the next play build a fresh player for the current index.
     */
    private fun releasePlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    fun toggle() {
        if (isPlaying()) pause()
        else play()
    }

    fun play() {
        Timber.tag(TAG).d("play()")
        if (registerAudioFocus()) {
            // An existing player is reused, so play after pause continues from the same position.
            if (mediaPlayer == null) {
                // Preparing mediaPlayer for play
                mediaPlayer = MediaPlayer()
                mediaPlayer?.apply {
                    // playlists must hold an entry at playingIndex, so at least one addMusic call
                    // has to come before play.
                    setDataSource(playlists[playingIndex].file?.absolutePath)
                    prepare()
                    setOnCompletionListener {
                        next()
                    }
                }
            }
        }
        mediaPlayer?.start()

    }

    fun pause() {
        Timber.tag(TAG).d("pause()")
        mediaPlayer?.pause()
    }

    /**
     * Wraps backwards; for example, index 0 with 3 tracks becomes -1 and then 2.
     */
    fun previous() {
        Timber.tag(TAG).d("previous()")
        releasePlayer()
        playingIndex--
        if (playingIndex < 0) {
            playingIndex = playlists.size - 1
        }
        play()
    }

    /**
     * Wraps forwards; for example, index 2 with 3 tracks becomes 3 and then 0.
     */
    fun next() {
        Timber.tag(TAG).d("next()")
        releasePlayer()
        playingIndex++
        if (playingIndex == playlists.size) {
            playingIndex = 0
        }
        play()
    }

    fun quit() {
        releasePlayer()
        unregisterAudioFocus()
    }

    interface TrackCallback {
        fun onPlaying(title: String)
    }
}
