/*
 * Base activity for the app's screens. Hilt injects the UcrownSDK, and the base context is wrapped
 * so ViewPump applies to views this activity inflates. Rx subscriptions are gathered in one
 * composite that is disposed in onDestroy. Two helpers clear the whole task, start either the
 * login screen or the product list, and then finish this activity.
 */
package com.quaritec.relaxandrelieve.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quaritec.relaxandrelieve.ui.account.auth.LoginActivity
import com.quaritec.relaxandrelieve.ui.onboarding.product.ProductListActivity
import com.quaritec.ucrown.UcrownSDK
import dagger.hilt.android.AndroidEntryPoint
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity() {
    companion object {
        const val TAG = "uCrown - Activity"
    }

    @Inject
    lateinit var ucrownSDK: UcrownSDK

    /**
     * Created on first access. onDestroy reads it, so it is created then even if nothing was ever
     * added.
     */
    val compositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Each argument is added in order. Once the composite has been disposed, RxJava disposes any
     * newly added item at once instead of holding it.
     */
    fun addDisposable(vararg disposable: Disposable) {
        for (item in disposable) {
            compositeDisposable.add(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun getContentView(): View {
        return window.decorView.findViewById<View>(android.R.id.content)
    }

    override fun attachBaseContext(newBase: Context) {
        // The wrapped context must be in place before any view is inflated, which is why the
        // wrapping happens here rather than in onCreate.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    // Extra setup applied to the intent before it is launched; none by default
    private val launchActivityLambda: (intent: Intent) -> Unit = {}

    private fun getActivityContext(): Context {
        return this
    }

    override fun onDestroy() {
        // Subscriptions are cut before the framework tears the activity down, so their callbacks
        // cannot reach a destroyed screen.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    protected fun showLoginPage() {
        val c: Context = getActivityContext()

        // The extras of the intent that opened this screen are carried over to the login screen
        // unchanged.
        val extras = intent.extras
        Intent(c, LoginActivity::class.java).also { intent ->
            intent.apply {
                // NEW_TASK with CLEAR_TASK removes every activity in the task, so the new screen
                // becomes the root and Back cannot return to older screens.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                if (extras != null) {
                    putExtras(extras)
                }
            }
            launchActivityLambda(intent)
            // RESULT_OK is -1, and a negative request code means no result comes back to this
            // activity.
            startActivityForResult(intent, RESULT_OK)
        }
        finish()
    }

    protected fun showProductListPage() {
        // The device connection is dropped before the product list is shown.
        ucrownSDK.disconnect()

        val c: Context = getActivityContext()

        Intent(c, ProductListActivity::class.java).also { intent ->
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            launchActivityLambda(intent)
            startActivityForResult(intent, RESULT_OK)
        }
        finish()
    }
}
