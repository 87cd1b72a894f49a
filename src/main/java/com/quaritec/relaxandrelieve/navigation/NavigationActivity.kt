/*
 * Shows a side menu whose entries depend on the stored massage product, and a header with the
 * user's name and picture. The adapter pushes each tapped row into a subject. A throttled
 * subscriber maps the row's id to the next screen and then finishes this activity. Each onResume
 * asks the view model to fetch the profile, and every emission of its user LiveData redraws the
 * header from settings.user. The click subscription lives from construction until onDestroy
 * disposes it.
 */
package com.quaritec.relaxandrelieve.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.common.extension.to
import com.quaritec.relaxandrelieve.common.extension.getProfileImageFile
import com.quaritec.relaxandrelieve.databinding.ActivityNavigationBinding
import com.quaritec.relaxandrelieve.databinding.LayoutNavigationHeaderBinding
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.data.local.MassageType
import com.quaritec.relaxandrelieve.shared.data.local.name
import com.quaritec.relaxandrelieve.ui.about.AboutActivity
import com.quaritec.relaxandrelieve.ui.account.auth.LoginActivity
import com.quaritec.relaxandrelieve.ui.account.profile.ProfileActivity
import com.quaritec.relaxandrelieve.ui.onboarding.terms.TermsActivity
import com.quaritec.relaxandrelieve.ui.shared.ProductInformationActivity
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt injects settings before onCreate runs, so setupUI and the click handler can read it.
 */
@AndroidEntryPoint
class NavigationActivity: Hilt_NavigationActivity() {

    @Inject
    lateinit var settings: AppSettings

    /**
     * Inflation is deferred until onCreate first reads binding; NONE skips locking because only
     * the main thread touches it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityNavigationBinding.inflate(layoutInflater) }

    /**
     * itemClickSource is declared before the observer and the adapter because Kotlin runs property
     * initializers in order; either one would get an uninitialized subject if it came first.
     */
    private val itemClickSource: PublishSubject<Navigation> = PublishSubject.create()

    /**
     * throttleFirst passes a tap and then drops any others for one second, so double taps open one
     * screen; taps at 0.0s, 0.4s and 1.2s let through the first and the third.
     */
    private val itemClickObserver = itemClickSource.throttleFirst(1, TimeUnit.SECONDS).subscribe {
        when(it.id) {
            // Both product ids open the same product information screen.
            UCROWN_SMART, UMOBY_SMART -> {
                val intent = Intent(this, ProductInformationActivity::class.java)
                // A negative request code means no result is delivered back, so this behaves like
                // a plain start; finish then removes the menu from the back stack.
                startActivityForResult(intent, -1)
                finish()
            }
            PROFILE -> {
                val intent = Intent(this, ProfileActivity::class.java)
                startActivityForResult(intent, -1)
                finish()
            }
            WEBSITE -> onOsimWebsiteClicked()
            ABOUT -> {
                val intent = Intent(this, AboutActivity::class.java)
                startActivityForResult(intent, -1)
                finish()
            }
            TERMS -> {
                val intent = Intent(this, TermsActivity::class.java)
                startActivityForResult(intent, -1)
                finish()
            }
            // Settings are cleared before the login screen starts. The two flags wipe the whole
            // task, so Back cannot return to signed-in screens.
            LOGOUT -> {
                settings.clear()
                val intent = Intent(this, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivityForResult(intent, -1)
                finish()
            }
        }
    }

    private val navAdapter = NavigationAdapter(itemClickSource = itemClickSource)

    private val vm by viewModels<NavigationVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupUI()
        subscribeVM()
    }

    override fun onResume() {
        super.onResume()
        onProfileFetch()
    }

    override fun onDestroy() {
        super.onDestroy()
        itemClickObserver.dispose()
    }

