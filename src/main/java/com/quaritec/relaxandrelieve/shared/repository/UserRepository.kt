/*
 * Fetches, updates and deletes the signed-in user's profile through UserApi, with each request
 * subscribed on the IO scheduler. getUser, updateProfile and deleteAccount return Singles that the
 * caller must subscribe to. profile and legacyProfile subscribe themselves: they first run
 * aws.checkOrRefreshIfNeeded, then fetch the profile for settings.loginType. Both report progress
 * through loadingState, emitting LOADING on subscribe and END on success or error. Every
 * successful fetch that carries a user also stores it in settings.user, so later readers of
 * AppSettings see the same profile that was emitted.
 */
package com.quaritec.relaxandrelieve.shared.repository

import com.google.gson.JsonObject
import com.quaritec.relaxandrelieve.network.UserApi
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.cognito.AwsTokenRefresh
import com.quaritec.relaxandrelieve.shared.common.LoadingState
import com.quaritec.relaxandrelieve.shared.data.local.User
import com.quaritec.relaxandrelieve.shared.data.result.BaseResult
import com.quaritec.relaxandrelieve.shared.exceptions.StatusException
import com.quaritec.relaxandrelieve.shared.state.StatusValue

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserRepository @Inject constructor(private val aws: AwsTokenRefresh, private val settings: AppSettings, private val userApi: UserApi) {
    /**
     * profile and legacyProfile both write here, so when their calls overlap, the current value
     * reflects whichever call signalled last. As a BehaviorSubject it replays that latest value to
     * each new subscriber.
     */
    private val _loadingState = BehaviorSubject.create<LoadingState>()
    val loadingState: Observable<LoadingState> = _loadingState

    /**
     * Only profile emits here. legacyProfile reports failures through userResult instead.
     */
    private val _errorState = BehaviorSubject.create<Throwable>()
    val errorState: Observable<Throwable> = _errorState

    private val _user = BehaviorSubject.create<User>()
    val user: Observable<User> = _user

    private val _userResult = BehaviorSubject.create<Result<User>>()
    val userResult: Observable<Result<User>> = _userResult

    /**
     * Unlike profile and legacyProfile, this skips the token check. A success status with a null
     * user fails with StatusException(FAILED), and a non-success status fails with StatusException
     * carrying profile.statusCode().
     */
    fun getUser(type: String): Single<User> {
        return userApi.getLegacyUserProfile(type)
            .subscribeOn(Schedulers.io())
            .flatMap { profile ->
                if (profile.isSuccess()) {
                    val user = profile.user
                    if (user != null) {
                        // The user is saved to settings before it is emitted, so a subscriber that
                        // reads settings sees the fetched user.
                        settings.user = user
                        Single.just(user)
                    } else Single.error(StatusException(StatusValue.FAILED))
                } else Single.error(StatusException(profile.statusCode()))
            }
    }

    fun updateProfile(body: JsonObject): Single<BaseResult> {
        return userApi.updateProfile(body).subscribeOn(Schedulers.io())
    }

    /**
     * Returns nothing; the outcome reaches callers only through user or errorState.
     */
    fun profile() {
        val type = settings.loginType
        // The profile request starts only after the token check succeeds. If the check errors, the
        // error goes to errorState and no fetch is made.
        aws.checkOrRefreshIfNeeded().flatMap {
            userApi.getLegacyUserProfile(type)
        }.flatMap { profile ->
            if (profile.isSuccess()) {
                val user = profile.user
                if (user != null) {
                    settings.user = user
                    Single.just(user)
                } else Single.error(StatusException(StatusValue.FAILED))
            } else Single.error(StatusException(profile.statusCode()))
        }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                _loadingState.onNext(LoadingState.LOADING)
            }
            .doOnSuccess {
                _loadingState.onNext(LoadingState.END)
            }
            .doOnError {
                _loadingState.onNext(LoadingState.END)
            }
            .subscribe({
                _user.onNext(it)
            }, {
                _errorState.onNext(it)
            })
    }

    /**
     * Each outcome is delivered twice, first to the callback and then to userResult. No observeOn
     * is applied, so the callback runs on whichever thread the Single signals on.
     */
    fun legacyProfile(result: (Result<User>) -> Unit) {
        val type = settings.loginType
        aws.checkOrRefreshIfNeeded().flatMap {
            userApi.getLegacyUserProfile(type)
        }.flatMap { profile ->
            if (profile.isSuccess()) {
                val user = profile.user
                if (user != null) {
                    settings.user = user
                    Single.just(user)
                } else Single.error(StatusException(StatusValue.FAILED))
            } else Single.error(StatusException(profile.statusCode()))
        }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                _loadingState.onNext(LoadingState.LOADING)
            }
            .doOnSuccess {
                _loadingState.onNext(LoadingState.END)
            }
            .doOnError {
                _loadingState.onNext(LoadingState.END)
            }
            .subscribe({
                result(Result.success(it))
                _userResult.onNext(Result.success(it))
            }, {
                result(Result.failure(it))
                _userResult.onNext(Result.failure(it))
            })
    }

    fun deleteAccount(body: JsonObject): Single<BaseResult> {
        return userApi.deleteAccount(body).subscribeOn(Schedulers.io())
    }
}
