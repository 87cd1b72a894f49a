/*
 * Runs the control screen for a Ucrown device. It has a toolbar, a feature header with a blinking
 * status view and a minutes timer, and four feature buttons that swap fragments into containers.
 * State flows from UcrownViewModel streams (play state, time, temperature, scalp, acupressure,
 * user and sign-out responses) into the buttons and header, while clicks flow back as fragment
 * changes or vm.toggleTimer(). onCreate wires everything once. onResume refreshes the user,
 * redraws feature indicators from the injected UcrownData and, outside development mode, leaves
 * for the tutorial when the paired device is not connected.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.common.extension.bold
import com.quaritec.relaxandrelieve.common.extension.gone
import com.quaritec.relaxandrelieve.common.extension.hideProgressDialog
import com.quaritec.relaxandrelieve.common.extension.isDevelopment
import com.quaritec.relaxandrelieve.common.extension.removeAllFragment
import com.quaritec.relaxandrelieve.common.extension.replaceFragment
import com.quaritec.relaxandrelieve.common.extension.showFragment
import com.quaritec.relaxandrelieve.common.extension.startBlinking
import com.quaritec.relaxandrelieve.databinding.ActivityUcrownBinding
import com.quaritec.relaxandrelieve.navigation.launchNavigation
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.exceptions.NoInternetConnectionException
import com.quaritec.relaxandrelieve.shared.exceptions.NotLoggedInException
import com.quaritec.relaxandrelieve.shared.exceptions.RefreshTokenException
import com.quaritec.relaxandrelieve.shared.exceptions.StatusException
import com.quaritec.relaxandrelieve.shared.state.StatusValue
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.acupressure.AcuPressureFragment
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music.MusicFragment
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.pressure.PressureFragment
import com.quaritec.relaxandrelieve.ui.products.ucrown.feature.warm.WarmFragment
import com.quaritec.relaxandrelieve.ui.products.ucrown.tutorial.UcrownTutorialActivity
import com.quaritec.relaxandrelieve.ui.shared.ProductUnpairActivity
import com.quaritec.ucrown.UcrownData
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

private const val TAG = "Relax&Relieve"

@AndroidEntryPoint
class UcrownActivity : Hilt_UcrownActivity() {

    /**
     * Assigned by initAudioService during onCreate; as a lateinit it throws if read before that.
     */
    private lateinit var manager: AudioManager
    private var counter = 0
    /**
     * Last minutes value drawn in the header, starting at 0; the time observer compares against it
     * to skip redundant redraws.
     */
    private var time = 0

    /**
     * Unsynchronized lazy is enough because the binding is only touched from main-thread lifecycle
     * and view callbacks; first access happens in setContentView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityUcrownBinding.inflate(layoutInflater) }
    private val vm: UcrownViewModel by viewModels()

    @Inject lateinit var settings: AppSettings
    @Inject lateinit var ucrownData: UcrownData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The init steps run after setContentView, so every view they touch already belongs to the
        // inflated layout.
        initView()
        initObservable()
        initAudioService()
        initToolbarView()
        initFeatureView()
    }

    private fun initView() {
        binding.vFeatureHeader.vStatusBackground.startBlinking()

        // In development mode the progress dialog is hidden at once and the header is drawn from
        // the current time field, 0 on a fresh activity, instead of waiting for the first vm.time
        // emission.
        if (isDevelopment()) {
            binding.layoutProgressDialog.progressDialog.visibility = View.GONE
            binding.vFeatureHeader.textViewTime.bold(time.toString())
            binding.vFeatureHeader.tvTimeStatus.text = String.format(
                resources.getString(R.string.progress_status),
                time,
                resources.getString(R.string.progress_mins),
                resources.getString(R.string.progress_label)
            )
            binding.vFeatureHeader.textViewTimeLabel.text = resources.getString(R.string.progress_mins)
        }
    }

    @SuppressLint("CheckResult")
    private fun initObservable() {
        // The Rx subscription is handed to addDisposable, which is why the unused-result lint
        // warning is suppressed.
        vm.isPlaying.subscribe { isPlaying ->
            binding.buttonMusic.setFeatureMusicIcon(isPlaying)
        }.let { addDisposable(it) }

        // Every emission hides the progress dialog, even a repeated one, but only a changed value
        // redraws: with time 5, an emission of 5 returns early, while 6 stores 6 and rewrites all
        // three header texts.
        vm.time.observe(this) { stateTime ->
            binding.layoutProgressDialog.progressDialog.gone()
            if (time == stateTime)
                return@observe
            time = stateTime
            binding.vFeatureHeader.textViewTime.bold(time.toString())
            // progress_status is filled with three arguments in this order: the minutes number,
            // the minutes unit string, then the label string.
            binding.vFeatureHeader.tvTimeStatus.text = String.format(
                resources.getString(R.string.progress_status),
                time,
                resources.getString(R.string.progress_mins),
                resources.getString(R.string.progress_label)
            )
            binding.vFeatureHeader.textViewTimeLabel.text = resources.getString(R.string.progress_mins)
        }

        vm.temperature.observe(this) { temperature ->
            binding.buttonWarm.setFeatureOnVisible(temperature.isTurnOn)
        }

        // The mapping is crosswise: scalp state lights buttonAcupressure, and acupressure state
        // lights buttonPressure.
        vm.scalp.observe(this) { scalp ->
            binding.buttonAcupressure.setFeatureOnVisible(scalp.isTurnOn)
        }

        vm.acupressure.observe(this) { acupressure ->
            binding.buttonPressure.setFeatureOnVisible(acupressure.isTurnOn)
        }

        vm.userResponseObservable.observe(this) { response ->
            if (response.success) {
                hideProgressDialog()
            } else {
                // Three failures clear AppSettings and open login: a refresh-token or
                // not-logged-in exception, an HTTP 401, or a StatusException carrying
                // AUTHORIZATION_ERROR; any other HTTP code or status is only logged.
                when (val error = response.throwable) {
                    is RefreshTokenException,
                    is NotLoggedInException ->
                    {
                        settings.clear()
                        showLoginPage()
                    }
                    is HttpException -> {
                        if (error.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            settings.clear()
                            showLoginPage()
                        } else
                            Timber.tag(TAG).d("Other HttpException : $error")
                    }
                    is StatusException -> {
                        when (error.statusValue) {
                            StatusValue.AUTHORIZATION_ERROR -> {
                                settings.clear()
                                showLoginPage()
                            }
                            else -> Timber.tag(TAG).d(error.toString())
                        }
                    }
                    // A failed response with no throwable, or one caused by lost connectivity, is
                    // ignored without logging.
                    null, is NoInternetConnectionException -> Unit
                    else -> Timber.tag(TAG).d(error.toString())
                }
            }
        }

        // Any sign-out emission goes straight to login; settings are not cleared in this branch.
        vm.signOutResponseObservable.observe(this) {
            showLoginPage()
        }
    }

    @SuppressLint("CheckResult")
    private fun initFeatureView() {
        // Warm is the starting feature, matching buttonWarm being selected below.
        replaceFragment(R.id.fragment_container, WarmFragment.newInstance())

        // throttleFirst lets only the first click in each 500 ms window through: clicks at 0, 200
        // and 600 ms run the handler at 0 and 600.
        binding.buttonWarm.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            updateNavigationButton()
            binding.buttonWarm.isSelected = true
            // Every existing fragment is removed before the new one is added, so only one feature
            // screen is shown at a time.
            removeAllFragment()
            replaceFragment(R.id.fragment_container, WarmFragment.newInstance())
        }

        binding.buttonAcupressure.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            updateNavigationButton()
            binding.buttonAcupressure.isSelected = true
            removeAllFragment()
            replaceFragment(R.id.fragment_container, AcuPressureFragment.newInstance())
        }

        binding.buttonPressure.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            updateNavigationButton()
            binding.buttonPressure.isSelected = true
            removeAllFragment()
            replaceFragment(R.id.fragment_container, PressureFragment.newInstance())
        }

        binding.buttonMusic.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            updateNavigationButton()
            binding.buttonMusic.isSelected = true
            removeAllFragment()
            // Music is shown in its own container, fragment_container_music, through showFragment
            // rather than replacing fragment_container.
            showFragment(R.id.fragment_container_music, MusicFragment.newInstance())
        }

        binding.buttonWarm.isSelected = true
        // The timer button only forwards to the view model; the header changes when vm.time emits
        // a new value.
        binding.vFeatureHeader.buttonTime.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            vm.toggleTimer()
        }
    }

    private fun initToolbarView() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            // The home slot shows a menu icon, and its click opens navigation instead of going up.
            setHomeAsUpIndicator(R.drawable.ic_baseline_menu_24)
        }
        binding.toolbar.setNavigationOnClickListener {
            launchNavigation()
        }
    }

    private fun initAudioService() {
        manager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * Clears all four selections; each click handler then selects its own button, so exactly one
     * stays selected.
     */
    private fun updateNavigationButton() {
        binding.buttonWarm.isSelected = false
        binding.buttonAcupressure.isSelected = false
        binding.buttonPressure.isSelected = false
        binding.buttonMusic.isSelected = false

    }

    /**
     * Reads the cached device status; with a null status the indicators keep their current state.
     * It uses the same crosswise mapping as the observers.
     */
    private fun updateFeatureOnView() {
        ucrownData.status?.let { status ->
            binding.buttonPressure.setFeatureOnVisible(status.acupressure.isTurnOn)
            binding.buttonWarm.setFeatureOnVisible(status.temperature.isTurnOn)
            binding.buttonAcupressure.setFeatureOnVisible(status.scalp.isTurnOn)
        }
    }

    override fun onResume() {
        super.onResume()
        // The result of each refresh arrives through userResponseObservable.
        vm.getUser()

        updateFeatureOnView()

        if (!isDevelopment()) {
            // With no paired device the screen stays. A paired but disconnected device opens the
            // tutorial in a cleared task, and this activity finishes.
            val pairedDevice = vm.getPairedBluetoothLeDevice() ?: return
            if (!vm.isConnected(pairedDevice)) {
                Intent(this, UcrownTutorialActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    // A negative request code means no result is delivered back, so this behaves
                    // like startActivity.
                    @Suppress("DEPRECATION")
                    startActivityForResult(this, -1)
                    finish()
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Development mode finishes before the default back handling. Otherwise back only opens
        // ProductUnpairActivity and this activity stays in place.
        if (isDevelopment()) {
            finish()
            super.onBackPressed()
        } else {
            Intent(this, ProductUnpairActivity::class.java).apply {
                @Suppress("DEPRECATION")
                startActivityForResult(this, -1)
            }
        }
    }
}
