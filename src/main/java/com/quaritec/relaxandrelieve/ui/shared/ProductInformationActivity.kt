/*
 * Shows product information for the massage product stored in AppSettings and routes to its
 * manual, tutorial and unpair screens. During onCreate the product id picks the title, the
 * tutorial label and which of the unpair, disconnect and uMoby notice views are shown. Each button
 * is an RxBinding click stream throttled so a burst of taps triggers only one action. The tutorial
 * and unpair handlers read the product from settings again on each click, not from the value seen
 * at creation.
 */
package com.quaritec.relaxandrelieve.ui.shared

import android.os.Bundle
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.common.extension.gone
import com.quaritec.relaxandrelieve.common.extension.launchActivity
import com.quaritec.relaxandrelieve.common.extension.show
import com.quaritec.relaxandrelieve.databinding.ActivityProductInformationBinding
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.data.local.ProductId
import com.quaritec.relaxandrelieve.ui.products.ucrown.tutorial.UcrownTutorialActivity
import com.quaritec.relaxandrelieve.ui.products.ucrown.tutorial.UCROWN_TUTORIAL_VIEW
import com.quaritec.umoby.ui.UmobyUI
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class ProductInformationActivity : Hilt_ProductInformationActivity() {

    /**
     * Lazy without synchronization: the first access, in setContentView, inflates the layout, and
     * later accesses reuse it.
     */
    private val binding: ActivityProductInformationBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityProductInformationBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var settings: AppSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Starts from the stored name; the two known ids then overwrite it with a string resource,
        // while any other id keeps the name.
        binding.tvTitle.text = settings.massageProduct?.name
        // Product ids: 1 is uCrown, 11 is uMoby Smart
        when (settings.massageProduct?.id) {
            ProductId.UCROWN -> {
                binding.btnTutorialGuide.text = getString(R.string.ucrown_tutorial_guide)
                binding.tvTitle.text = getString(R.string.menu_ucrown_smart)
                binding.btnUnpair.show()
                binding.tvUmobyDisconnect.gone()
            }
            ProductId.UMOBY -> {
                binding.btnTutorialGuide.text = getString(R.string.umoby_tutorial_guide)
                binding.tvTitle.text = getString(R.string.menu_umoby_smart)
                binding.btnUnpair.gone()
                binding.btnDisconnect.show()
                binding.tvUmobyDisconnect.show()
            }
        }
        // throttleFirst passes the first click and drops any others within 500 ms, so a double tap
        // opens the manual once.
        binding.btnOperationManual.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                launchActivity<ProductOperationManualActivity>()
            }
        binding.btnTutorialGuide.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Ids other than the two handled ones make this button do nothing.
                if (settings.massageProduct?.id == ProductId.UCROWN) {
                    val action = UCROWN_TUTORIAL_VIEW
                    launchActivity<UcrownTutorialActivity> {
                        if (action != null) {
                            this.action = action
                        }
                    }
                } else if (settings.massageProduct?.id == ProductId.UMOBY) {
                    UmobyUI.instance().openTutorialUI()
                }
            }
        // The label is set for every product, even when the button is hidden.
        binding.btnUnpair.text = getString(R.string.btn_unpair)
        binding.btnUnpair.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (settings.massageProduct?.id == ProductId.UCROWN) {
                    launchActivity<ProductUnpairActivity>()
                }
            }
        binding.btnDisconnect.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // No product check here, unlike the unpair button, so disconnect opens the unpair
                // screen for any product.
                launchActivity<ProductUnpairActivity>()
            }
    }
}
