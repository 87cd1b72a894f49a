/*
 * Loads a Picasso request into an ImageView cropped to a circle, without reading from the memory
 * cache.
 */
package com.quaritec.relaxandrelieve.common.extension

import android.widget.ImageView
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.RequestCreator
import jp.wasabeef.picasso.transformations.CropCircleTransformation

fun RequestCreator.to(target: ImageView) {
    memoryPolicy(MemoryPolicy.NO_CACHE).transform(CropCircleTransformation()).into(target)
}
