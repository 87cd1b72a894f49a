/*
 * Shows nearby Wi-Fi access points and opens the setup screen for the one the user taps. A scan
 * starts in onCreate and again on each swipe to refresh; its listener toggles the loading state on
 * the view and pushes the non-blank results into the adapter. Taps reach the activity through a
 * PublishSubject shared with the adapter, are throttled, stored in settings and passed on as a
 * Parcelable. The subscription made at construction is disposed in onDestroy.
 */
package com.quaritec.umoby.ui.accesspoint

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import com.quaritec.core.data.model.WifiInfo
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.umoby.UmobyClient
import com.quaritec.umoby.common.callback.ScanListener
import com.quaritec.umoby.ui.UmobyUI
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class UmobyAPListActivity : Hilt_UmobyAPListActivity() {
    @Inject
    lateinit var settings: AppSettings
    /**
     * Lazy, so the view is built with this activity as its context only when onCreate first reads
     * it.
     */
    private val view by lazy { UmobyAPListView(this) }
    private var apListAdapter: UmobyWifiListAdapter
    private val itemClickSource = PublishSubject.create<WifiInfo>()
    private val itemClickObserver: Disposable

    init {
        // throttleFirst lets the first tap through and drops the rest for one second; for example,
        // taps at 0.0s, 0.4s and 1.2s open the setup screen twice, for the taps at 0.0s and 1.2s.
        itemClickObserver = itemClickSource.throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                settings.wifiInfo = it
                UmobyUI.instance().openConfigUI(
                    "ap-setup",
                    options = Bundle().apply { putParcelable("wifi-info", it) }
                )
            }
        apListAdapter = UmobyWifiListAdapter(
            itemClickSource = itemClickSource
        )
    }

    /**
     * setContentView comes first so initView and the scan's onStart callback work on the attached
     * view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(view)
        initView()
        initRequest()
    }

    override fun onDestroy() {
        super.onDestroy()
        itemClickObserver.dispose()
    }

    private fun initView() {
        // The back arrow opens the product list through UmobyUI instead of only closing this
        // screen.
        view.toolbar.setNavigationOnClickListener {
            UmobyUI.instance().openProductListUI()
        }

        view.recyclerView.apply {
            adapter = apListAdapter
            addItemDecoration(DividerItemDecoration(this@UmobyAPListActivity, DividerItemDecoration.VERTICAL))
            setHasFixedSize(true)
        }

        // Each pull starts a new scan through the same path as onCreate.
        view.swipeRefreshLayout.setOnRefreshListener { initRequest() }
    }

    private fun initRequest() {
        UmobyClient.instance()
            .startAPScan(10_000, object : ScanListener<List<WifiInfo>> {
                override fun onStart() {
                    view.showLoadingView()
                }

                override fun onStop() {
                    view.hideLoadingView()
                }

                override fun onResult(result: Result<List<WifiInfo>>) {
                    // A failed scan leaves the list unchanged; on success, blank SSIDs are
                    // dropped, so ["Home", " ", "Office"] becomes ["Home", "Office"].
                    if (result.isSuccess) {
                        result.getOrNull()?.let {
                            apListAdapter.update(
                                it.filter { info -> info.ssid.isNotBlank() }
                                    .toMutableList()
                            )
                        }
                    }
                }
            })
    }
}
