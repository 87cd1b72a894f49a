/*
 * Mirrors the user repository's loading state and user streams into LiveData for the navigation
 * screen, and lets the screen ask the repository for the profile. Subscriptions start in init and
 * are held in one CompositeDisposable until onCleared disposes them.
 */
package com.quaritec.relaxandrelieve.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaritec.relaxandrelieve.shared.common.LoadingState
import com.quaritec.relaxandrelieve.shared.data.local.User
import com.quaritec.relaxandrelieve.shared.repository.UserRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class NavigationVM @Inject constructor(val userRepository: UserRepository) : ViewModel() {
    val loadingState: MutableLiveData<LoadingState> =
        MutableLiveData<LoadingState>()
    val user: MutableLiveData<User> = MutableLiveData<User>()


    /**
     * Collects both repository subscriptions so they can be disposed together when the view model
     * is cleared.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * postValue hands each emission to the main thread whatever thread the repository emits on; if
     * several arrive before the main thread runs, observers see only the last.
     */
    init {
        compositeDisposable.add(
            userRepository.loadingState.subscribe { state: LoadingState ->
                loadingState.postValue(
                    state
                )
            }
        )
        compositeDisposable.add(
            userRepository.user.subscribe { user: User -> this.user.postValue(user) }
        )
    }


    /**
     * The call's return value is ignored, so any result reaches the screen only if the repository
     * emits it on the streams subscribed in init.
     */
    fun getUserProfile(){
        userRepository.profile()
    }

    /**
     * Disposing before super ends both subscriptions, so repository emissions stop updating this
     * view model's LiveData once it is cleared.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

}
