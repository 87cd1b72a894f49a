/*
 * Mirrors four repository streams into LiveData and forwards register and list requests to the
 * repository, so callers get results through the LiveData fields rather than return values. The
 * init block subscribes once per stream and keeps every subscription in one CompositeDisposable,
 * which onCleared disposes when the ViewModel is discarded.
 */
package com.quaritec.umoby.ui.landing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.quaritec.relaxandrelieve.shared.common.LoadingState
import com.quaritec.relaxandrelieve.shared.data.local.Product
import com.quaritec.relaxandrelieve.shared.data.result.BaseResult
import com.quaritec.relaxandrelieve.shared.repository.ProductRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class ProductVM @Inject constructor(private val repository: ProductRepository) : ViewModel() {

    private var compositeDisposable = CompositeDisposable()
    val registerStatus = MutableLiveData<BaseResult>()
    val loadingState = MutableLiveData<LoadingState>()
    val errorState = MutableLiveData<Throwable>()
    val products = MutableLiveData<List<Product>>()

    init {
        // postValue accepts emissions from any thread and delivers them on the main thread; if
        // several arrive before it runs, observers see only the latest.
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
            products.postValue(it)
        })
    }

    /**
     * Returns nothing; the outcome reaches observers through registerStatus, loadingState or
     * errorState via the init subscriptions.
     */
    fun registerProduct(body: JsonObject) {
        repository.registerProduct(body)
    }

    /**
     * The list arrives later through the products LiveData, not from this call.
     */
    fun getProducts() {
        repository.products()
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * Lets callers tie an external subscription to this ViewModel so onCleared disposes it too.
     */
    fun dispose(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
}
