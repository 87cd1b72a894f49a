/*
 * Shows the massage products sold in the saved region, each under a kind header, and sends a
 * tapped product into its setup flow. Every resume re-reads the region JSON into regionsByCode,
 * rebuilds the list from that map and settings.region, and asks for permissions again. A tap
 * stores the product in settings, then branches on its type: a Bluetooth check for head and leg
 * products, and a login or token check for the handheld one. A handheld token refresh runs in the
 * view model, and its refreshState, observed from onCreate, either opens the device list or falls
 * back to login.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.product

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.common.extension.isBluetoothEnabled
import com.quaritec.relaxandrelieve.databinding.ActivityProductListBinding
import com.quaritec.relaxandrelieve.interfaces.OnItemClickListener
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.data.local.MassageProduct
import com.quaritec.relaxandrelieve.shared.data.local.MassageType
import com.quaritec.relaxandrelieve.shared.data.local.ProductId
import com.quaritec.relaxandrelieve.shared.repository.RefreshState
import com.quaritec.relaxandrelieve.ui.account.auth.LoginActivity
import com.quaritec.relaxandrelieve.ui.products.ucrown.setting.UcrownBluetoothActivity
import com.quaritec.relaxandrelieve.ui.products.ucrown.tutorial.UcrownTutorialActivity
import com.quaritec.relaxandrelieve.util.PermissionManager
import com.quaritec.ucrown.service.UcrownService
import com.quaritec.umoby.ui.UmobyUI
import com.quaritec.usqueez3.UI.BluetoothRequestActivity
import com.quaritec.usqueez3.UI.PairDevice
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

@AndroidEntryPoint
class ProductListActivity : Hilt_ProductListActivity(), PermissionManager.OnPermissionCallback {
    /**
     * Inflated lazily without synchronisation; it is first touched by setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityProductListBinding.inflate(layoutInflater) }
    /**
     * Set by the first back press and cleared by a delayed handler 2000 ms later, so only a second
     * press inside that window exits.
     */
    private var doubleBackToExitPressedOnce = false
    private lateinit var permissionManager: PermissionManager

    private val vm by viewModels<ProductListVm>()

    @Inject
    lateinit var settings: AppSettings

    /**
     * Keyed by region code and filled by initRegionList; initView and getItems look it up with
     * settings.region.
     */
    private val regionsByCode = HashMap<String, RegionModel>()

    override fun onPermissionGranted() {
        Timber.i("onPermissionGranted()")
    }

    override fun onPermissionDenied(reason: String) {
        Toast.makeText(this, reason, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Must be assigned here because onResume calls requestRequiredPermission on this lateinit
        // field.
        permissionManager = PermissionManager(this)

        // Registered once per activity instance with the activity as lifecycle owner, so resumes
        // do not add more observers.
        observe()
    }

    override fun onResume() {
        super.onResume()
        // Order matters: initView and getItems read regionsByCode, so the map must be filled
        // first.
        initRegionList()
        initView()

        // Runs on every resume, including returns from the screens this activity opens.
        permissionManager.requestRequiredPermission()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun initRegionList() {
        val json = JSONObject(loadRegionJsonFromAsset())
        val array = json.getJSONArray("Country_CityList")
        // Cleared before refilling because this runs on every resume.
        regionsByCode.clear()
        for (i in 0..<array.length()) {
            val regionJson = array.getJSONObject(i)
            val id = regionJson.getString("id")
            val code = regionJson.getString("code")
            val fullCode = regionJson.getString("fullCode")
            // Every region gets the default product string; only the code "KR+82" gets the Korean
            // list instead.
            var productList = getString(R.string.supported_product_list)

            if (code == "KR+82") {
                productList = getString(R.string.korea_supported_product_list)
            }

            val info = RegionModel(RegionModel.REGULAR_TYPE, id, code, fullCode, productList, false)

            // If two entries share a code, the later one overwrites the earlier.
            regionsByCode[code] = info
        }
    }

    private fun initView() {
        binding.recyclerView.apply {
            // A new adapter is built on every resume, so a region picked in SelectRegionActivity
            // shows up after returning here.
            adapter = ProductRecyclerViewAdapter(getItems(), object : OnItemClickListener<MassageProduct> {
                override fun onItemClick(item: MassageProduct) {
                    // The chosen product is saved before the branch, so it is stored even when the
                    // user lands on a Bluetooth or login screen.
                    settings.massageProduct = item

                    when (item.type) {
                        MassageType.HEAD -> {
                            // getDefaultAdapter can return null on devices without Bluetooth; the
                            // safe call plus == true treats that as disabled.
                            if (BluetoothAdapter.getDefaultAdapter()?.isBluetoothEnabled() == true) {
                                startService(Intent(this@ProductListActivity, UcrownService::class.java))
                                val intent = Intent(this@ProductListActivity, UcrownTutorialActivity::class.java)
                                // A negative request code makes startActivityForResult behave like
                                // startActivity, so no result comes back.
                                startActivityForResult(intent, -1)
                            } else {
                                val intent = Intent(this@ProductListActivity, UcrownBluetoothActivity::class.java)
                                startActivityForResult(intent, -1)
                            }
                        }
                        MassageType.HANDHELD -> {
                            // Three outcomes: a logged-in user opens the device list at once, a
                            // refreshable token starts an async refresh handled in observe, and
                            // otherwise the login screen opens.
                            if (settings.isLoggedIn()) {
                                UmobyUI.instance().openDeviceListingUI(true)
                            } else {
                                if (settings.canRefreshToken()) {
                                    vm.refreshIfNeeded()
                                } else {
                                    val intent = Intent(this@ProductListActivity, LoginActivity::class.java)
                                    startActivityForResult(intent, -1)
                                }
                            }
                        }
                        MassageType.LEG -> {
                            if (BluetoothAdapter.getDefaultAdapter()?.isBluetoothEnabled() == true) {
                                val intent = Intent(this@ProductListActivity, PairDevice::class.java)
                                startActivityForResult(intent, -1)
                            } else {
                                val intent = Intent(this@ProductListActivity, BluetoothRequestActivity::class.java)
                                startActivityForResult(intent, -1)
                            }
                        }
                    }
                }
            })

            setHasFixedSize(true)
        }

        // An unknown region yields null, which leaves the label empty.
        binding.tvRegion.text = regionsByCode[settings.region]?.region

        binding.clRegion.setOnClickListener {
            val intent = Intent(this, SelectRegionActivity::class.java)
            startActivityForResult(intent, -1)
        }
    }

    private fun observe() {
        // distinctUntilChanged drops consecutive equal states, so one refresh outcome opens one
        // screen.
        vm.refreshState
            .distinctUntilChanged()
            .observe(this) {
                // Only SUCCESS and FAILED act; any other state is ignored.
                when(it) {
                    RefreshState.SUCCESS -> {
                        UmobyUI.instance().openDeviceListingUI()
                    }
                    RefreshState.FAILED -> {
                        val intent = Intent(this, LoginActivity::class.java)
                        startActivityForResult(intent, -1)
                    }
                    else -> {}
                }
            }
    }

    /**
     * Returns a flat list of header strings and MassageProduct items, each header directly before
     * its product, in head, handheld, leg order; for example a list naming the uCrown and uSqueez
     * products gives [head header, uCrown, leg header, uSqueez]. Matching is a substring contains,
     * and an unknown region gives an empty list.
     */
    private fun getItems(): List<Any> {
        val items = mutableListOf<Any>()
        val productList = regionsByCode[settings.region]?.productList

        if (productList?.contains(getString(com.quaritec.ucrown.R.string.product_ucrown_smart)) == true) {
            items.add(getString(R.string.product_listing_kind_head_massager))
            items.add(MassageProduct(getString(com.quaritec.ucrown.R.string.product_ucrown_smart), MassageType.HEAD, ProductId.UCROWN))
        }

        if (productList?.contains(getString(com.quaritec.umoby.R.string.product_umoby_smart)) == true) {
            items.add(getString(R.string.product_listing_kind_hand_held_massager))
            items.add(MassageProduct(getString(com.quaritec.umoby.R.string.product_umoby_smart), MassageType.HANDHELD, ProductId.UMOBY))
        }

        if (productList?.contains(getString(R.string.product_usqueez3)) == true) {
            items.add(getString(R.string.product_listing_kind_leg_massager))
            items.add(MassageProduct(getString(R.string.product_usqueez3), MassageType.LEG, ProductId.USQUEEZ))
        }

        return items
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A second press inside the window closes the task and every activity in its affinity.
        if (doubleBackToExitPressedOnce) {
            finishAffinity()
            finishAndRemoveTask()

            super.onBackPressed()

            return
        }

        doubleBackToExitPressedOnce = true

        // The no-argument Handler uses the current thread's looper, here the main thread, to reset
        // the flag after 2000 ms.
        Handler().postDelayed(
            {
                doubleBackToExitPressedOnce = false
            }, 2000
        )
    }

    /**
     * Region List Json
     */
    private fun loadRegionJsonFromAsset(): String? {
        var json: String?
        try {
            // Reads the raw country_code resource into a buffer sized by available() and decodes
            // it as UTF-8; an IOException yields null.
            val inputStream = resources.openRawResource(R.raw.country_code)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }
}
