/*
 * Lets an activity declare its view binding as a lazy property, inflated through its own
 * layoutInflater.
 */
package com.quaritec.relaxandrelieve.shared.extension

import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

inline fun <T : ViewBinding> AppCompatActivity.viewBinding(crossinline bindingInflater: (LayoutInflater) -> T) =
        lazy(LazyThreadSafetyMode.NONE) {
            bindingInflater.invoke(layoutInflater)
        }
