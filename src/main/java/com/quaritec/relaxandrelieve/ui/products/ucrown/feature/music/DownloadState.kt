/*
 * Holds the Int codes posted to downloadState when a download starts, succeeds or fails.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music

object DownloadState {
  const val START  : Int = 1
  const val END    : Int = 2
  const val FAILED : Int = 3
}