    private fun setupUI() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Items are added only for the HEAD and HANDHELD types; a null product or any other type
        // leaves the menu completely empty.
        settings.massageProduct?.let {
            when(it.type) {
                MassageType.HEAD -> navAdapter.addNavigations(navigationFor(UCROWN_SMART))
                MassageType.HANDHELD -> navAdapter.addNavigations(navigationFor(UMOBY_SMART))
                else -> {}
            }
        }
        binding.recyclerView.adapter = navAdapter
    }

    /**
     * Builds the rows in a fixed order: profile, the product entry, website, about, terms and
     * logout. HEAD yields six rows, and a type matching neither product id yields five, with no
     * product row.
     */
    private fun navigationFor(type: Int): List<Navigation> {
        val list = arrayListOf<Navigation>()
        val profile = resources.getString(R.string.menu_profile)
        val profileIcon = ContextCompat.getDrawable(this, R.drawable.sidebar_profile_icon)
        list.add(Navigation(PROFILE, profile, profileIcon))
        when(type) {
            UCROWN_SMART -> {
                val ucrownSmart = resources.getString(R.string.menu_ucrown_smart)
                val ucrownSmartIcon = ContextCompat.getDrawable(this, R.drawable.sidebar_ucrown_icon)
                list.add(Navigation(UCROWN_SMART, ucrownSmart, ucrownSmartIcon))
            }
            UMOBY_SMART -> {
                // This label is a literal rather than a string resource, unlike its siblings.
                val umobySmart = "uMoby Smart"
                val umobySmartIcon = ContextCompat.getDrawable(this, R.drawable.sidebar_umoby_icon)
                list.add(Navigation(UMOBY_SMART, umobySmart, umobySmartIcon))
            }
        }
        val osimwebsite = resources.getString(R.string.menu_osim_com)
        val osimwebsiteIcon = ContextCompat.getDrawable(this, R.drawable.sidebar_osim_dot_com)
        list.add(Navigation(WEBSITE, osimwebsite, osimwebsiteIcon))
        val about = resources.getString(R.string.menu_about_app)
        val aboutIcon = ContextCompat.getDrawable(this, R.drawable.sidebar_about_icon)
        list.add(Navigation(ABOUT, about, aboutIcon))
        val terms = resources.getString(R.string.menu_terms_of_service)
        val termsIcon = ContextCompat.getDrawable(this, R.drawable.sidebar_termsofservice_icon)
        list.add(Navigation(TERMS, terms, termsIcon))
        val logout = resources.getString(R.string.menu_logout)
        val logoutIcon = ContextCompat.getDrawable(this, R.drawable.sidebar_logout_icon)
        list.add(Navigation(LOGOUT, logout, logoutIcon))
        return list
    }

    /**
     * Opens the website in a Custom Tab with a shown title and a URL bar that hides on scroll,
     * then closes the menu.
     */
    private fun onOsimWebsiteClicked() {
        val builder = CustomTabsIntent.Builder()
        builder.enableUrlBarHiding() // hide the URL bar on scroll
        builder.setShowTitle(true) // show web page title
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(this, Uri.parse("https://www.company.example"))

        finish()
    }

    private fun subscribeVM() {
        // The emitted user value is ignored; the header reads settings.user instead.
        vm.user.observe(this) {
            onProfileDisplay()
        }
    }

    private fun onProfileFetch() {
        // Runs on every resume, so the header refreshes after returning from another screen.
        vm.getUserProfile()
    }

    private fun onProfileDisplay() {
        // Binds the header views from the activity's root view rather than inflating a separate
        // header layout.
        val profileHeaderBinding = LayoutNavigationHeaderBinding.bind(binding.root)
        settings.user?.let {
            profileHeaderBinding.textViewProfileName.text = it.name()
            val profileImage = it.getProfileImageFile(this)
            // A non-null image file from getProfileImageFile is used first. Only when there is
            // none does the gender choose the placeholder.
            if (profileImage == null) {
                // Gender is lowercased before matching; null or anything other than "female" gets
                // the male icon.
                when (it.gender?.lowercase(Locale.getDefault())) {
                    "female" -> profileHeaderBinding.imageViewProfile.setImageDrawable(
                        ContextCompat.getDrawable(this, R.drawable.icon_female)
                    )
                    else -> profileHeaderBinding.imageViewProfile.setImageDrawable(
                        ContextCompat.getDrawable(this, R.drawable.icon_male)
                    )
                }
            } else {
                Picasso.get().load(profileImage).to(profileHeaderBinding.imageViewProfile)
            }
        }
    }
}
