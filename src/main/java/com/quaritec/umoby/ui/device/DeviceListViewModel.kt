/*
 * Connects the product and user repositories to Android UI observers and runs Wi-Fi device
 * scanning. At construction it subscribes to five repository streams and re-posts each emission
 * into a matching LiveData field. Calls such as registerProduct or getProducts therefore only
 * start work, and their outcomes arrive through those fields. Scan results come from the shared
 * UmobyClient instance and are posted into devices. Each subscription goes into one
 * CompositeDisposable, which is disposed when the ViewModel is cleared.
 */
package com.quaritec.umoby.ui.device

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject
import com.quaritec.core.data.model.WifiDevice
import com.quaritec.relaxandrelieve.shared.common.LoadingState
import com.quaritec.relaxandrelieve.shared.data.livedata.SingleLiveEvent
import com.quaritec.relaxandrelieve.shared.data.local.Product
import com.quaritec.relaxandrelieve.shared.data.local.User
import com.quaritec.relaxandrelieve.shared.data.result.BaseResult
import com.quaritec.relaxandrelieve.shared.repository.ProductRepository
import com.quaritec.relaxandrelieve.shared.repository.UserRepository
import com.quaritec.umoby.UmobyClient
import com.quaritec.umoby.common.callback.ScanDeviceListener

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

class DeviceListViewModel @Inject constructor(
    private val repository: ProductRepository,
    private val userRepository: UserRepository
) : ViewModel() {
    /**
     * Holds the subscriptions made in init plus any handed in through dispose(), so onCleared can
     * release them together.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    var registerStatus: SingleLiveEvent<BaseResult> = SingleLiveEvent()
    var loadingState: MutableLiveData<LoadingState> = MutableLiveData()
    var errorState: MutableLiveData<Throwable> = MutableLiveData()
    /**
     * Writable backing field; products exposes this same object typed as read-only LiveData.
     */
    var _products: SingleLiveEvent<List<Product>> = SingleLiveEvent()
    val products: LiveData<List<Product>>
        get() = _products
    var devices: MutableLiveData<List<WifiDevice>> = MutableLiveData()
    var userResult: SingleLiveEvent<Result<User>> = SingleLiveEvent()

    /**
     * postValue may be called from any thread, so emissions are forwarded whatever thread the
     * repository streams emit on.
     */
    init {
        compositeDisposable.add(repository.registerStatus.subscribe {
            registerStatus.postValue(it)
        })
        compositeDisposable.add(repository.loadingState.subscribe {
            loadingState.postValue(it)
        })
        compositeDisposable.add(repository.errorState.subscribe {
            errorState.postValue(it)
        })
        compositeDisposable.add(repository.products.subscribe {
            _products.postValue(it)
        })
        compositeDisposable.add(userRepository.userResult.subscribe {
            userResult.postValue(it)
        })
    }

    /**
     * Returns nothing; any outcome must reach the UI through the repository streams forwarded in
     * init.
     */
    fun registerProduct(body: JsonObject) {
        repository.registerProduct(body)
    }

    // Renamed on the JVM to avoid clashing with the getter of `products`
    @JvmName("getProducts_2")
    fun getProducts() {
        repository.products()
    }

    fun getProfile() {
        userRepository.legacyProfile {
        }
    }

    /**
     * Unlike getProfile, passes the caller's callback to the repository so the Result<User> goes
     * straight to the caller.
     */
    fun getProfileAsync(result: (Result<User>) -> Unit) {
        userRepository.legacyProfile(result)
    }

    fun scan() {
        UmobyClient.instance().scanDevice(object : ScanDeviceListener {
            override fun onResult(result: Result<List<WifiDevice>>) {
                // Failed results and null lists are dropped, so devices keeps the last list it was
                // given.
                if (result.isSuccess) {
                    (result.getOrNull() ?.let {
                        devices.postValue(it)
                    })
                }
            }
        })
    }

    fun stopScan() {
        UmobyClient.instance().stopScan()
    }

    /**
     * Ties an outside subscription's lifetime to this ViewModel; a CompositeDisposable that is
     * already disposed disposes anything added to it at once.
     */
    fun dispose(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * Removes only the observers registered by this owner; observers from other owners stay
     * attached.
     */
    fun unObserve(owner: LifecycleOwner) {
        products.removeObservers(owner)
        devices.removeObservers(owner)
        registerStatus.removeObservers(owner)
        loadingState.removeObservers(owner)
        errorState.removeObservers(owner)
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the forwarding set up in init, so the repository streams no longer hold lambdas
        // that point at this ViewModel's LiveData.
        compositeDisposable.dispose()
    }
}
