/*
 * View helpers for loading images with Picasso, toggling enabled, selected and visibility state,
 * and starting, checking or stopping a blinking animation. The blinking functions, given a
 * ConstraintLayout Group, act on its referenced views found through parentView, so a null
 * parentView reaches none of them.
 */
package com.quaritec.relaxandrelieve.common.extension

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.quaritec.relaxandrelieve.animation.AnimationManager
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

fun ImageView.loadUrl(url: String, fallbackUrl: String? = null) {
    // Clearing first keeps the previous image from showing while the new URL loads.
    setImageDrawable(null)
    Picasso
        .get()
        .load(url)
        .into(
            this,
            object : Callback {
                override fun onError(e: Exception) {
                    // Only one fallback load is made, without a callback, so if it also fails the
                    // view stays empty.
                    fallbackUrl?.let { url -> Picasso.get().load(url).into(this@loadUrl) }
                }
                override fun onSuccess() {
                }
            }
        )
}

fun View.setBackgroundAndTag(resId : Int) {
    this.background = ContextCompat.getDrawable(context, resId)
    // The tag keeps the resource id so callers can read back which background is set.
    tag = resId
}

fun View.enable() {
    isEnabled = true
    alpha = 1f
}

fun View.disable() {
    isEnabled = false
    alpha = 0.5f
}

fun View.selected() {
    isSelected = true
}

fun View.unselected() {
    isSelected = false
}

fun View.show() {
    if (!isVisible) {
        visibility = View.VISIBLE
    }
    if (this is Group)
        // A Group passes its visibility on to its referenced views during layout, so a layout pass
        // is requested.
        requestLayout()
}

fun View.hide() {
    if (!isInvisible) {
        visibility = View.INVISIBLE
    }
    if (this is Group)
        requestLayout()
}

fun View.gone() {
    if (!isGone) {
        visibility = View.GONE
    }
    if (this is Group)
        requestLayout()
}

fun View.startBlinking(parentView: View? = null) {
    if (this is Group){
        referencedIds.forEach {
            parentView?.findViewById<View>(it)?.startAnimation(AnimationManager.get().blinkingAnimation())
        }
    }else{
        this.startAnimation(AnimationManager.get().blinkingAnimation())
    }
}

fun View.isAnimating(parentView: View? = null): Boolean {
    return if (this is Group){
        var isRunning = false
        referencedIds.forEach {
            val view = parentView?.findViewById<View>(it)
            // Once one referenced view has an animation the result stays true; views with
            // animations null, set and null give true.
            if (!isRunning){
                isRunning = view?.animation != null
            }
        }
        isRunning
    }else{
        this.animation != null
    }
}

fun View.stopBlinking(parentView: View? = null) {
    if (this is Group){
        referencedIds.forEach {
            parentView?.findViewById<View>(it)?.clearAnimation()
        }
    }else{
        this.clearAnimation()
    }
}
