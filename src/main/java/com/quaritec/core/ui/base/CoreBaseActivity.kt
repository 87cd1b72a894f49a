/*
 * Serves as an injectable base activity. It wraps its base context with ViewPump so the font
 * interceptor from CoreClient applies to inflated views, and it offers one helper for starting
 * other screens.
 */
package com.quaritec.core.ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import io.github.inflationx.viewpump.ViewPumpContextWrapper

@AndroidEntryPoint
open class CoreBaseActivity : Hilt_CoreBaseActivity(){
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
    fun launchUI(asParent: Boolean = false, intent: Intent, requestCode: Int = -1, options: Bundle? = null) {
        if (asParent)
            // This assignment replaces any flags the caller already set on the intent.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

        if (options != null)
            intent.putExtras(options)

        // A requestCode of -1 means no result is wanted; any other value starts the activity for a
        // result.
        if (requestCode == -1)
            startActivity(intent)
        else
            startActivityForResult(intent, requestCode)

        // Runs after the new activity is started, closing this activity and the ones below it in
        // the task so the launched screen is left as the root.
        if (asParent)
            finishAffinity()
    }
}
