/*
 * Hosts the profile screen: the toolbar's navigation icon goes back, and two buttons open the
 * edit-profile and account-deletion screens.
 */
package com.quaritec.relaxandrelieve.ui.account.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quaritec.relaxandrelieve.databinding.ActivityProfileBinding
import com.quaritec.relaxandrelieve.ui.account.delete.AccountDeletionActivity
import dagger.hilt.android.AndroidEntryPoint
import io.github.inflationx.viewpump.ViewPumpContextWrapper

@AndroidEntryPoint
class ProfileActivity: Hilt_ProfileActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, ProfileActivity::class.java)
        }
    }

    /**
     * Inflated on first access in onCreate; NONE skips locking because the binding is only touched
     * from the UI thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityProfileBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.apply {
            setNavigationOnClickListener { onBackPressed() }
        }

        binding.btnEditProfile.apply {
            setOnClickListener {
                val intent = Intent(this@ProfileActivity, EditProfileActivity::class.java)
                // A negative request code makes this behave like startActivity, so no result is
                // ever delivered back to this activity.
                startActivityForResult(intent, -1)
            }
        }

        binding.btnRequestAccountDeletion.setOnClickListener {
            val intent = Intent(this, AccountDeletionActivity::class.java)
            startActivityForResult(intent, -1)
        }

    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context routes this activity's view inflation through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

}
