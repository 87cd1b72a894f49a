/*
 * Loads and adds products for the onboarding validation screen through two Rx chains that share
 * one shape: check connectivity, then check or refresh the AWS token, then call the repository. A
 * result's status decides whether it continues as a value or becomes a StatusException. Each
 * outcome is posted to that call's LiveData wrapped in an ApiResponse, while loadingObservable
 * tracks the request in progress.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.validation

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.quaritec.relaxandrelieve.base.BaseViewModel
import com.quaritec.relaxandrelieve.helpers.NetworkHelper
import com.quaritec.relaxandrelieve.shared.cognito.AwsTokenRefresh
import com.quaritec.relaxandrelieve.shared.data.local.Product
import com.quaritec.relaxandrelieve.shared.data.response.ApiResponse
import com.quaritec.relaxandrelieve.shared.data.result.BaseResult
import com.quaritec.relaxandrelieve.shared.exceptions.StatusException
import com.quaritec.relaxandrelieve.shared.repository.ProductRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ProductViewModel @Inject constructor(
    private val aws: AwsTokenRefresh,
    private val productRepository: ProductRepository,
) : BaseViewModel() {

    /**
     * Created lazily on first access; observers get an ApiResponse holding either the result or
     * the error.
     */
    val addProductResponseObservable: MutableLiveData<ApiResponse<BaseResult>> by lazy { MutableLiveData() }
    val productsResponseObservable: MutableLiveData<ApiResponse<List<Product>>> by lazy { MutableLiveData() }

    /**
     * Each flatMap runs only after the previous step emits, so a connectivity, token or repository
     * error skips the later steps and goes straight to the error callback.
     */
    fun addProduct(body : JsonObject) {
        val disposable = NetworkHelper.isConnected()
            .flatMap { aws.checkOrRefreshIfNeeded() }
            .flatMap { productRepository.addProduct(body) }
            .flatMap {
                if (it.isSuccess()) {
                    Single.just(it)
                } else {
                    // A non-success result is turned into an error carrying its status code, so
                    // observers receive ApiResponse(false, null, StatusException) instead of the
                    // result.
                    Single.error(StatusException(it.statusCode()))
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingObservable.value = (true) }
            .doOnSuccess { loadingObservable.value = (false) }
            .doOnError { loadingObservable.value = (false) }
            .subscribe({ result ->
                addProductResponseObservable.value = ApiResponse(true, result)
            }, { error ->
                addProductResponseObservable.value = ApiResponse(false, null, error)
            })

        dispose(disposable)
    }

    fun getProducts() {
        val disposable = NetworkHelper.isConnected()
            .flatMap { aws.checkOrRefreshIfNeeded() }
            .flatMap { productRepository.getProducts() }
            .flatMap {
                // A failed result still yields its product list; only other non-success states are errors
                if (!it.isSuccess() && !it.isFailed()) {
                    Single.error(StatusException(it.statusCode()))
                } else {
                    // For a failed status this still emits the products, so observers get
                    // ApiResponse(true, products) rather than an error.
                    Single.just(it.products)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingObservable.value = (true) }
            .doOnSuccess { loadingObservable.value = (false) }
            .doOnError { loadingObservable.value = (false) }
            .subscribe({ result ->
                productsResponseObservable.value =
                    ApiResponse(true, result)
            }, { error ->
                productsResponseObservable.value =
                    ApiResponse(false, null, error)
            })

        dispose(disposable)
    }
}
