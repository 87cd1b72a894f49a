/*
 * Declares an empty singleton object with no members.
 */
package com.quaritec.core.ui.common

object Common
