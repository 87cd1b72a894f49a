/*
 * Holds an app id, an optional product type and the Product list from the "productList" key. All
 * three move through a Parcel in one fixed order.
 */
package com.quaritec.relaxandrelieve.shared.data.result

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quaritec.relaxandrelieve.shared.data.local.Product

class ProductsResult(
    var appId: Int = 0,
    var productType: String? = null,
    @SerializedName("productList") var products: List<Product> = emptyList()
): BaseResult(), Parcelable {

    /**
     * Writes appId, then productType, then the count, then each product, and createFromParcel
     * reads them back in exactly this order. The messageCode is not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appId)
        // productType may be null, and it reads back as null on the other side.
        parcel.writeString(productType)
        parcel.writeInt(products.size)
        products.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductsResult> {
        override fun createFromParcel(parcel: Parcel): ProductsResult {
            val appId = parcel.readInt()
            val productType = parcel.readString()
            val productList = mutableListOf<Product>()
            // The count follows productType in the parcel, so it must be read here, before the
            // loop that consumes that many Product entries.
            val size = parcel.readInt()
            for (i in 0 until size){
                productList.add(Product.CREATOR.createFromParcel(parcel))
            }
            return ProductsResult(appId, productType, productList)
        }

        override fun newArray(size: Int): Array<ProductsResult?> {
            return arrayOfNulls(size)
        }
    }

}
