/*
 * Holds the music screen's state and forwards its user actions to MusicRepository. Repository
 * streams for tab, play state and current track are moved onto the main thread so views can
 * observe them. getMusic chains a connectivity check, a token check and the list fetch, publishing
 * the result through musicObservable. shouldPromptA2dp decides whether to ask for a Bluetooth
 * audio device, and onA2dpPromptShown records that the ask happened.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music

import android.bluetooth.BluetoothAdapter
import androidx.lifecycle.MutableLiveData
import com.quaritec.relaxandrelieve.base.BaseViewModel
import com.quaritec.relaxandrelieve.common.extension.isDevelopment
import com.quaritec.relaxandrelieve.common.extension.isBluetoothA2DPConnected
import com.quaritec.relaxandrelieve.helpers.NetworkHelper
import com.quaritec.relaxandrelieve.shared.cognito.AwsTokenRefresh
import com.quaritec.relaxandrelieve.shared.data.local.Music
import com.quaritec.relaxandrelieve.shared.data.response.ApiResponse
import com.quaritec.ucrown.UcrownData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber
import javax.inject.Inject

class MusicVM @Inject constructor(val aws: AwsTokenRefresh, val musicRepository: MusicRepository , ucrownData: UcrownData) : BaseViewModel() {


    var time = ucrownData.timer
    var currentMusicTab = musicRepository.currentMusicTab
    /**
     * Observed on the main thread so subscribers can update views directly.
     */
    val musicTab: Observable<Int> = musicRepository.musicTab.observeOn(AndroidSchedulers.mainThread())
    val downloadState = musicRepository.downloadState
    val isPlaying: Observable<Boolean> = musicRepository.isPlaying.observeOn(AndroidSchedulers.mainThread())
    val currentMusic: Observable<Music> = musicRepository.currentMusic.observeOn(AndroidSchedulers.mainThread())
    /**
     * Carries a success flag with the loaded music, or false with the error.
     */
    val musicObservable = MutableLiveData<ApiResponse<Music>>()

    /**
     * Each step only runs after the previous one emits, so a failed connectivity or token check
     * skips the list fetch and lands in the error branch.
     */
    fun getMusic() {
        //Code for checking token expiration
        val subscribe = NetworkHelper.isConnected()
            .flatMap { aws.checkOrRefreshIfNeeded() }
            .flatMap { musicRepository.getMusicList() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingObservable.value = true }
            .doOnSuccess { loadingObservable.value = false }
            .doOnError { loadingObservable.value = false }
            .subscribe(
                { musicObservable.value = ApiResponse(true, it) },
                { musicObservable.value = ApiResponse(false, null, it)}
            )

        // Subscription is handed to the base class rather than kept here.
        subscribe.autoDispose()

        // Runs right after subscribing, without waiting for the list result.
        if (musicRepository.isOsimPlaylistReadyNow()){
           musicRepository.autoPlay()
        }
    }

    /**
     * Playback and tab methods delegate straight to the repository and hold no state here.
     */
    fun resume() {
        musicRepository.resume()
    }

    fun pause() {
        musicRepository.pause()
    }

    fun previous() {
        musicRepository.previous()
    }

    fun next() {
        musicRepository.next()
    }

    fun play() {
        musicRepository.play()
    }

    fun osimPlaylist() {
        musicRepository.onOsimTabPlaylist()
    }

    fun devicePlaylist() {
        musicRepository.onDeviceTabPlaylist()
    }

    fun downloadMusic(music: Music) {
        musicRepository.downloadMusic(music)
    }

    /**
     * Marks the A2DP prompt as shown and logs the current connection state.
     */
    fun onA2dpPromptShown() {
        // Store that the prompt has been shown
        musicRepository.isA2dpPromptShown = true

        // Determine whether a Bluetooth A2DP device is currently connected
        val connected = !shouldPromptA2dp()

        // Log the current connection state for debugging
        Timber.tag("A2dp").d("Connected: $connected")
        Timber.d("Prompt shown : ${musicRepository.isA2dpPromptShown}")
    }

    /**
     * Returns true if the user should be prompted to connect a Bluetooth A2DP device.
     *
     * No prompt is needed when:
     * - Development mode
     * - Bluetooth A2DP device connected
     *
     */
    fun shouldPromptA2dp(): Boolean {
        // A missing default adapter makes the comparison false, so on a device without Bluetooth
        // the prompt is shown unless in development mode.
        val connected = isDevelopment() || BluetoothAdapter.getDefaultAdapter()?.isBluetoothA2DPConnected() == true
        return !connected
    }
    override fun onCleared() {
        super.onCleared()
    }
}
