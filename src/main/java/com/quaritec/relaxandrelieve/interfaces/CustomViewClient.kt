/*
 * Passes WebView page-start and page-finish events to an optional callback. Both
 * shouldOverrideUrlLoading overloads turn the request into a Uri and hand it to handleUri.
 * handleUri asks the view to load the URI itself and reports it as handled.
 */
package com.quaritec.relaxandrelieve.interfaces

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import timber.log.Timber

class CustomViewClient(private val schemeOverride: String? = null, private val callback: CustomViewClientCallback? = null) : WebViewClient() {
    companion object {
        const val TAG = "CustomViewClient"
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        callback?.onPageFinished()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        callback?.onPageStarted()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return handleUri(view, Uri.parse(url))
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return handleUri(view, request!!.url)
    }

    private fun handleUri(view: WebView?, uri: Uri): Boolean {
        Timber.d("handleUri: $uri")
        // The match is a substring test on the whole URI string, so a schemeOverride of "app"
        // would also match a URL that merely contains "app" in its path. A null or blank override
        // never matches. Both branches load the URI and return true; only a match also calls
        // onPageHandle.
        return if (!schemeOverride.isNullOrBlank() && uri.toString().contains(schemeOverride)) {
            view?.loadUrl(uri.toString())
            callback?.onPageHandle(uri)
            true
        } else {
            view?.loadUrl(uri.toString())
            true
        }
    }
}
