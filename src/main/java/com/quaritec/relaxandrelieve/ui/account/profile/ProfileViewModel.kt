/*
 * Loads and updates the user's profile through two RxJava chains of the same shape: check
 * connectivity, refresh the AWS token if needed, then call the repository. A failure at any step
 * skips the remaining steps and lands in the error callback. Outcomes are posted on the main
 * thread as ApiResponse values into LiveData. loadingObservable is set true on subscribe and back
 * to false on either outcome.
 */
package com.quaritec.relaxandrelieve.ui.account.profile

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.quaritec.relaxandrelieve.base.BaseViewModel
import com.quaritec.relaxandrelieve.helpers.NetworkHelper
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.cognito.AwsTokenRefresh
import com.quaritec.relaxandrelieve.shared.data.response.ApiResponse
import com.quaritec.relaxandrelieve.shared.data.result.BaseResult
import com.quaritec.relaxandrelieve.shared.data.local.User
import com.quaritec.relaxandrelieve.shared.exceptions.StatusException
import com.quaritec.relaxandrelieve.shared.repository.UserRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ProfileViewModel @Inject constructor(
    private val settings: AppSettings,
    private val aws: AwsTokenRefresh,
    private val userRepository: UserRepository
): BaseViewModel() {

    val userResponseObservable by lazy { MutableLiveData<ApiResponse<User>>() }
    val updateProfileObservable by lazy { MutableLiveData<ApiResponse<BaseResult>>() }

    fun getUser() {

        dispose(
            NetworkHelper.isConnected().flatMap {
                // Runs only after isConnected emits successfully; the emitted value itself is not
                // inspected.
                aws.checkOrRefreshIfNeeded()
            }.flatMap {
                userRepository.getUser(settings.loginType)
            }.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingObservable.value = true }
                .doOnSuccess { loadingObservable.value = false }
                .doOnError { loadingObservable.value = false }
                .subscribe(
                    { user ->
                        settings.user = user
                        // The user is stored in settings before observers are notified, so
                        // anything reacting to this value already sees the updated settings.user.
                        userResponseObservable.value = ApiResponse(success = true, result = user)
                    },
                    {
                        userResponseObservable.value = ApiResponse(success = false, throwable = it)
                    }
                )
        )

    }

    fun updateProfile(body: JsonObject) {

        dispose(
            NetworkHelper.isConnected().flatMap {
                aws.checkOrRefreshIfNeeded()
            }.flatMap {
                userRepository.updateProfile(body)
            }.flatMap {
                // A response that arrives but reports failure becomes a StatusException carrying
                // its status code, so it reaches the error branch just like a network failure.
                if (it.isSuccess())
                    Single.just(it)
                else
                    Single.error(StatusException(it.statusCode()))
            }.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingObservable.value = true }
                .doOnSuccess { loadingObservable.value = false }
                .doOnError { loadingObservable.value = false }
                .subscribe(
                    {user ->
                        updateProfileObservable.value = ApiResponse(success = true, result = user)
                    },
                    {
                        // The earlier observeOn keeps the success and error callbacks on the main
                        // thread, which LiveData.value requires because setting it from another
                        // thread throws.
                        updateProfileObservable.value = ApiResponse(success = false, throwable = it)
                    }
                )
        )

    }

}
