/*
 * Turns AwsRepository's refresh-state and token streams into LiveData for the product list screen.
 * It subscribes to both at construction and reposts each emission. refreshIfNeeded asks the
 * repository to refresh only when settings allow it, and the result later arrives through
 * refreshState.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.product

import androidx.lifecycle.MutableLiveData
import com.quaritec.relaxandrelieve.base.BaseViewModel
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.data.livedata.SingleLiveEvent
import com.quaritec.relaxandrelieve.shared.data.local.Token
import com.quaritec.relaxandrelieve.shared.repository.AwsRepository
import com.quaritec.relaxandrelieve.shared.repository.RefreshState
import javax.inject.Inject

class ProductListVm @Inject constructor(
    private val settings: AppSettings,
    private val repository: AwsRepository
) : BaseViewModel() {

    val refreshState = SingleLiveEvent<RefreshState>()
    /**
     * As MutableLiveData it keeps the latest token, so an observer that attaches late still
     * receives it.
     */
    val token = MutableLiveData<Token>()

    init {
        // postValue accepts values from any thread. Each subscription is handed to dispose from
        // BaseViewModel.
        dispose(repository.refreshState.subscribe {
            refreshState.postValue(it)
        })

        dispose(repository.token.subscribe {
            token.postValue(it)
        })
    }

    /**
     * Returns true only when settings.canRefreshToken() allowed it and repository.refresh() was
     * called. False means no refresh was requested.
     */
    fun refreshIfNeeded(): Boolean {
        if (settings.canRefreshToken()) {
            repository.refresh()
            return true
        }

        return false
    }
}
