/*
 * Shows the app version and, outside the global region, a link that opens the filing page and
 * closes this screen.
 */
package com.quaritec.relaxandrelieve.ui.about

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quaritec.relaxandrelieve.BuildConfig
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.common.extension.isChinese
import com.quaritec.relaxandrelieve.databinding.ActivityAboutBinding
import com.quaritec.relaxandrelieve.shared.AppSettings
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity() {
  @Inject lateinit var settings: AppSettings

  private val binding: ActivityAboutBinding by lazy(LazyThreadSafetyMode.NONE, AboutBindingInflater(this))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    binding.toolbar.setNavigationOnClickListener { finish() }

    val locale = Locale.getDefault()
    val versionNameAndCode = "${BuildConfig.VERSION_NAME}(${BuildConfig.VERSION_CODE})"
    val versionLabel = getString(R.string.about_app_version_label)
    // Word order follows the locale: with label "Version" and "1.2(34)", Chinese locales show
    // "1.2(34) Version", others "Version 1.2(34)".
    val versionInfo = if (locale.isChinese()) "$versionNameAndCode $versionLabel" else "$versionLabel $versionNameAndCode"
    binding.textViewVersionInfo.text = versionInfo

    // INVISIBLE rather than GONE keeps the link's space in the layout.
    binding.textViewWebsiteCnFiling.visibility = if (settings.isGlobalRegion) View.INVISIBLE else View.VISIBLE
    binding.textViewWebsiteCnFiling.setOnClickListener {
      val intent = Intent(this, ViewFilingActivity::class.java)
      // A negative request code means no result comes back, so finishing right after is harmless.
      startActivityForResult(intent, -1)
      finish()
    }
  }
}
