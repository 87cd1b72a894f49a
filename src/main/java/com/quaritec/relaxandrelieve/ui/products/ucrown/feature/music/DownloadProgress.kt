/*
 * Carries one download progress update: the bytes written so far and the total size of the file.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music

data class DownloadProgress(
  val bytesWritten : Long,
  val totalSize    : Long
)
