/*
 * Defines a shared integer identifier for a dialog action button.
 */
package com.quaritec.core.ui.common

const val DIALOG_ACTION_BUTTON = 101
