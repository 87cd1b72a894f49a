/*
 * Shows and edits the device's warming temperature. When the view is created, it reads the current
 * status from UcrownData to set the switch, both views and the label, and turns the reported value
 * into a 1-based picker position. Picker scrolls and value changes each start a 200 ms timer held
 * in the CompositeDisposable, and these timers call updateTemperature. Clicking the switch sends
 * either the selected temperature or a turn-off through WarmVM. The timers are cleared in
 * onDestroyView before the binding is dropped.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.warm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.common.extension.hide
import com.quaritec.relaxandrelieve.common.extension.show
import com.quaritec.relaxandrelieve.common.extension.toJson
import com.quaritec.relaxandrelieve.databinding.FragmentWarmBinding
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.ucrown.UcrownData
import com.shawnlin.numberpicker.NumberPicker
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class WarmFragment : Hilt_WarmFragment() {

    private var _binding: FragmentWarmBinding? = null
    /**
     * Throws if read while _binding is null, so it may only be used between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var settings: AppSettings

    private val vm: WarmVM by viewModels()

    @Inject
    lateinit var ucrownData: UcrownData

    /**
     * Each entry is parsed with toInt, so every string must be an integer; picker position n reads
     * entry n - 1.
     */
    private val temperatureData by lazy { resources.getStringArray(R.array.temperature_values) }

    /**
     * A 1-based picker position; it stays 5 when the reported temperature matches no entry.
     */
    private var temperatureIndex = 5
    /**
     * The last scroll state from the picker; value-change timers send only when this is idle, so
     * values passed mid-drag are skipped.
     */
    var updatedState: Int? = 0

    /**
     * Cleared rather than disposed, so pending timers stop before the binding goes null while the
     * container can still take new timers.
     */
    private val disposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWarmBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        disposable.clear()
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated() {
        super.onViewCreated()
        ucrownData.status?.let { status ->
            binding.switchWarm.isChecked = status.temperature.isTurnOn
            Timber.tag("Relax&Relieve").d(settings.toJson())

            // For example, with entries 38, 40, 42 and a reported 40, the match at index 1 gives
            // picker position 2.
            temperatureData.forEachIndexed { index, v ->
                if (status.temperature.value == v.toInt()) temperatureIndex = index + 1
            }

            val value = status.temperature.value

            if (status.temperature.isTurnOn) binding.groupWarmView.show() else binding.groupWarmView.hide()

            binding.textViewTemperature.text =
                String.format(Locale.getDefault(), "%d%s", value, "℃")


            if (status.temperature.isTurnOn) binding.headWarmView.show() else binding.headWarmView.hide()
        }


        binding.numberPickerTemperature.setOnScrollListener { view, scrollState ->
            // State 0 - 드래그 멈춤
            updatedState = scrollState
            // Once a drag settles, the picker's current value is applied 200 ms later, even if no
            // value-change timer sent it.
            if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE)
                disposable.add(
                    Observable.timer(200, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            updateTemperature(binding.numberPickerTemperature.value)
                        }
                )
        }

        binding.numberPickerTemperature.setOnValueChangedListener { numberPicker, oldVal, newVal ->
            disposable.add(
                Observable.timer(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (updatedState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
                            updateTemperature(newVal)
                        }
                    }
            )
        }

        // The range is set before displayedValues and the value, so that the value set at the end
        // lies within 1..size.
        binding.numberPickerTemperature.minValue = 1

        binding.numberPickerTemperature.maxValue = temperatureData.size

        binding.numberPickerTemperature.displayedValues = temperatureData
        binding.numberPickerTemperature.value = temperatureIndex


        // Only shows or hides the views; commands are sent from the click listener, so setting
        // isChecked in code sends nothing.
        binding.switchWarm.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.headWarmView.show()
                binding.groupWarmView.show()
            } else {
                binding.headWarmView.hide()
                binding.groupWarmView.hide()
            }
        }
        binding.switchWarm.setOnClickListener {
            if (binding.switchWarm.isChecked) {
                // The picker value is 1-based, hence the - 1 when indexing the array.
                val temperature = temperatureData[binding.numberPickerTemperature.value - 1].toInt()
                vm.temperature(temperature)
                updateTemperature(binding.numberPickerTemperature.value)
            } else {
                vm.turnOffTemperature()
            }
        }
    }

    /**
     * Takes a 1-based picker position and updates the label every time, but sends the command only
     * while the switch is on.
     */
    fun updateTemperature(i: Int) {
        temperatureIndex = i
        val temperature = temperatureData[i - 1].toInt()
        binding.textViewTemperature.text =
            String.format(Locale.getDefault(), "%d%s", temperature, "℃")
        if (binding.switchWarm.isChecked) vm.temperature(temperature)
    }

    companion object {
        fun newInstance(): WarmFragment = WarmFragment()
    }
}
