/*
 * Shows three seek bars that set acupressure levels for the fengChi/forehead, eyes/ears and temple
 * zones and sends each change to the device through PressureVM. When the view is created it seeds
 * each bar's position and thumb from the cached status in ucrownData, if there is one, and hides
 * the heating view when heating is off. Only after that does it attach listeners, which forward
 * the new level and show or hide the blinking guide overlay for that zone. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.pressure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.common.extension.startBlinking
import com.quaritec.relaxandrelieve.common.extension.stopBlinking
import com.quaritec.relaxandrelieve.databinding.FragmentPressureBinding
import com.quaritec.relaxandrelieve.interfaces.SimpleSeekBarOnChangeListener
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.ucrown.UcrownData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class PressureFragment : Hilt_PressureFragment() {

    companion object {
        fun newInstance() = PressureFragment()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * because of the !! below.
     */
    private var _binding: FragmentPressureBinding? = null
    private val binding get() = _binding!!
    private val vm by viewModels<PressureVM>()

    @Inject
    lateinit var ucrownData: UcrownData

    @Inject
    lateinit var settings: AppSettings

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPressureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // When status is null, the bars keep their layout defaults, the heating view keeps its
        // layout visibility, and the guides below are synced to those defaults.
        ucrownData.status?.let {
            binding.seekBarFengChi.progress = it.acupressure.fengChiForehead
            binding.seekBarEyesEars.progress = it.acupressure.eyes
            binding.seekBarTemple.progress = it.acupressure.temple

            // A value above zero picks the "on" thumb, so 0 gives seekbar_thumb_off and 3 gives
            // seekbar_thumb_on. Thumbs are set only here, so dragging a bar later does not switch
            // its drawable.
            binding.seekBarFengChi.thumb = ContextCompat.getDrawable(requireContext(), if (it.acupressure.fengChiForehead > 0) R.drawable.seekbar_thumb_on else R.drawable.seekbar_thumb_off)
            binding.seekBarEyesEars.thumb = ContextCompat.getDrawable(requireContext(), if (it.acupressure.eyes > 0) R.drawable.seekbar_thumb_on else R.drawable.seekbar_thumb_off)
            binding.seekBarTemple.thumb = ContextCompat.getDrawable(requireContext(), if (it.acupressure.temple > 0) R.drawable.seekbar_thumb_on else R.drawable.seekbar_thumb_off)

            val isHeatingOn = it.temperature.isTurnOn
            // isInvisible hides the view but keeps its space in the layout, so the rest of the
            // layout does not shift.
            binding.headWarmView.isInvisible = !isHeatingOn
        }

        // Listeners are attached after the progress values are seeded above, so seeding from the
        // cached status does not send commands back to the SDK.
        binding.seekBarFengChi.setOnSeekBarChangeListener(object: SimpleSeekBarOnChangeListener() {
            override fun onProgressChanged(progress: Int) {
                Timber.tag("uCrown - Fragment").d("onProgressChanged: $progress")
                vm.acuPressureFengChiForehead(progress)
                showOrHideFengChiAndForeheadGuide(progress)
            }
        })

        binding.seekBarEyesEars.setOnSeekBarChangeListener(object: SimpleSeekBarOnChangeListener() {
            override fun onProgressChanged(progress: Int) {
                Timber.tag("uCrown - Fragment").d("onProgressChanged: $progress")
                vm.acuPressureEyes(progress)
                showOrHideEyesAndEarsGuide(progress)
            }
        })

        binding.seekBarTemple.setOnSeekBarChangeListener(object : SimpleSeekBarOnChangeListener() {
            override fun onProgressChanged(progress: Int) {
                Timber.tag("uCrown - Fragment").d("onProgressChanged: $progress")
                vm.acuPressureTemple(progress)
                showOrHideTempleGuide(progress)
            }
        })

        // The guides must be synced by hand once, because the listeners were not attached yet when
        // progress was seeded.
        showOrHideFengChiAndForeheadGuide(binding.seekBarFengChi.progress)
        showOrHideEyesAndEarsGuide(binding.seekBarEyesEars.progress)
        showOrHideTempleGuide(binding.seekBarTemple.progress)
    }

    /**
     * Progress 0 hides the temple group and stops its blinking. Any positive level shows the group
     * and starts it blinking.
     */
    private fun showOrHideTempleGuide(progress: Int) {
        binding.groupTempleView.isVisible = progress > 0
        if (binding.groupTempleView.isVisible) {
            binding.groupTempleView.startBlinking(binding.root)
        } else {
            binding.groupTempleView.stopBlinking(binding.root)
        }
    }

    private fun showOrHideEyesAndEarsGuide(progress: Int) {
        binding.groupEyesView.isVisible = progress > 0
        if (binding.groupEyesView.isVisible) {
            binding.groupEyesView.startBlinking(binding.root)
        } else {
            binding.groupEyesView.stopBlinking(binding.root)
        }
    }

    private fun showOrHideFengChiAndForeheadGuide(progress: Int) {
        binding.groupFengChiView.isVisible = progress > 0
        binding.groupForeheadView.isVisible = progress > 0
        // Both groups get the same condition, so they are always shown and blinking together, or
        // hidden and stopped together.
        if (binding.groupFengChiView.isVisible && binding.groupForeheadView.isVisible) {
            binding.groupFengChiView.startBlinking(binding.root)
            binding.groupForeheadView.startBlinking(binding.root)
        } else {
            binding.groupFengChiView.stopBlinking(binding.root)
            binding.groupForeheadView.stopBlinking(binding.root)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy; a
        // later onCreateView inflates a fresh one.
        _binding = null
    }
}
