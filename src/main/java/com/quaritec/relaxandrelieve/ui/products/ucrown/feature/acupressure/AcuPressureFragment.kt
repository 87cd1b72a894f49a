/*
 * Drives the acupressure screen: a switch turns the device's scalp feature on or off, and a guide
 * view blinks while it is on. When the view is created, initView sets the switch, head-warm
 * indicator and guide from the current ucrownData.status snapshot and attaches the click listener.
 * initObservable then listens to the view model's scalp LiveData. A click updates the UI right
 * away, sends the command through the view model, and sets nextAcuPressureValue, which decides
 * whether later scalp updates are applied.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.acupressure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.quaritec.relaxandrelieve.common.extension.hide
import com.quaritec.relaxandrelieve.common.extension.isAnimating
import com.quaritec.relaxandrelieve.common.extension.show
import com.quaritec.relaxandrelieve.common.extension.startBlinking
import com.quaritec.relaxandrelieve.common.extension.stopBlinking
import com.quaritec.relaxandrelieve.databinding.FragmentAcuPressureBinding
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.ucrown.UcrownData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AcuPressureFragment : Hilt_AcuPressureFragment() {

    @Inject
    lateinit var settings: AppSettings

    private var _binding: FragmentAcuPressureBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private val vm: AcuPressureVM by viewModels()

    @Inject
    lateinit var ucrownData: UcrownData

    /**
     * While false, the scalp observer ignores every update, so device reports never change the
     * switch until the user has switched it on.
     */
    private var nextAcuPressureValue = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAcuPressureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated() {
        super.onViewCreated()
        initView()
        initObservable()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any binding access throws, so callbacks must not outlive the view.
        _binding = null
    }

    private fun initView() {
        // With a null status, the views keep their layout defaults, but the click listener is
        // still attached below.
        ucrownData.status?.let { status ->
            binding.switchAcuPressure.isChecked = status.scalp.isTurnOn
            binding.headWarmView.visibility =
                if (status.temperature.isTurnOn) View.VISIBLE else View.INVISIBLE
            when (status.scalp.isTurnOn) {
                true -> {
                    binding.acuPressureGuideView.show()
                    binding.acuPressureGuideView.startBlinking(binding.root)
                }

                false -> {
                    binding.acuPressureGuideView.stopBlinking(binding.root)
                    binding.acuPressureGuideView.hide()
                }
            }
        }

        binding.switchAcuPressure.setOnClickListener {
            // Reads the switch's already-toggled state, so true means the user just turned it on.
            when (binding.switchAcuPressure.isChecked) {
                true -> {
                    // The guide changes before the command is sent, so the UI does not wait for
                    // the device to confirm.
                    nextAcuPressureValue = true
                    binding.acuPressureGuideView.show()
                    binding.acuPressureGuideView.startBlinking(binding.root)
                    vm.turnOnScalp()
                }

                false -> {
                    nextAcuPressureValue = false
                    binding.acuPressureGuideView.stopBlinking(binding.root)
                    binding.acuPressureGuideView.hide()
                    vm.turnOffScalp()
                }
            }
        }
    }

    private fun initObservable() {
        vm.scalp.observe(viewLifecycleOwner) {
            if (nextAcuPressureValue) {
                binding.switchAcuPressure.isChecked = it.isTurnOn
                // Blinking starts only when the device reports on and no animation is running;
                // after a click the guide is already blinking, so it is not restarted.
                when (binding.acuPressureGuideView.isAnimating(binding.root)
                        .not() && it.isTurnOn) {
                    true -> binding.acuPressureGuideView.startBlinking(binding.root)
                    false -> {
                        val animating = binding.acuPressureGuideView.isAnimating(binding.root)
                        // Stops and hides only if the device reports off while blinking; off with
                        // no animation leaves the guide as it is.
                        if (it.isTurnOn.not() and animating) {
                            binding.acuPressureGuideView.stopBlinking(binding.root)
                            binding.acuPressureGuideView.hide()
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance() = AcuPressureFragment()
    }
}
