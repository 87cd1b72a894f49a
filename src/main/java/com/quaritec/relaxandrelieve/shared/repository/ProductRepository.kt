/*
 * Loads and registers products through ProductApi, running network work on the io scheduler.
 * getProducts and addProduct return Singles for the caller to subscribe to. registerProduct and
 * products first pass through the AwsTokenRefresh check, subscribe on their own, and publish into
 * BehaviorSubjects. Those subjects hold loading, error, product-list and registration state, and
 * each replays its latest value to new observers. Any failure in the self-subscribing calls
 * reaches errorState as a fixed exception type, and the original cause is dropped.
 */
package com.quaritec.relaxandrelieve.shared.repository

import com.google.gson.JsonObject
import com.quaritec.core.ui.common.extension.languageCode
import com.quaritec.relaxandrelieve.network.ProductApi
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.cognito.AwsTokenRefresh
import com.quaritec.relaxandrelieve.shared.common.LoadingState
import com.quaritec.relaxandrelieve.shared.data.local.MassageType
import com.quaritec.relaxandrelieve.shared.data.local.Product
import com.quaritec.relaxandrelieve.shared.data.result.BaseResult
import com.quaritec.relaxandrelieve.shared.data.result.ProductsResult
import com.quaritec.relaxandrelieve.shared.exceptions.StatusException
import com.quaritec.relaxandrelieve.shared.exceptions.response.GetProductsException
import com.quaritec.relaxandrelieve.shared.exceptions.response.RegisterProductException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProductRepository @Inject constructor(
    private val aws: AwsTokenRefresh,
    private val settings: AppSettings,
    private val productApi: ProductApi
) {
    /**
     * Both self-subscribing methods set this to LOADING on subscribe and to END on either success
     * or error.
     */
    private val _loadingState = BehaviorSubject.create<LoadingState>()
    val loadingState: Observable<LoadingState> = _loadingState

    private val _errorState = BehaviorSubject.create<Throwable>()
    val errorState: Observable<Throwable> = _errorState

    private val _products = BehaviorSubject.create<List<Product>>()
    val products: Observable<List<Product>> = _products

    private val _registerStatus = BehaviorSubject.create<BaseResult>()
    val registerStatus: Observable<BaseResult> = _registerStatus

    fun getProducts(): Single<ProductsResult> {
        // Picks the second argument: 1 when the stored massage product's type is HEAD, 3
        // otherwise. massageProduct and its type must be non-null, or the !! throws.
        return if (settings.massageProduct?.type?.equals(MassageType.HEAD)!!) {
            productApi.getProducts(
                8,
                1,
                loginType = settings.loginType
            ).subscribeOn(Schedulers.io())
        } else {
            productApi.getProducts(
                8,
                3,
                loginType = settings.loginType
            ).subscribeOn(Schedulers.io())
        }
    }

    /**
     * Sends body as given, with no token check and no status check.
     */
    fun addProduct(body: JsonObject) = productApi
        .addProduct(body)
        .subscribeOn(Schedulers.io())

    /**
     * Adds its fixed fields to the caller's body in place, overwriting any properties with the
     * same names, before sending.
     */
    fun registerProduct(body: JsonObject) {
        body.addProperty("appId", 8L)
        body.addProperty("productType", 1L)
        body.addProperty("languageCode", Locale.getDefault().languageCode())
        body.addProperty("loginType", settings.loginType)

        aws.checkOrRefreshIfNeeded()
            .flatMap { productApi.addProduct(body) }
            .flatMap {
                // A response that is not successful becomes a StatusException, so it takes the
                // error path and emits RegisterProductException.
                if (it.isSuccess()) Single.just(it)
                else Single.error(StatusException(it.statusCode()))
            }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { _loadingState.onNext(LoadingState.LOADING) }
            .doOnSuccess { _loadingState.onNext(LoadingState.END) }
            .doOnError { _loadingState.onNext(LoadingState.END) }
            .subscribe({ _registerStatus.onNext(it) }, { _errorState.onNext(RegisterProductException()) })
    }

    fun products() {
        // Read at call time, so a later change to loginType does not affect this request.
        val loginType = settings.loginType
        aws.checkOrRefreshIfNeeded()
            .flatMap {
                    productApi.getProducts(
                        8,
                        1,
                        loginType = loginType
                    )
            }
            ?.flatMap {
                // A failed status still emits its products list; only other statuses become
                // errors.
                if (it.isSuccess() || it.isFailed()) {
                    return@flatMap Single.just(it.products)
                }
                return@flatMap Single.error(StatusException(it.statusCode()))
            }
            ?.subscribeOn(Schedulers.io())
            ?.doOnSubscribe { _loadingState.onNext(LoadingState.LOADING) }
            ?.doOnSuccess { _loadingState.onNext(LoadingState.END) }
            ?.doOnError { _loadingState.onNext(LoadingState.END) }
            ?.subscribe({ _products.onNext(it) }, { _errorState.onNext(GetProductsException()) })
    }

}
