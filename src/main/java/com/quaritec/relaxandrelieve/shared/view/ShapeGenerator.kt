package com.quaritec.relaxandrelieve.shared.view

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

/**
 * A generator for [GradientDrawable] objects translating [Shape] annotations to values assigned to [GradientDrawable].
 */
object ShapeGenerator {
  /**
   * Wrapper factory to create a default [GradientDrawable] object.
   *
   * @return [GradientDrawable] representation of a [GradientDrawable]
   */
  fun create(): GradientDrawable {
    return GradientDrawable()
  }

  /**
   * Wrapper factory to create a [GradientDrawable] object with a specified [Shape].
   *
   * @param shape the [Shape] of the [GradientDrawable]
   * @return [GradientDrawable] representation of a [GradientDrawable]
   */
  fun create(@Shape shape: Int): GradientDrawable {
    // The shape int goes unchecked to GradientDrawable.setShape.
    return GradientDrawable().shape(shape)
  }

  /**
   * Wrapper factory to create a [GradientDrawable] object with a specified [Shape] and gradient colors.
   *
   * @param shape the [Shape] of the [GradientDrawable]
   * @param orientation the [GradientDrawable.Orientation] of the [GradientDrawable]
   * @param topColor the ARGB start color of the gradient.
   * @param bottomColor the ARGB end color of the gradient.
   * @return [GradientDrawable] representation of a [GradientDrawable]
   */
  fun create(
    @Shape shape: Int,
    orientation: GradientDrawable.Orientation,
    @ColorInt topColor: Int,
    @ColorInt bottomColor: Int
    ): GradientDrawable {
    // Two-stop gradient: topColor is drawn at the start of the orientation and bottomColor at its
    // end.
    val colors = intArrayOf(topColor, bottomColor)
    // shape() returns the same drawable, so the gradient set by the constructor is kept.
    return GradientDrawable(orientation, colors).shape(shape)
  }
}
