/*
 * Events CustomViewClient forwards: page start, page finish and matched URIs.
 */
package com.quaritec.relaxandrelieve.interfaces

import android.net.Uri

interface CustomViewClientCallback {
    fun onPageFinished()

    fun onPageStarted()

    fun onPageHandle(uri: Uri)
}
