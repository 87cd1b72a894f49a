/*
 * Sends password and one-time-code requests through AuthRepository and publishes each outcome for
 * the UI. Every operation builds the same Rx pipeline: the NetworkHelper.isConnected() Single is
 * flatMapped into the repository call, a result that fails its status check becomes a
 * StatusException, work runs on the io scheduler and delivery happens on the main thread. Each
 * operation writes an ApiResponse into its own lazily created LiveData, while all of them share
 * the inherited loadingObservable flag, set true on subscribe and false on success or error. Each
 * subscription is handed to the inherited dispose.
 */
package com.quaritec.relaxandrelieve.ui.account.password

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.quaritec.relaxandrelieve.base.BaseViewModel
import com.quaritec.relaxandrelieve.helpers.NetworkHelper
import com.quaritec.relaxandrelieve.shared.data.response.ApiResponse
import com.quaritec.relaxandrelieve.shared.data.result.BaseResult
import com.quaritec.relaxandrelieve.shared.exceptions.StatusException
import com.quaritec.relaxandrelieve.shared.repository.AuthRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class PasswordViewModel @Inject constructor(private val authRepository: AuthRepository) : BaseViewModel() {

    /**
     * Created on first access, usually through the public getter below, and holds only the latest
     * outcome: either success with a result or failure with a throwable.
     */
    private val changePasswordResponse: MutableLiveData<ApiResponse<BaseResult>> by lazy {
        MutableLiveData<ApiResponse<BaseResult>>()
    }
    /**
     * Returns the same instance as the private field, so observers of this property see every
     * value the change-password pipeline sets.
     */
    val changePasswordResponseObservable: MutableLiveData<ApiResponse<BaseResult>>
        get() = changePasswordResponse

    private val forgotPasswordResponse: MutableLiveData<ApiResponse<BaseResult>> by lazy {
        MutableLiveData<ApiResponse<BaseResult>>()
    }
    val forgotPasswordResponseObservable: MutableLiveData<ApiResponse<BaseResult>>
        get() = forgotPasswordResponse

    private val resetPasswordResponse: MutableLiveData<ApiResponse<BaseResult>> by lazy {
        MutableLiveData<ApiResponse<BaseResult>>()
    }
    val resetPasswordResponseObservable: MutableLiveData<ApiResponse<BaseResult>>
        get() = resetPasswordResponse

    private val confirmOtpResponse: MutableLiveData<ApiResponse<BaseResult>> by lazy {
        MutableLiveData<ApiResponse<BaseResult>>()
    }
    val confirmOtpResponseObservable: MutableLiveData<ApiResponse<BaseResult>>
        get() = confirmOtpResponse


    /**
     * Only resends made with isReset = false land here; reset-flow resends are reported through
     * forgotPasswordResponseObservable instead.
     */
    private val resendOtpResponse: MutableLiveData<ApiResponse<BaseResult>> by lazy {
        MutableLiveData<ApiResponse<BaseResult>>()
    }
    val resendOtpResponseObservable: MutableLiveData<ApiResponse<BaseResult>>
        get() = resendOtpResponse


    /**
     * Must be called on the main thread, because doOnSubscribe sets loadingObservable.value on the
     * thread that calls subscribe, and LiveData's setValue is main-thread only.
     */
    fun changePassword(body: JsonObject) {
        dispose(
            NetworkHelper.isConnected()
                .flatMap { isConnected ->
                    return@flatMap authRepository.changePassword(body)
                }.flatMap { result ->
                    return@flatMap if (result.isSuccess()) {
                        Single.just(result)
                    } else {
                        // A non-success result becomes a StatusException carrying its status code,
                        // so it arrives in the error branch as ApiResponse(success = false)
                        // instead of as data.
                        Single.error<BaseResult>(StatusException(result.statusCode()))
                    }
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingObservable.value = true }
                .doOnSuccess { loadingObservable.value = false }
                .doOnError { loadingObservable.value = false }
                .subscribe({

                    // Reached only when isSuccess() is true, and doOnSuccess has already cleared
                    // the loading flag by this point because it sits upstream of this consumer.
                    changePasswordResponse.value = ApiResponse<BaseResult>(
                        success = true, result = it
                    )

                }, {

                    // Receives both the StatusException built from a non-success result and any
                    // error raised by the connectivity check or by the repository call itself.
                    changePasswordResponse.value = ApiResponse<BaseResult>(
                        success = false, throwable = it
                    )

                })
        )
    }


    /**
     * Used both for the first forgot-password request and, through resendOtp(true, body), for
     * resending the reset code.
     */
    fun forgotPassword(body: JsonObject) {
        dispose(
            NetworkHelper.isConnected()
                .flatMap { isConnected ->
                    return@flatMap authRepository.forgotPassword(body)
                }.flatMap { result ->
                    // An already verified reset is accepted as well
                    return@flatMap if (result.isSuccess() || result.isVerifiedReset()) {
                        Single.just(result)
                    } else {
                        // A result that is neither successful nor a verified reset fails with its
                        // status code, for example a rejected email.
                        Single.error<BaseResult>(StatusException(result.statusCode()))
                    }
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingObservable.value = true }
                .doOnSuccess { loadingObservable.value = false }
                .doOnError { loadingObservable.value = false }
                .subscribe({

                    // The result may satisfy only isVerifiedReset(), so observers cannot assume
                    // isSuccess() holds here.
                    forgotPasswordResponse.value = ApiResponse<BaseResult>(
                        success = true,
                        result = it
                    )

                }, {

                    forgotPasswordResponse.value = ApiResponse<BaseResult>(
                        success = false, throwable = it
                    )

                })
        )
    }

    /**
     * Follows the same pipeline as changePassword, where only isSuccess() counts as success, and
     * the outcome goes to confirmOtpResponse.
     */
    fun confirmOtp(body: JsonObject) {
        dispose(
            NetworkHelper.isConnected()
                .flatMap { isConnected ->
                    return@flatMap authRepository.confirmOtp(body)
                }.flatMap { result ->
                    return@flatMap if (result.isSuccess()) {
                        Single.just(result)
                    } else {
                        Single.error<BaseResult>(StatusException(result.statusCode()))
                    }
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingObservable.value = true }
                .doOnSuccess { loadingObservable.value = false }
                .doOnError { loadingObservable.value = false }
                .subscribe({

                    confirmOtpResponse.value = ApiResponse<BaseResult>(
                        success = true,
                        result = it
                    )

                }, {

                    confirmOtpResponse.value = ApiResponse<BaseResult>(
                        success = false, throwable = it
                    )

                })
        )
    }


    /**
     * This private overload is reached only from the public resendOtp with isReset = false; Kotlin
     * selects it because it takes a single parameter.
     */
    private fun resendOtp(body: JsonObject) {
        dispose(
            NetworkHelper.isConnected()
                .flatMap { isConnected ->
                    return@flatMap authRepository.resendOtp(body)
                }.flatMap { result ->
                    return@flatMap if (result.isSuccess()) {
                        Single.just(result)
                    } else {
                        Single.error<BaseResult>(StatusException(result.statusCode()))
                    }
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingObservable.value = true }
                .doOnSuccess { loadingObservable.value = false }
                .doOnError { loadingObservable.value = false }
                .subscribe({

                    resendOtpResponse.value = ApiResponse<BaseResult>(
                        success = true,
                        result = it
                    )

                }, {

                    // Since loadingObservable is shared, clearing it here also hides the loading
                    // state of any other operation still in flight.
                    resendOtpResponse.value = ApiResponse<BaseResult>(
                        success = false, throwable = it
                    )

                })
        )
    }


    /**
     * Accepts only isSuccess() results; unlike forgotPassword, a verified-reset status here ends
     * in the error branch.
     */
    fun resetPassword(body: JsonObject) {
        dispose(
            NetworkHelper.isConnected()
                .flatMap { isConnected ->
                    return@flatMap authRepository.resetPassword(body)
                }.flatMap { result ->
                    return@flatMap if (result.isSuccess()) {
                        Single.just(result)
                    } else {
                        Single.error<BaseResult>(StatusException(result.statusCode()))
                    }
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingObservable.value = true }
                .doOnSuccess { loadingObservable.value = false }
                .doOnError { loadingObservable.value = false }
                .subscribe({

                    resetPasswordResponse.value = ApiResponse<BaseResult>(
                        success = true,
                        result = it
                    )

                }, {

                    resetPasswordResponse.value = ApiResponse<BaseResult>(
                        success = false, throwable = it
                    )

                })
        )
    }


    /**
     * Chooses the resend route. isReset = true reissues the forgot-password request with the same
     * body, so its outcome arrives through forgotPasswordResponseObservable. false uses the plain
     * resend, which reports through resendOtpResponseObservable.
     */
    fun resendOtp(isReset: Boolean, body: JsonObject) {
        if (isReset) {
            forgotPassword(body)
        } else {
            resendOtp(body)
        }
    }

}
