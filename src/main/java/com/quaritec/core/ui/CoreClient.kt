/*
 * Keeps one instance per process that holds the application context and the activity most recently
 * reported by a lifecycle callback. It also installs a ViewPump interceptor that gives inflated
 * views a default bold font. init must run before get or any accessor. Repeated init calls leave
 * the first instance in place.
 */
package com.quaritec.core.ui

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.quaritec.core.ui.common.extension.registerActivityLifecycle
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

class CoreClient private constructor(private val application: Application) {
    private lateinit var appContext: Context
    private lateinit var activity: AppCompatActivity

    fun set(activity: AppCompatActivity) {
        this.activity = activity
    }

    /**
     * Throws UninitializedPropertyAccessException if neither set nor the lifecycle callback has
     * stored an activity yet.
     */
    fun activityContext(): Context = activity

    fun applicationContext() = appContext

    companion object {
        @Volatile
        private var INSTANCE: CoreClient? = null
        private const val TAG = "CoreClient"

        fun init(application: Application) {
            // The volatile read skips the lock once INSTANCE is set. The second check inside
            // synchronized stops two racing threads from both building and configuring an
            // instance.
            this.INSTANCE ?: synchronized(this) {
                this.INSTANCE ?: CoreClient(application).also {
                    it.appContext = application.applicationContext
                    ViewPump.init(
                        ViewPump
                            .builder()
                            .addInterceptor(
                                CalligraphyInterceptor(
                                    CalligraphyConfig
                                        .Builder()
                                        .setDefaultFontPath(it.appContext.getString(R.string.font_bold))
                                        .setFontAttrId(io.github.inflationx.calligraphy3.R.attr.fontPath)
                                        .build()
                                )
                            )
                            .build()
                    )

                    application.registerActivityLifecycle { _activity ->
                        it.activity = _activity as AppCompatActivity
                        Log.d("Activity", _activity::class.simpleName.toString())
                    }

                    this.INSTANCE = it
                }
            }
        }

        /**
         * Throws IllegalStateException until init has stored INSTANCE.
         */
        fun get()= INSTANCE?: throw IllegalStateException("You have to initialize CoreClient first")
    }
}
