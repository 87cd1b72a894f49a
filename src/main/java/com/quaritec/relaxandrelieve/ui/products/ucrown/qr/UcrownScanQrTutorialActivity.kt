/*
 * Shows instructions for scanning the code; both the toolbar navigation and the scan button simply
 * finish, returning to the scanner screen beneath.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.qr

import android.os.Bundle
import com.quaritec.relaxandrelieve.databinding.ActivityUcrownScanQrTutorialBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UcrownScanQrTutorialActivity : Hilt_UcrownScanQrTutorialActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityUcrownScanQrTutorialBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { finish() }

        // No result is set here, and the scanner started this screen without asking for one.
        binding.buttonScanQRCode.setOnClickListener { finish() }
    }

}
