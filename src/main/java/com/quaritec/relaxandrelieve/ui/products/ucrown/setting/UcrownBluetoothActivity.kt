/*
 * Gates entry into the uCrown tutorial on Bluetooth being on. The settings button checks the
 * default adapter and either proceeds at once or shows the Bluetooth dialog under
 * Request.REQUEST_BLUETOOTH_CODE, and onActivityResult proceeds once that request returns
 * RESULT_OK. Proceeding starts UcrownService before opening UcrownTutorialActivity, so both paths
 * reach the tutorial with the service already started.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.setting

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import com.quaritec.relaxandrelieve.common.Request
import com.quaritec.relaxandrelieve.common.extension.isBluetoothEnabled
import com.quaritec.relaxandrelieve.common.extension.showBluetoothDialog
import com.quaritec.relaxandrelieve.databinding.ActivityUcrownBluetoothBinding
import com.quaritec.relaxandrelieve.ui.products.ucrown.tutorial.UcrownTutorialActivity
import com.quaritec.ucrown.service.UcrownService
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class UcrownBluetoothActivity : Hilt_UcrownBluetoothActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate; NONE skips locking because
     * only main-thread lifecycle and click code reads it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityUcrownBluetoothBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.buttonPhoneSetting.setOnClickListener {
            // getDefaultAdapter returns null on devices without Bluetooth, and the == true
            // comparison sends that null case to the dialog branch rather than throwing.
            val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
            if (bluetoothAdapter?.isBluetoothEnabled() == true) {
                gotoNextPage()
            } else {
                showBluetoothDialog(Request.REQUEST_BLUETOOTH_CODE)
            }
        }
    }

    private fun gotoNextPage() {
        startService(Intent(this, UcrownService::class.java))

        val intent = Intent(this@UcrownBluetoothActivity, UcrownTutorialActivity::class.java)
        startActivityForResult(intent, Activity.RESULT_OK)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Request.REQUEST_BLUETOOTH_CODE && resultCode == Activity.RESULT_OK) {
            gotoNextPage()
        }
    }
}
