/*
 * Lets a signed-in user delete their account. A toolbar back button and a deletion button are
 * wired up, and the deletion button opens a confirmation dialog. Confirming calls the view model's
 * deleteAccount with a callback, while the view model's loading flag shows or hides a progress
 * dialog. On success, local settings are cleared and a dialog leads to login in a fresh task. A
 * failure shows a no-connection dialog or a generic error dialog.
 */
package com.quaritec.relaxandrelieve.ui.account.delete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.quaritec.core.ui.common.extension.positiveButton
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.common.extension.alertDialog
import com.quaritec.relaxandrelieve.common.extension.autoShow
import com.quaritec.relaxandrelieve.common.extension.hideProgressDialog
import com.quaritec.relaxandrelieve.common.extension.showNoConnectionDialog
import com.quaritec.relaxandrelieve.common.extension.showProgressDialog
import com.quaritec.relaxandrelieve.databinding.ActivityAccountDeletionBinding
import com.quaritec.relaxandrelieve.shared.exceptions.NoInternetConnectionException
import com.quaritec.relaxandrelieve.ui.account.auth.LoginActivity
import dagger.hilt.android.AndroidEntryPoint
import io.github.inflationx.viewpump.ViewPumpContextWrapper

@AndroidEntryPoint
class AccountDeletionActivity : Hilt_AccountDeletionActivity() {

    /**
     * Scoped to this activity, so the view model and its loading flag survive configuration
     * changes.
     */
    private val vm by viewModels<AccountDeletionViewModel>()

    /**
     * NONE mode is enough because the binding is only touched on the main thread; it is first
     * inflated when onCreate sets the content view.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAccountDeletionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Observed with this activity as lifecycle owner, so progress updates stop once it is
        // destroyed.
        observe()

        with(binding) {
            toolbar.setNavigationOnClickListener { onBackPressed() }
            btnConfirmDeletion.setOnClickListener { showConfirmDeleteAccountDialog() }
        }

    }

    private fun observe() {
        vm.loadingObservable.observe(this) {
            // A null value counts as not loading, so the progress dialog is hidden.
            if (it == true) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
        }
    }

    private fun showConfirmDeleteAccountDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.confirm_deletion_account_title)
            .setMessage(R.string.confirm_deletion_account_message)
            .setPositiveButton(com.quaritec.relaxandrelieve.R.string.delete) { dialog, _ ->
                dialog.dismiss()
                // The request is only sent after the user picks delete; cancel just closes the
                // dialog.
                deleteAccount()
            }.setNegativeButton(com.quaritec.relaxandrelieve.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }.create()
            .show()
    }

    private fun deleteAccount() {
        vm.deleteAccount {
            if (it.isSuccess) {
                // Stored settings are wiped as soon as the server confirms, before the user closes
                // the success dialog.
                vm.clear()
                alertDialog(
                    getString(R.string.account_delete_successfully_title),
                    getString(R.string.account_delete_successfully_message)
                )
                    .positiveButton(R.string.close) { dialog, _ ->
                        dialog.dismiss()
                        // Start login in a fresh task so the user cannot navigate back
                        val intent = Intent(this, LoginActivity::class.java)
                        // NEW_TASK together with CLEAR_TASK removes every existing activity in the
                        // task, including this one, before login starts.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        // A negative request code means no result is delivered back, so this
                        // behaves like a plain start.
                        startActivityForResult(intent, -1)
                        finish()
                    }
                    .autoShow()
            }

            // A successful Result carries no exception, so this branch and the success branch
            // never both run.
            it.exceptionOrNull()?.let { t ->
                when (t) {
                    is NoInternetConnectionException -> showNoConnectionDialog()
                    else -> alertDialog(
                        getString(R.string.account_delete_failed_title),
                        getString(R.string.account_delete_failed_message)
                    )
                        .autoShow()
                }
            }
        }
    }

    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to this activity's
     * views.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    companion object {

        /**
         * The screen needs no extras, so callers only supply a context.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, AccountDeletionActivity::class.java)
        }
    }
}
