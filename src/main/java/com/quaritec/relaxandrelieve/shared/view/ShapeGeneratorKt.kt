/*
 * Chainable setters on GradientDrawable: each changes the receiver in place and returns it, so
 * calls like create(shape).corner(8f).stroke(2, color) build one drawable; JvmName fixes the Java
 * class name.
 */
@file:JvmName("ShapeGeneratorKt")

package com.quaritec.relaxandrelieve.shared.view

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

fun GradientDrawable.shape(@Shape shape: Int): GradientDrawable {
  apply { setShape(shape) }
  return this
}

fun GradientDrawable.corner(radius: Float = 0f): GradientDrawable {
  apply { setCornerRadius(radius) }
  return this
}

fun GradientDrawable.corner(
  topLeft: Float = 0f,
  topRight: Float = 0f,
  bottomRight: Float = 0f,
  bottomLeft: Float = 0f
): GradientDrawable {
  // setCornerRadii wants eight values, an x and y radius per corner clockwise from top-left;
  // repeating each value keeps corners circular.
  val radii =
    floatArrayOf(
      topLeft,
      topLeft,
      topRight,
      topRight,
      bottomRight,
      bottomRight,
      bottomLeft,
      bottomLeft
    )
  apply { setCornerRadii(radii) }
  return this
}

fun GradientDrawable.background(@ColorInt color: Int): GradientDrawable {
  apply { setColor(color) }
  return this
}

fun GradientDrawable.stroke(width: Int, @ColorInt color: Int): GradientDrawable {
  apply { setStroke(width, color) }
  return this
}
