/*
 * Shows a product's PDF operation manual, choosing the file by the selected massage product and
 * the device language, and downloading it into app-specific external storage when no copy is saved
 * yet. onCreate fixes the directory, file name and URL, and each onResume asks PermissionManager
 * for permissions; a grant leads to checkNetworkConnection. With a connection a saved file is
 * opened or else downloaded. Offline, a saved file is still shown, otherwise a non-cancellable
 * dialog offers a retry or closing the screen. Downloads run through executeAsyncTask on
 * lifecycleScope and restart themselves until retryDownload is used up.
 */
package com.quaritec.relaxandrelieve.ui.shared

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.common.extension.alertDialog
import com.quaritec.relaxandrelieve.common.extension.autoShow
import com.quaritec.relaxandrelieve.common.extension.hide
import com.quaritec.relaxandrelieve.common.extension.languageCode
import com.quaritec.relaxandrelieve.common.extension.negativeButton
import com.quaritec.relaxandrelieve.common.extension.notCancellable
import com.quaritec.relaxandrelieve.common.extension.positiveButton
import com.quaritec.relaxandrelieve.common.extension.show
import com.quaritec.relaxandrelieve.databinding.ActivityProductOperationManualBinding
import com.quaritec.relaxandrelieve.helpers.NetworkHelper
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.BuildConfig
import com.quaritec.relaxandrelieve.shared.data.local.ProductId
import com.quaritec.relaxandrelieve.shared.exceptions.NoInternetConnectionException
import com.quaritec.relaxandrelieve.util.PermissionManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.Locale
import javax.inject.Inject
import java.net.HttpURLConnection
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class ProductOperationManualActivity : Hilt_ProductOperationManualActivity(), PermissionManager.OnPermissionCallback {

  @Inject lateinit var settings: AppSettings

  private val binding by lazy(NONE) {
    ActivityProductOperationManualBinding.inflate(layoutInflater)
  }

  private lateinit var pdfDirectory: String
  private lateinit var pdfName: String
  private lateinit var pdfUrl: String
  private lateinit var pdfFile: File
  private lateinit var permissionManager: PermissionManager
  /**
   * Shared budget for download attempts: downloadPdf starts one only while the value is above 1,
   * so from 5 it runs at most four attempts (at 5, 4, 3 and 2) before finishing the screen.
   */
  private var retryDownload = 5
  private var context: Context? = null
  /**
   * Taken once from the default locale; onCreate may replace it before the file name is built.
   */
  private var languageCode: String = Locale.getDefault().languageCode()
  /**
   * Holds the current network subscription so a retry can replace it and onDestroy can dispose it.
   */
  private var networkCheck: Disposable? = null

  private val baseUrl = BuildConfig.host("https://www.vendor.example/Sites/user_manual/")

  override fun onPermissionGranted() {
    checkNetworkConnection()
  }

  override fun onPermissionDenied(reason: String) {
    Toast.makeText(this, reason, Toast.LENGTH_SHORT).show()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    context = this

    binding.toolbar.setNavigationOnClickListener {
      finish()
    }

    // The "kr" code gets the English manual, so for UCROWN the name becomes "ucrown_smart_en.pdf".
    if (languageCode == "kr") {
      languageCode = "en"
    }

    // One name serves both the local file and the download URL, so a saved file matches the remote
    // one it came from.
    when (settings.massageProduct?.id) {
      ProductId.UCROWN -> {
        pdfDirectory = "ucrown-manual"
        pdfName = "ucrown_smart_${languageCode}.pdf"
        pdfUrl = baseUrl+pdfName
      }
      ProductId.UMOBY -> {
        pdfDirectory = "umoby-manual"
        pdfName = "umoby_smart_${languageCode}.pdf"
        pdfUrl = baseUrl+pdfName
      }
    }

    pdfFile = File(getExternalFilesDir(pdfDirectory).toString() + File.separator + pdfName)
    permissionManager = PermissionManager(this)
  }


  override fun onResume() {
    super.onResume()
    // Runs on every resume, so returning to the screen repeats the permission request and, once it
    // is granted, the network check.
    permissionManager.requestRequiredPermission()
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  override fun onDestroy() {
    // Stops a pending network callback so it cannot open dialogs or touch views after the activity
    // is gone.
    networkCheck?.dispose()
    super.onDestroy()
  }

  private fun checkNetworkConnection() {
    // Disposing first keeps a retry from the dialog from leaving two subscriptions alive.
    networkCheck?.dispose()
    networkCheck = NetworkHelper.isConnected()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        if (it) {
          openOrDownloadPdf()
        } else {
          // Offline, a manual downloaded earlier is still usable, so the dialog appears only when
          // nothing is saved.
          if (isPdfExist()) {
            loadPdf(pdfFile)
          } else {
            alertDialog(
              getString(R.string.error_title_no_connection),
              getString(R.string.prompt_no_connection)
            )
              .notCancellable()
              .positiveButton(getString(R.string.btn_try_again)) { dialog, _ ->
                dialog.dismiss()
                // Try again runs the whole check again, replacing networkCheck.
                checkNetworkConnection()
              }
              .negativeButton(getString(R.string.btn_cancel)) { dialog, _ ->
                dialog.dismiss()
                finish()
              }
              .autoShow()
          }
        }
      }, {
        // On error a saved file is still shown; without one, only NoInternetConnectionException
        // gets the retry dialog, and other errors show nothing further.
        if (isPdfExist()) {
          loadPdf(pdfFile)
        } else if(it is NoInternetConnectionException) {
          alertDialog(
            getString(R.string.error_title_no_connection),
            getString(R.string.prompt_no_connection)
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
      })
  }

  private fun isPdfExist(): Boolean {
    return pdfFile.exists()
  }

  private fun openOrDownloadPdf() {
    Timber.tag("PDF").d("Open or Download")
    if (pdfFile.exists()) {
      loadPdf(pdfFile)
    } else {
      downloadPdf()
    }
  }

  private fun loadPdf(file: File) {
    Timber.tag("PDF").d(file.absolutePath)
    binding.progressBar.hide()
    binding.pdfView.initWithFile(file)
  }

  // Closes the screen once the download attempts are used up
  private fun downloadPdf() {
    if(retryDownload>1) {
      retryDownload--
      executeAsyncTask(lifecycleScope, onPreExecute = {
        binding.progressBar.show()
      }, doInBackground = {
        val file = File(getExternalFilesDir(pdfDirectory), pdfName)
        try {
          val url = URL(pdfUrl)
          val urlConnection = url.openConnection() as HttpURLConnection
          try {
            // Any status other than 200 writes nothing, so onPostExecute finds no file and
            // starts another attempt.
            if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {
              // use closes both streams even if copyTo throws, before the finally block
              // disconnects.
              BufferedInputStream(urlConnection.inputStream).use { bis ->
                FileOutputStream(file).use { fos ->
                  bis.copyTo(fos)
                }
              }
            }
          } finally {
            urlConnection.disconnect()
          }
        } catch (e: java.lang.Exception) {
          e.printStackTrace()
          // Removes a partly written file so the exists() check in onPostExecute does not open it
          // as a complete manual.
          file.delete()
          // This catch runs on the IO dispatcher, so the view change is posted to the UI thread.
          runOnUiThread { binding.progressBar.hide() }
        }
        return@executeAsyncTask file
      }, onPostExecute = {
        if (it.exists()) {
          binding.pdfView.initWithFile(it)
          binding.progressBar.hide()
        } else {
          // Each failed attempt calls downloadPdf again, which spends one more unit of
          // retryDownload.
          downloadPdf()
        }
      })
    } else {
      finish()
    }
  }

  /**
   * The coroutine belongs to the given scope, here lifecycleScope, so it is cancelled with the
   * activity; onPreExecute and onPostExecute run on that scope's dispatcher, and only
   * doInBackground moves to Dispatchers.IO.
   */
  private fun <R> executeAsyncTask(
    scope: CoroutineScope,
    onPreExecute: () -> Unit,
    doInBackground: () -> R,
    onPostExecute: (R) -> Unit
  ) = scope.launch {
    onPreExecute()
    // withContext suspends until the background block returns, so onPostExecute receives its
    // finished result.
    val result = withContext(Dispatchers.IO) {
      doInBackground()
    }
    onPostExecute(result)
  }
}
