/*
 * Application entry point that sets up the process in onCreate. It configures logging, a global
 * RxJava error handler, the animation singleton, default fonts through ViewPump, Stetho, App
 * Center, and the core and Umoby UI libraries. Warnings and errors logged through Timber are
 * forwarded to App Center Crashes.
 */
package com.quaritec.relaxandrelieve.application

import android.util.Log
import com.facebook.stetho.Stetho
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.quaritec.core.ui.CoreClient
import com.quaritec.core.ui.common.extension.registerActivityLifecycle
import com.quaritec.relaxandrelieve.animation.AnimationManager
import com.quaritec.umoby.ui.UmobyUI
import com.quaritec.umoby.ui.config.License
import com.quaritec.umoby.ui.config.UiDirection
import com.polidea.rxandroidble2.exceptions.BleException
import com.squareup.picasso.Picasso
import dagger.hilt.android.HiltAndroidApp
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import com.quaritec.usqueez3.Utils.SharePref
import timber.log.Timber

@HiltAndroidApp
open class OsimApplication : Hilt_OsimApplication() {

	override fun onCreate() {
		super.onCreate()
		// Planted first so that log calls made during the rest of the setup reach
		// CrashReportingTree.
		plantTimberTree()
		installRxJavaErrorHandler()

		// Must run before any code calls AnimationManager.get().
		AnimationManager.init(this)

		Picasso.get().isLoggingEnabled = true

		ViewPump.init(
			ViewPump.builder()
				.addInterceptor(
					CalligraphyInterceptor(
						CalligraphyConfig.Builder()
							.setDefaultFontPath(this@OsimApplication.getString(com.quaritec.relaxandrelieve.R.string.font_regular))
							.setFontAttrId(io.github.inflationx.calligraphy3.R.attr.fontPath)
							.build()
					)
				)
				.build()
		)
		Stetho.initializeWithDefaults(this)
		AppCenter.start(
			this,
			"YOUR_APP_CENTER_SECRET",
			Analytics::class.java, Crashes::class.java
		)

		CoreClient.init(application = this)
		// the leg massager's preferences
		SharePref.setContext(this)

		UmobyUI.init(
			application = this,
			license = License(
				name = "com.quaritec.relaxandrelieve",
				license = "YOUR_UMOBY_LICENSE_DATA",
				types = listOf(25825)
			),
			direction = UiDirection(
				navigation_direction_url = "com.quaritec.relaxandrelieve.ui.NavigationActivity",
				unpair_direction_url = "com.quaritec.relaxandrelieve.ui.ProductUnpairActivity",
				product_list_direction_url = "com.quaritec.relaxandrelieve.ui.ProductListActivity",
				qr_code_scan_direction_url = "com.quaritec.relaxandrelieve.ui.UcrownScanQrActivity",
			)
		)

		registerActivityLifecycle { activity ->
			Timber.d(activity.javaClass.simpleName)
		}
	}

	private fun plantTimberTree() {
		Timber.plant(CrashReportingTree())
	}

	private fun installRxJavaErrorHandler() {
		RxJavaPlugins.setErrorHandler { throwableArg ->
			var throwable = throwableArg
			if (throwable is UndeliverableException) {
				// RxJava wraps errors it cannot deliver, so the real cause is unwrapped before
				// sorting. If the cause is null, none of the checks match and it ends in the final
				// warning branch.
				throwable = throwable.cause
			}
			if (throwable is BleException) {
				Timber.d("Ignoring undeliverable BLE exception: $throwable")
			}
			else if (throwable is IOException || throwable is InterruptedException) {
				// ignored
			}
			else if (throwable is NullPointerException || throwable is IllegalArgumentException) {
				// Forwarded to the current thread's uncaught exception handler, if one is set.
				// Nothing happens when none is set.
				Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), throwable)
			} else if (throwable is IllegalStateException) {
				Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), throwable)
			} else {
				Timber.w(throwable, "Undeliverable exception received, not sure what to do")
			}
		}
	}

	private class CrashReportingTree : Timber.Tree() {
		override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
			// Only WARN, ERROR and ASSERT priorities get past this check to Crashes.
			if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
				return
			}

			// A null tag gives an empty property map.
			val tags = tag?.let { mapOf("tag" to it) } ?: mapOf()

			// When no throwable is given, the message is wrapped in a new Exception, so its stack
			// trace points into this tree.
			Crashes.trackError(
				t ?: Exception(message),
				tags,
				null
			)
		}
	}

	companion object {
		private const val TAG = "OsimApplication"
	}

}
