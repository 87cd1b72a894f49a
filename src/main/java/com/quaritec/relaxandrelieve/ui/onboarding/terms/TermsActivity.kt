/*
 * Shows the bundled terms page in a WebView in one of two modes set by the "parent" extra: an
 * onboarding step with accept and decline buttons, or a read-only page with a back arrow.
 * Accepting stores the flag in AppSettings and opens region selection in a fresh task, while
 * declining closes the task.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.terms

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.common.extension.languageCode
import com.quaritec.relaxandrelieve.databinding.ActivityTermsBinding
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.ui.onboarding.product.SelectRegionActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class TermsActivity : Hilt_TermsActivity() {

    @Inject
    lateinit var settings: AppSettings

    private val binding: ActivityTermsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTermsBinding.inflate(layoutInflater)
    }
    /**
     * Stays false when the intent has no extras, giving read-only mode; with extras but no
     * "parent" key, getBooleanExtra defaults to true.
     */
    private var isParent = false

    /**
     * Read once when the activity is constructed, so a locale change only takes effect after
     * recreation.
     */
    private val languageCode = Locale.getDefault().languageCode()

    // Localized terms page bundled in the app assets
    private val htmlUrl = "file:///android_asset/html/term_n_conditions_$languageCode.html"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        if (intent.extras != null) {
            isParent = intent.getBooleanExtra("parent", true)
        }

        // The back arrow is added only in read-only mode.
        if (!isParent) {
            binding.toolbar.navigationIcon =
                ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_24dp)
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.buttonAccept.visibility =
            if (isParent) View.VISIBLE else View.GONE
        binding.buttonDecline.visibility =
            if (isParent) View.VISIBLE else View.GONE
        binding.footerDescription.visibility =
            if (isParent) View.VISIBLE else View.GONE
        binding.buttonAccept.setOnClickListener {
            // save acceptance status
            settings.isAcceptedTermsAndConditions = true
            gotoNextPage()
        }
        binding.buttonDecline.setOnClickListener {
            // Finishes this activity and those below it with the same affinity, so declining
            // leaves onboarding entirely.
            finishAffinity()
        }

        binding.webViewContent.loadUrl(htmlUrl)
    }

    private fun gotoNextPage() {
        val nextPageIntent =
            Intent(this, SelectRegionActivity::class.java).apply {
                // Clearing the task means back from region selection cannot return here.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

        // A negative request code means no result is delivered, so this acts like a plain start.
        startActivityForResult(nextPageIntent, -1)
        finish()
    }
}
