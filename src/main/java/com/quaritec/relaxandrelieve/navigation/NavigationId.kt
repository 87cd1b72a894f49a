/*
 * The activity switches on these ids to pick each entry's target screen.
 */
package com.quaritec.relaxandrelieve.navigation

// Side navigation item ids
const val UCROWN_SMART = 1
const val UMOBY_SMART = 2

const val PROFILE = 6
const val WEBSITE = 7
const val ABOUT = 8
const val TERMS = 9
const val LOGOUT = 10
