package com.quaritec.relaxandrelieve.ui.onboarding.validation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.google.gson.JsonObject
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.common.extension.checkExceptionShowDialogIfNecessary
import com.quaritec.relaxandrelieve.common.extension.languageCode
import com.quaritec.relaxandrelieve.common.extension.toast
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.common.Params
import com.quaritec.relaxandrelieve.shared.data.local.MassageType
import com.quaritec.relaxandrelieve.shared.data.local.Product
import com.quaritec.relaxandrelieve.shared.data.local.ProductId
import com.quaritec.relaxandrelieve.shared.exceptions.response.GetProductsException
import com.quaritec.relaxandrelieve.shared.extension.alertDialog
import com.quaritec.relaxandrelieve.shared.extension.autoShow
import com.quaritec.relaxandrelieve.shared.extension.defaultButton
import com.quaritec.relaxandrelieve.ui.products.ucrown.main.UcrownActivity
import com.quaritec.relaxandrelieve.ui.products.ucrown.qr.UcrownScanQrActivity
import com.quaritec.relaxandrelieve.ui.products.ucrown.qr.UcrownScanQrTutorialActivity
import com.quaritec.ucrown.UcrownSDK
import com.quaritec.umoby.ui.UmobyUI
import com.quaritec.umoby.ui.landing.ProductVM
import com.quaritec.usqueez3.UI.HomeActivity
import com.quaritec.usqueez3.UI.ScanQrActivity
import com.quaritec.usqueez3.rxble.data.repository.DeviceRepository
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

private const val REQUEST_SCAN_QR = 1001

/**
 * Registers the paired product to the signed-in user: the serial is typed in or scanned by
 * UcrownScanQrActivity, checked against the product's prefix and sent with the device's Bluetooth
 * address through ProductViewModel.addProduct. The leg massager's serial is scanned by its own
 * ScanQrActivity, which registers it and opens its home. A product already in the user's list
 * (ProductViewModel.getProducts; the handheld's, ProductVM.getProducts) goes straight on to its
 * device screen.
 */
@AndroidEntryPoint
class ProductValidationActivity : Hilt_ProductValidationActivity() {

    @Inject
    lateinit var ucrownSdk: UcrownSDK

    @Inject
    lateinit var deviceDepository: DeviceRepository

    @Inject
    lateinit var settings: AppSettings

    private val vm by viewModels<ProductViewModel>()

    private val handheldVm by viewModels<ProductVM>()

    private lateinit var serialView: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_validation)

        serialView = findViewById(android.R.id.edit)
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        val productsView = findViewById<ListView>(R.id.list_view)

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        findViewById<Button>(R.id.buttonScanQRCode).setOnClickListener {
            if (settings.massageProduct?.type == MassageType.LEG) {
                startActivity(Intent(this, ScanQrActivity::class.java))
            } else {
                startActivityForResult(Intent(this, UcrownScanQrActivity::class.java), REQUEST_SCAN_QR)
            }
        }
        findViewById<Button>(R.id.buttonQRCodeInfo).setOnClickListener {
            startActivity(Intent(this, UcrownScanQrTutorialActivity::class.java))
        }
        findViewById<Button>(R.id.buttonSubmit).setOnClickListener { register() }

        vm.loadingObservable.observe(this) {
            progressBar.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        val showProducts = { products: List<Product> ->
            productsView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, products.map { it.serialNumber })
            // The paired device is registered already: nothing to validate.
            if (bluetoothId() != null && products.any { it.id == bluetoothId() }) {
                showDevicePage()
            }
        }
        vm.productsResponseObservable.observe(this) { response ->
            if (!response.success) {
                checkExceptionShowDialogIfNecessary(response.throwable)
                return@observe
            }
            showProducts(response.result.orEmpty())
        }
        handheldVm.products.observe(this) { showProducts(it) }
        // a failed list of the handheld's is told as its own device list tells it
        handheldVm.errorState.observe(this) {
            if (it is GetProductsException) alertDialog(message = getString(R.string.prompt_verification_failed)).defaultButton().autoShow()
        }
        vm.addProductResponseObservable.observe(this) { response ->
            if (response.success) {
                showDevicePage()
            } else {
                toast(R.string.prompt_product_registation_failed)
                checkExceptionShowDialogIfNecessary(response.throwable)
            }
        }

        if (settings.massageProduct?.type == MassageType.HANDHELD) {
            // the list the handheld's own device list reads
            handheldVm.getProducts()
        } else {
            vm.getProducts()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SCAN_QR && resultCode == Activity.RESULT_OK) {
            serialView.setText(data?.getStringExtra("value"))
            serialView.error = null
        }
    }

    private fun register() {
        val serial = serialView.text.toString().trim()
        val productId = settings.massageProduct?.id ?: return
        if (!isValidSerial(productId, serial)) {
            serialView.error = getString(R.string.prompt_invalid_qr)
            return
        }

        val body = JsonObject().apply {
            addProperty(Params.APP_ID, 8)
            // The product types the lists ask for: 1 for the head massager and, as
            // ProductRepository.registerProduct registers it, the handheld; 3 for the leg massager.
            addProperty(Params.PRODUCT_TYPE, when (settings.massageProduct?.type) {
                MassageType.HEAD, MassageType.HANDHELD -> 1
                else -> 3
            })
            addProperty(Params.BLUETOOTH_ID, bluetoothId())
            addProperty(Params.PRODUCT_SERIAL_NUMBER, serial)
            addProperty(Params.LANGUAGE_CODE, Locale.getDefault().languageCode())
            addProperty(Params.LOGIN_TYPE, settings.loginType)
        }
        vm.addProduct(body)
    }

    /**
     * The Bluetooth address of the paired head massager; the leg massager's name, as
     * PairingPageActivity keeps it for ScanQrActivity's registration; for the handheld,
     * "umoby_smart#" plus its MAC, as UmobyDeviceListActivity registers it.
     */
    private fun bluetoothId(): String? = when (settings.massageProduct?.type) {
        MassageType.LEG -> deviceDepository.getRxBleDevice()?.name
        MassageType.HANDHELD -> settings.wifiDevice?.let { "umoby_smart#${it.mac}" }
        else -> ucrownSdk.pairedBluetoothLeDevice?.address
    }

    private fun showDevicePage() {
        if (settings.massageProduct?.type == MassageType.HANDHELD) {
            // The handheld's control page for the device it was registered with, as RegisterActivity opens it.
            UmobyUI.instance().openControlUI(true, options = Bundle().apply { putParcelable("device", settings.wifiDevice) })
            return
        }
        val page = if (settings.massageProduct?.type == MassageType.LEG) HomeActivity::class.java else UcrownActivity::class.java
        Intent(this, page).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivityForResult(this, -1)
        }
        finish()
    }

    companion object {
        /**
         * The serial prefixes the QR scanners accept: "SN1201" for the head massager (1), "2203"
         * for the handheld (11); the leg massager's (21) codes hold "3208".
         */
        fun isValidSerial(productId: Int, serial: String): Boolean = when (productId) {
            ProductId.UCROWN -> serial.startsWith("SN1201")
            ProductId.UMOBY -> serial.startsWith("2203")
            ProductId.USQUEEZ -> serial.contains("3208")
            else -> false
        }
    }
}
