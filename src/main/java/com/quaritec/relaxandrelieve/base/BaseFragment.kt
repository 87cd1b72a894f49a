/*
 * Base fragment that runs keyboard auto-hide setup as soon as its view exists, then calls a
 * no-argument onViewCreated hook for subclasses. Rx subscriptions go into a composite that is
 * created on the first add and disposed in onDestroy.
 */
package com.quaritec.relaxandrelieve.base

import android.content.Context
import android.os.Bundle
import android.view.View
import com.quaritec.relaxandrelieve.common.extension.setUpAutoHideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

@AndroidEntryPoint
open class BaseFragment : Hilt_BaseFragment() {
    companion object {
        const val TAG = "uCrown - Fragment"
    }


    /**
     * Null until the first addDisposable call, and never reset afterwards. Items added after
     * onDestroy are therefore disposed straight away.
     */
    private var compositeDisposable: CompositeDisposable? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpAutoHideKeyboard()

        // Subclasses override the no-argument hook, which runs after the keyboard setup is done.
        onViewCreated()
    }

    protected open fun onViewCreated() {}

    fun addDisposable(vararg disposable: Disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }

        for (item in disposable) {
            compositeDisposable?.add(item)
        }
    }

    private fun dispose() {
        compositeDisposable?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Tied to onDestroy, not onDestroyView, so subscriptions outlive a destroyed and recreated
        // view.
        dispose()
    }

    protected fun getParentActivity(): BaseActivity? {
        // The host must be a BaseActivity, or the cast throws. The result is null only when the
        // fragment is not attached.
        return activity as BaseActivity?
    }
}
