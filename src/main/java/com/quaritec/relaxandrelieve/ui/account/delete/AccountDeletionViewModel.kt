/*
 * Runs account deletion as one RxJava chain: a connectivity check, a token check or refresh, and
 * then the delete request carrying the stored login type. An unsuccessful response becomes a
 * StatusException. The chain toggles loadingObservable and passes the outcome to the caller's
 * callback on the main thread.
 */
package com.quaritec.relaxandrelieve.ui.account.delete

import com.google.gson.JsonObject
import com.quaritec.relaxandrelieve.base.BaseViewModel
import com.quaritec.relaxandrelieve.helpers.NetworkHelper
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.cognito.AwsTokenRefresh
import com.quaritec.relaxandrelieve.shared.data.result.BaseResult
import com.quaritec.relaxandrelieve.shared.exceptions.StatusException
import com.quaritec.relaxandrelieve.shared.repository.UserRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AccountDeletionViewModel @Inject constructor(
    private val settings: AppSettings,
    private val aws: AwsTokenRefresh,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Wipes locally stored app settings; the activity calls this only after a successful deletion.
     */
    fun clear() {
        settings.clear()
    }

    fun deleteAccount(result: (Result<BaseResult>) -> Unit) {
        // Each step runs only if the previous one succeeds; an error anywhere skips the remaining
        // steps and reaches the failure callback.
        NetworkHelper.isConnected()
            .flatMap {
                aws.checkOrRefreshIfNeeded()
            }
            .flatMap {
                // The request body is a JSON object with the single field loginType.
                val request = JsonObject().apply {
                    addProperty("loginType", settings.loginType)
                }
                userRepository.deleteAccount(request)
            }
            // Turn an unsuccessful server result into a Single error
            .flatMap { response ->
                if (response.isSuccess()) Single.just(response)
                else Single.error(StatusException(response.statusCode()))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingObservable.value = true }
            .doOnSuccess { loadingObservable.value = false }
            .doOnError { loadingObservable.value = false }
            .subscribe(
                { result(Result.success(it)) },
                { result(Result.failure(it)) }
            )
            .autoDispose()
    }
}
