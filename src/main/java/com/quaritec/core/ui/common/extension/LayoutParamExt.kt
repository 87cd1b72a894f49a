/*
 * Factories for common layout params; each call returns a new instance, so the result can be
 * changed without affecting other views.
 */
package com.quaritec.core.ui.common.extension

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A MATCH_CONSTRAINT width is sized by the constraints, so the view needs both start and end
 * constraints to fill the space between them.
 */
fun matchWidthConstraintLayoutParam() = ConstraintLayout.LayoutParams(
    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
    ConstraintLayout.LayoutParams.WRAP_CONTENT
)

/**
 * The height is in pixels.
 */
fun matchWidthConstraintSetHeightLayoutParam(height: Int) = ConstraintLayout.LayoutParams(
    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
    height
)

fun matchConstraintLayoutParam() = ConstraintLayout.LayoutParams(
    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
)

/**
 * Plain ViewGroup params, meant for parents that are not ConstraintLayout.
 */
fun matchParentLayoutParam() = ViewGroup.LayoutParams(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.MATCH_PARENT
)

fun matchWidthParentLayoutParam() = ViewGroup.LayoutParams(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
)

fun wrapConstraintLayoutParam() = ConstraintLayout.LayoutParams(
    ConstraintLayout.LayoutParams.WRAP_CONTENT,
    ConstraintLayout.LayoutParams.WRAP_CONTENT
)
