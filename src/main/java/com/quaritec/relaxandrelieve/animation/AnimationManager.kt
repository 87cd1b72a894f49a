/*
 * Process-wide holder of the blink animation, which is loaded once. init must run before get(), or
 * get() throws IllegalStateException.
 */
package com.quaritec.relaxandrelieve.animation

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.quaritec.relaxandrelieve.R

class AnimationManager private constructor(private val context: Context) {

	private lateinit var blinkAnimation: Animation

	fun blinkingAnimation(): Animation = blinkAnimation

	companion object {
		const val TAG = "AnimationManager"

		@Volatile
		private var INSTANCE: AnimationManager? = null

		fun init(context: Context) {
			if (INSTANCE == null) {
				synchronized(lock = this) {
					if (INSTANCE == null) {
						INSTANCE = AnimationManager(context).apply {
							blinkAnimation = AnimationUtils.loadAnimation(context, R.anim.blink_animation)
						}
					}
				}
			}
		}

		fun get(): AnimationManager = INSTANCE ?: throw IllegalStateException("AnimationManager not initialize")
	}
}
