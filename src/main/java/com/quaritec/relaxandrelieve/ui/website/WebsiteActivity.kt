/*
 * Shows a fixed website in a WebView once a network check passes. checkNetworkConnection
 * subscribes to NetworkHelper.isConnected and either loads the page or shows a no-connection
 * dialog. In that dialog, retry repeats the check and cancel closes the screen. loadWebsite turns
 * the swipe-refresh spinner on, and the page-finished callback of CustomViewClient turns it off.
 * The one live check subscription is held in networkCheck so it can be replaced or disposed.
 */
package com.quaritec.relaxandrelieve.ui.website

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.common.extension.alertDialog
import com.quaritec.relaxandrelieve.common.extension.autoShow
import com.quaritec.relaxandrelieve.common.extension.negativeButton
import com.quaritec.relaxandrelieve.common.extension.notCancellable
import com.quaritec.relaxandrelieve.common.extension.positiveButton
import com.quaritec.relaxandrelieve.databinding.ActivityWebsiteBinding
import com.quaritec.relaxandrelieve.helpers.NetworkHelper
import com.quaritec.relaxandrelieve.interfaces.CustomViewClient
import com.quaritec.relaxandrelieve.interfaces.CustomViewClientCallback
import com.quaritec.relaxandrelieve.shared.exceptions.NoInternetConnectionException
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.LazyThreadSafetyMode.NONE

@AndroidEntryPoint
class WebsiteActivity : Hilt_WebsiteActivity() {

    private val binding by lazy(NONE) { ActivityWebsiteBinding.inflate(layoutInflater) }

    /**
     * Holds only the latest check. It is replaced on each retry and disposed in onDestroy, so no
     * load or dialog is attempted on a destroyed activity.
     */
    private var networkCheck: Disposable? = null

    override fun onDestroy() {
        networkCheck?.dispose()
        super.onDestroy()
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.apply {
            webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }

            toolbar.setNavigationOnClickListener { finish() }
            // A pull to refresh reloads the page directly, without repeating the network check.
            slRefreshFacebook.setOnRefreshListener { loadWebsite() }
            webView.webViewClient = CustomViewClient(
                callback = object : CustomViewClientCallback {
                    override fun onPageStarted() {}
                    // Pairs with loadWebsite, which sets isRefreshing to true; the spinner stops
                    // once a page finishes loading.
                    override fun onPageFinished() {
                        binding.slRefreshFacebook.isRefreshing = false
                    }

                    override fun onPageHandle(uri: Uri) {}

                })
        }

        checkNetworkConnection()
    }

    private fun loadWebsite() {
        binding.slRefreshFacebook.isRefreshing = true
        // Sets isRefreshing itself so the spinner also shows on the first load, not only after a
        // pull.
        binding.webView.loadUrl("https://www.quaritec.com")
    }

    private fun checkNetworkConnection() {
        // Disposes any earlier check first, since the retry button calls this again while the
        // previous subscription may still be held.
        networkCheck?.dispose()
        // Results are moved to the main thread because both branches touch views or show dialogs.
        networkCheck = NetworkHelper.isConnected()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it) {
                    loadWebsite()
                } else {
                    alertDialog(
                        title = getString(R.string.error_title_no_connection),
                        message = getString(R.string.prompt_no_connection)
                    )
                        .notCancellable()
                        .positiveButton(getString(R.string.btn_try_again)) { dialog, _ ->
                            dialog.dismiss()
                            checkNetworkConnection()
                        }
                        .negativeButton(getString(R.string.btn_cancel)) { dialog, _ ->
                            dialog.dismiss()
                            finish()
                        }
                        .autoShow()
                }
            }, {
                // Only NoInternetConnectionException gets the retry dialog; any other error
                // matches no branch and leaves the screen blank with no message.
                when (it) {
                    is NoInternetConnectionException -> {
                        alertDialog(
                            title = getString(R.string.error_title_no_connection),
                            message = getString(R.string.prompt_no_connection)
                        )
                            .notCancellable()
                            .positiveButton(getString(R.string.btn_try_again)) { dialog, _ ->
                                dialog.dismiss()
                                checkNetworkConnection()
                            }
                            .negativeButton(getString(R.string.btn_cancel)) { dialog, _ ->
                                dialog.dismiss()
                                finish()
                            }
                            .autoShow()
                    }
                }
            })
    }
}
