package com.quaritec.relaxandrelieve.ui.about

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
import kotlin.LazyThreadSafetyMode

/**
 * Shows the Chinese ICP filing website in a WebView.
 *
 * A new [ViewFilingActivity] object is created whenever the "China filing" textView is tapped.
 * Once the URL is loaded, the page is displayed in a [ViewFilingActivity] object.
 */

@AndroidEntryPoint
class ViewFilingActivity : Hilt_ViewFilingActivity() {
  /**
   * Inflated on first access without locking; it is first read from onCreate on the main thread.
   */
  private val binding: ActivityWebsiteBinding by lazy(LazyThreadSafetyMode.NONE, ViewFilingBindingInflater(this))

  private var networkCheck: Disposable? = null

  override fun onDestroy() {
    networkCheck?.dispose()
    super.onDestroy()
  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    binding.webView.settings.apply {
      // Some content inside the web page might rely on JavaScript.
      javaScriptEnabled = true

      // Enable DOM storage for the web page.
      domStorageEnabled = true
    }

    // The layout is shared with WebsiteActivity, whose title it carries.
    binding.toolbar.setTitle(R.string.cn_filing)
    binding.toolbar.setNavigationOnClickListener { finish() }
    // Pull-to-refresh reloads the page directly, without repeating the network check.
    binding.slRefreshFacebook.setOnRefreshListener { loadWebsite() }

    binding.webView.setWebViewClient(
      CustomViewClient(
        callback = object : CustomViewClientCallback {
          override fun onPageHandle(uri: Uri) {
            // Links are not handled here.
          }

          override fun onPageStarted() {}

          override fun onPageFinished() {
            // Stops the refresh spinner that loadWebsite turned on.
            binding.slRefreshFacebook.isRefreshing = false
          }
        }
      )
    )

    // The page loads only when the check reports a connection; otherwise an alert offers to retry
    // or leave.
    checkNetworkConnection()
  }

  /**
   * Load the filing website in this view.
   */
  private fun loadWebsite() {
    // The spinner is cleared in onPageFinished.
    binding.slRefreshFacebook.isRefreshing = true
    binding.webView.loadUrl("https://beian.miit.gov.cn")
  }

  /**
   * Check for internet connection before loading the website.
   */
  @SuppressLint("CheckResult")
  private fun checkNetworkConnection() {
    // Results are observed on the main thread because they touch views and show dialogs.
    networkCheck?.dispose()
    networkCheck = NetworkHelper.isConnected()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { connected ->
            if (connected) {
              loadWebsite()
            } else {
              errorAlert()
            }
          },
          {
            // Any other error is ignored: the page does not load and no alert is shown.
            if (it is NoInternetConnectionException) {
              errorAlert()
            }
          }
        )
  }

  /**
   * Alert dialog displaying an error message.
   */
  private fun errorAlert() {
    // The dialog can't be cancelled, so the user must either retry, which runs the check again, or
    // leave the activity.
    alertDialog(getString(R.string.error_title_no_connection), getString(R.string.prompt_no_connection))
        .notCancellable()
        .positiveButton(getString(R.string.btn_try_again)) { dialogInterface, _ ->
          dialogInterface.dismiss()
          checkNetworkConnection()
        }
        .negativeButton(getString(R.string.btn_cancel)) { dialogInterface, _ ->
          dialogInterface.dismiss()
          finish()
        }
        .autoShow()
  }
}
