/*
 * Sends the user onward as soon as it opens: after showing its layout it starts product validation
 * if settings report a login, or the login screen otherwise, then finishes. Either target starts
 * in a new, cleared task, so the back stack holds only that screen.
 */
package com.quaritec.relaxandrelieve.ui.notification

import android.content.Intent
import android.os.Bundle
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.ui.account.auth.LoginActivity
import com.quaritec.relaxandrelieve.ui.onboarding.validation.ProductValidationActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationActivity: Hilt_NotificationActivity() {

    /**
     * Hilt injects this during super.onCreate, so it is set before gotoNextPage reads it.
     */
    @Inject
    lateinit var settings: AppSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        gotoNextPage()
    }

    private fun gotoNextPage() {
        if (settings.isLoggedIn()) {
            Intent(this, ProductValidationActivity::class.java).let { intent ->
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                // A negative request code means no result comes back, which fits since this
                // activity finishes right after.
                startActivityForResult(intent, -1)
            }
        } else {
            Intent(this, LoginActivity::class.java).let { intent ->
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivityForResult(intent, -1)
            }
        }

        // Runs after either branch, so this screen never stays behind the one it started.
        finish()
    }

}
