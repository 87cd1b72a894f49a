/*
 * Lets the user unpair the stored massage product. onCreate reads settings.massageProduct to set
 * the header, image and buttons for a uCrown or uMoby, and wires throttled clicks. A confirmed tap
 * runs unpair, which stops that product's service, clears its pairing through ProductVM and
 * restarts at ProductListActivity in a new task.
 */
package com.quaritec.relaxandrelieve.ui.shared

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.common.extension.gone
import com.quaritec.relaxandrelieve.common.extension.show
import com.quaritec.relaxandrelieve.databinding.ActivityProductUnpairBinding
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.data.local.ProductId
import com.quaritec.relaxandrelieve.ui.onboarding.product.ProductListActivity
import com.quaritec.ucrown.service.UcrownService
import com.quaritec.umoby.service.UmobyService
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE

@AndroidEntryPoint
class ProductUnpairActivity : Hilt_ProductUnpairActivity() {

    /**
     * Inflated on first access from onCreate on the main thread, so the lock-free NONE mode is
     * enough.
     */
    private val binding by lazy(NONE) { ActivityProductUnpairBinding.inflate(layoutInflater) }

    private val vm: ProductVM by viewModels()

    @Inject
    lateinit var settings: AppSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Product id 1 is the uCrown, 11 is the uMoby
        when (settings.massageProduct?.id) {
            // There is no else branch, so a null or other product id keeps the layout's default
            // texts and visibility.
            ProductId.UCROWN -> {
                binding.apply {
                    textViewHeader.text = "${resources.getString(R.string.btn_unpair)} ${settings.massageProduct?.name}"
                    thumbnail.setImageResource(R.drawable.ucrown_unpair)
                    buttonUnpair.text = getString(R.string.btn_unpair)
                    buttonNo.gone()
                }
            }
            ProductId.UMOBY -> {
                binding.apply {
                    textViewDescription.gone()
                    textViewHeader.text = resources.getString(R.string.unpair_umoby_header)
                    thumbnail.setImageResource(R.drawable.img_umoby_disconnect)
                    buttonUnpair.text = getString(R.string.btn_confirm)
                    buttonNo.show()
                }
            }
        }

        binding.apply {
            toolbar.setNavigationOnClickListener { finish() }
            // throttleFirst keeps the first tap and drops taps for one second after it, so a
            // double tap cannot run unpair twice.
            buttonUnpair.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { unpair() }
            buttonNo.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { finish() }
        }
    }

    private fun unpair() {
        when (settings.massageProduct?.id) {
            ProductId.UCROWN -> {
                vm.unPairUcrown()
                stopService(Intent(this@ProductUnpairActivity, UcrownService::class.java))
            }
            // unPairUmoby unlocks the held device itself before clearing wifiDevice, so the unlock
            // does not wait on the stopped service's teardown.
            ProductId.UMOBY -> {
                stopService(Intent(this@ProductUnpairActivity, UmobyService::class.java))
                vm.unPairUmoby()
            }
        }

        val intent = Intent(this, ProductListActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the back stack, so pressing back on the product list
        // cannot return to screens for the unpaired product.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // A negative request code delivers no result, so this behaves like startActivity.
        startActivityForResult(intent, -1)
        finish()
    }
}
