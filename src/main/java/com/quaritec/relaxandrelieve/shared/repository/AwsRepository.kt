/*
 * Runs a check-or-refresh of the AWS token and reports progress and outcome through two
 * BehaviorSubjects. Each subject replays its latest value to new subscribers. A usable token is
 * saved to settings before SUCCESS and the token are emitted, so observers reacting to either can
 * already read it from settings.
 */
package com.quaritec.relaxandrelieve.shared.repository

import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.cognito.AwsTokenRefresh
import com.quaritec.relaxandrelieve.shared.data.local.Token
import com.quaritec.relaxandrelieve.shared.data.local.isValidForThreshold
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AwsRepository @Inject constructor(
    private val aws: AwsTokenRefresh,
    private val settings: AppSettings,
) {

    private val _refreshState: BehaviorSubject<RefreshState> = BehaviorSubject.create()
    val refreshState: Observable<RefreshState> = _refreshState

    private val _token: BehaviorSubject<Token> = BehaviorSubject.create()
    val token: Observable<Token> = _token

    /**
     * Each call starts its own refresh, and overlapping calls each emit their own INIT and
     * outcome.
     */
    fun refresh() {
        aws.checkOrRefreshIfNeeded()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { _refreshState.onNext(RefreshState.INIT) }
            .subscribe(
                {
                    // A token that fails isValidForThreshold counts as FAILED and is neither
                    // stored nor emitted.
                    if (!it.isValidForThreshold()) {
                        _refreshState.onNext(RefreshState.FAILED)
                        return@subscribe
                    }

                    settings.token = it
                    _refreshState.onNext(RefreshState.SUCCESS)
                    _token.onNext(it)
                },
                {
                    // Errors are reported only as FAILED, and token keeps its previous value.
                    _refreshState.onNext(RefreshState.FAILED)
                }
            )
    }
}
