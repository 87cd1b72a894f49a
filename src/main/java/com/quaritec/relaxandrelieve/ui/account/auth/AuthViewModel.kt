/*
 * Runs three sign-in flows (password login, Facebook login and registration) as RxJava Single
 * chains. Each chain checks connectivity through NetworkHelper, calls AuthRepository, turns a
 * non-success status into an error, and posts the outcome to its own LiveData as ApiResponse: true
 * with the value, or false with null and the throwable. Every chain sets loadingObservable to true
 * when subscribed and back to false on success or error. Tokens and email are stored in
 * AppSettings partway through a chain, so later steps and observers can read them.
 */
package com.quaritec.relaxandrelieve.ui.account.auth

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.quaritec.relaxandrelieve.base.BaseViewModel
import com.quaritec.relaxandrelieve.helpers.NetworkHelper
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.data.local.Token
import com.quaritec.relaxandrelieve.shared.data.response.ApiResponse
import com.quaritec.relaxandrelieve.shared.data.result.BaseResult
import com.quaritec.relaxandrelieve.shared.data.result.UserResult
import com.quaritec.relaxandrelieve.shared.exceptions.EmailExistException
import com.quaritec.relaxandrelieve.shared.exceptions.StatusException
import com.quaritec.relaxandrelieve.shared.repository.AuthRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class AuthViewModel @Inject constructor(private val settings: AppSettings, private val authRepository: AuthRepository) : BaseViewModel() {

    /**
     * Each LiveData is created on first access and only ever receives values from its own flow
     * below.
     */
    val loginResponseObservable by lazy { MutableLiveData<ApiResponse<Token>>() }
    val facebookLoginResponseObservable by lazy { MutableLiveData<ApiResponse<UserResult>>() }
    val registerResponseObservable by lazy { MutableLiveData<ApiResponse<BaseResult>>() }

    fun login(body: JsonObject) {
        val disposable = NetworkHelper.isConnected()
            .flatMap {
                authRepository.login(body)
            }
            .flatMap {
                if (it.isSuccess()) {
                    Timber.tag("Token").i("saving")
                    // The token is stored before it is emitted, so an observer that gets a success
                    // response can already read settings.token.
                    settings.token = it.token()
                    Single.just(it.token())
                } else {
                    // A failed status becomes a StatusException, so it reaches the error lambda as
                    // ApiResponse(false, null, exception) and is not passed on as a value.
                    Single.error(StatusException(it.statusCode()))
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // doOnSubscribe runs on the thread that subscribes, not the main-thread scheduler,
                // and setting LiveData.value needs the main thread, so these methods must be
                // called from it.
                loadingObservable.value = true
            }
            .doOnSuccess {
                loadingObservable.value = false
            }
            .doOnError {
                loadingObservable.value = false
            }
            .subscribe( {
                loginResponseObservable.value = ApiResponse(true, it)
            }, {
                loginResponseObservable.value = ApiResponse(false, null, it)
            })
        // Hands the subscription to BaseViewModel's autoDispose.
        disposable.autoDispose()
    }

    fun facebookLogin(code: String) {
        val disposable = NetworkHelper.isConnected()
            .flatMap {
                authRepository.facebookLogin(code)
            }
            .flatMap {
                // The token is stored without a status check, and this must happen before the
                // profile request, which reads its credential back from settings.
                settings.token = it.token()
                Single.just(it.token())
            }
            .flatMap {
                authRepository.facebookProfile(settings.accessToken())
            }
            .flatMap {
                // The email is saved whenever it is present, even if the profile status then leads
                // to an error.
                if (!it.user?.email.isNullOrEmpty()) {
                    settings.email = it.user?.email
                }
                if (it.isSuccess()) {
                    Single.just(it)
                } else {
                    Single.error(StatusException(it.statusCode()))
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loadingObservable.value = true
            }
            .doOnSuccess {
                loadingObservable.value = false
            }
            .doOnError {
                loadingObservable.value = false
            }
            .subscribe( {
                facebookLoginResponseObservable.value = ApiResponse(true, it)
            }, {
                facebookLoginResponseObservable.value = ApiResponse(false, null, it)
            })
        disposable.autoDispose()
    }

    fun register(body: JsonObject) {
        val disposable = NetworkHelper.isConnected()
            .flatMap {
                authRepository.checkEmailExist(body)
            }
            .flatMap {
                // A successful email check means the email is already taken
                if (it.isSuccess()) {
                    // Raising EmailExistException here ends the chain, so register is never called
                    // for a taken email.
                    Single.error(EmailExistException())
                } else {
                    // The register response goes to the next step, which checks its own status the
                    // same way as login.
                    authRepository.register(body)
                }
            }
            .flatMap {
                if (it.isSuccess()) {
                    Single.just(it)
                } else {
                    Single.error(StatusException(it.statusCode()))
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loadingObservable.value = true
            }
            .doOnSuccess {
                loadingObservable.value = false
            }
            .doOnError {
                loadingObservable.value = false
            }
            .subscribe( {
                registerResponseObservable.value = ApiResponse(true, it)
            }, {
                registerResponseObservable.value = ApiResponse(false, null, it)
            })
        disposable.autoDispose()
    }
}
