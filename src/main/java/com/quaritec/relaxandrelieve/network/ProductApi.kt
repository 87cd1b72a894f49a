/*
 * Declares the product endpoints as Retrofit calls: registering a product with a JSON body and
 * listing products for an app and product type.
 */
package com.quaritec.relaxandrelieve.network

import com.google.gson.JsonElement
import com.quaritec.relaxandrelieve.shared.data.result.BaseResult
import com.quaritec.relaxandrelieve.shared.data.result.ProductsResult
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProductApi {

    /**
     * The request JSON is passed through as given; callers decide its fields.
     */
    @POST("addproduct")
    fun addProduct(@Body body: JsonElement): Single<BaseResult>

    /**
     * productVersion defaults to null, and Retrofit then omits it from the query string.
     */
    @GET("getproductlist")
    fun getProducts(
        @Query("appId") appId: Int,
        @Query("productType") productType: Int,
        @Query("productVersion") productVersion: String? = null,
        @Query("loginType") loginType: String,
    ): Single<ProductsResult>


    companion object {
        const val BASE_URL = "https://api.vendor.example/legacy/"
    }
}
