/*
 * Backs the Ucrown main screen by pairing device readings and music playback state with two
 * network flows. The four device properties point at the same LiveData objects held by the
 * injected UcrownData, and `isPlaying` is the music repository's playback stream moved onto the
 * main thread. `getUser` and `signOut` each run a chain that checks connectivity, checks or
 * refreshes the AWS token, then calls a repository. Both chains set `loadingObservable` while
 * running and report success or failure through their own lazily created LiveData.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.main

import androidx.lifecycle.MutableLiveData

import com.dordedex.baseble.model.BluetoothLeDevice
import com.google.gson.JsonObject
import com.quaritec.relaxandrelieve.base.BaseViewModel
import com.quaritec.relaxandrelieve.helpers.NetworkHelper
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.cognito.AwsTokenRefresh
import com.quaritec.relaxandrelieve.shared.data.local.User
import com.quaritec.relaxandrelieve.shared.data.response.ApiResponse
import com.quaritec.relaxandrelieve.shared.data.result.BaseResult
import com.quaritec.relaxandrelieve.shared.repository.AuthRepository
import com.quaritec.relaxandrelieve.shared.repository.UserRepository
import com.quaritec.relaxandrelieve.shared.state.StatusValue
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music.MusicRepository
import com.quaritec.ucrown.Acupressure
import com.quaritec.ucrown.Scalp
import com.quaritec.ucrown.Temperature
import com.quaritec.ucrown.UcrownData
import com.quaritec.ucrown.UcrownSDK

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class UcrownViewModel @Inject constructor(private val settings: AppSettings,
        private val aws: AwsTokenRefresh,
                                          private val userRepository: UserRepository,
                                          private val authRepository: AuthRepository,
                                          private val musicRepository: MusicRepository,
                                          private val ucrownSdk: UcrownSDK,
                                          ucrownData: UcrownData)
    : BaseViewModel() {

    val userResponseObservable: MutableLiveData<ApiResponse<User>> by lazy {
        MutableLiveData<ApiResponse<User>>()
    }

    // Ucrown
    // --------------------------------------------------------------------------------------------
    var time: MutableLiveData<Int>

    var temperature: MutableLiveData<Temperature>

    var scalp: MutableLiveData<Scalp>

    var acupressure: MutableLiveData<Acupressure>

    /**
     * Because these are plain reference assignments, anything written to ucrownData's LiveData
     * reaches observers of these properties, and nothing is copied.
     */
    init {
        with(ucrownData) {
            this@UcrownViewModel.time = this.timer
            this@UcrownViewModel.temperature = this.temperature
            this@UcrownViewModel.scalp = this.scalp
            this@UcrownViewModel.acupressure = this.acupressure
        }
    }

    val isPlaying: Observable<Boolean>

    /**
     * Switching to the main thread lets subscribers update views directly.
     */
    init {
        // bind to state of playback in UI
        isPlaying = musicRepository.isPlaying.observeOn(AndroidSchedulers.mainThread())
    }

    fun toggleTimer() {
        ucrownSdk.toggleTimer()
    }

    fun getPairedBluetoothLeDevice(): BluetoothLeDevice? {
        return ucrownSdk.pairedBluetoothLeDevice
    }

    fun isConnected(value: BluetoothLeDevice): Boolean {
        return ucrownSdk.isConnected(value)
    }

    // Auth
    // --------------------------------------------------------------------------------------------
    fun getUser() {
        // The steps run strictly in order: connectivity, then token check, then music list, then
        // user. Each step's value serves only to start the next one. An error at any step skips
        // the rest and goes straight to the error callback.
        val disposable = NetworkHelper.isConnected()
                .flatMap {
                    aws.checkOrRefreshIfNeeded()
                }
                .flatMap {
                    musicRepository.getMusicList()
                }
                .flatMap {
                    userRepository.getUser(settings.loginType)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingObservable.value = true }
                .doOnSuccess { loadingObservable.value = false }
                .doOnError { loadingObservable.value = false }
                .subscribe({ result ->
                    settings.user = result
                    // `settings.user` is written before this value is posted, so an observer
                    // reacting to it already reads the new user from settings.
                    userResponseObservable.value = ApiResponse(true, result)
                }, { throwable ->
                    userResponseObservable.value = ApiResponse(false, throwable = throwable)
                })
        // The subscription is handed to `autoDispose` rather than kept, so this method returns
        // nothing the caller can cancel.
        disposable.autoDispose()
    }

    val signOutResponseObservable: MutableLiveData<ApiResponse<BaseResult>> by lazy {
        MutableLiveData<ApiResponse<BaseResult>>()
    }

    /**
     * Unlike `getUser`, this flow treats the service's status code as part of the result. A reply
     * other than SUCCESS still arrives in the success callback.
     */
    fun signOut(body: JsonObject) {
        val disposable = NetworkHelper.isConnected()
                .flatMap {
                    aws.checkOrRefreshIfNeeded()
                }
                .flatMap {
                    authRepository.signOut(body)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingObservable.value = true }
                .doOnSuccess { loadingObservable.value = false }
                .doOnError { loadingObservable.value = false }
                .subscribe({ result ->
                    when (result.statusCode()) {
                        StatusValue.SUCCESS -> signOutResponseObservable.value = ApiResponse(true, result)
                        else -> {
                            // A non-success reply is posted with the result attached so the
                            // observer can inspect it. Only transport or chain errors carry a
                            // throwable instead.
                            signOutResponseObservable.value = ApiResponse(false, result)
                        }
                    }
                }, { throwable ->
                    signOutResponseObservable.value = ApiResponse(false, throwable = throwable)
                })
        disposable.autoDispose()
    }

    override fun onCleared() {
        super.onCleared()
        // The music repository is released only after the base class's own cleanup has run.
        musicRepository.clear()
    }
}
