/*
 * Age bounds, in years, that set the oldest and newest selectable birth year.
 */
package com.quaritec.relaxandrelieve.ui.dialog

const val MAX_AGE = 100
const val MIN_AGE = 5
