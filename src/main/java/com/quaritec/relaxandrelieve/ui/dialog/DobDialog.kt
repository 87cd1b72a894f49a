/*
 * Bottom-aligned dialog with year, month and day wheels that delivers the chosen date as a
 * formatted string when Done is pressed. Whenever the year or month changes, by wheel or by
 * setter, the day wheel is handed the current year and month so its days follow them. The callback
 * from setSelectedDateListener reads all three wheels at click time. Done runs it and then
 * dismisses, and dismiss drops it.
 */
package com.quaritec.relaxandrelieve.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.quaritec.relaxandrelieve.common.extension.formatDate
import com.quaritec.relaxandrelieve.databinding.LayoutDobPickerViewBinding
import java.time.LocalDate
import timber.log.Timber

class DobDialog(context: Context) : BaseDialog(context) {
    private val binding: LayoutDobPickerViewBinding =
        LayoutDobPickerViewBinding.inflate(LayoutInflater.from(context))
    private var listener: View.OnClickListener? = null
    init {
        setContentView(binding.root)
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }

        with(binding) {
            buttonDone.setOnClickListener {
                listener?.onClick(it)
                dismiss()
            }
            buttonCancel.setOnClickListener { dismiss() }
        }
        // Wires the wheel listeners once at construction. Without it, scrolling would update
        // neither the stored values nor the day wheel.
        updateDayWhenMonthYearChange()
    }

    var selectedYear: Int
        get() = binding.yearPickerView.selectedYear
        set(value) {
            binding.yearPickerView.selectedYear = value
            // Both the year and month setters resend the full year and month pair, so they may be
            // called in either order. Set selectedDay after them so that no later day-wheel update
            // follows it.
            binding.dayPickerView.setYearAndMonth(binding.yearPickerView.selectedYear,binding.monthPickerView.selectedMonth)
        }

    var selectedMonth:Int
        get() = binding.monthPickerView.selectedMonth
        set(value) {
            binding.monthPickerView.selectedMonth = value
            binding.dayPickerView.setYearAndMonth(binding.yearPickerView.selectedYear,binding.monthPickerView.selectedMonth)
        }

    var selectedDay:Int
        get() = binding.dayPickerView.selectedDay
        set(value) {
            binding.dayPickerView.selectedDay = value
        }

    fun setSelectedDateListener(action: (String) -> Unit) {
        listener = View.OnClickListener {
            action(
                formatDate(binding.dayPickerView.selectedDay, binding.monthPickerView.selectedMonth, binding.yearPickerView.selectedYear)
            )
        }
    }

    private fun updateDayWhenMonthYearChange() {
        // The position is zero-based, so position 0 becomes month 1 and position 11 becomes month
        // 12.
        binding.monthPickerView.setOnItemSelectedListener { _, _, position ->
            binding.monthPickerView.selectedMonth = position+1
            binding.dayPickerView.setYearAndMonth(binding.yearPickerView.selectedYear,binding.monthPickerView.selectedMonth)
            Timber.tag("Month").d("${binding.monthPickerView.selectedMonth}")
        }
        // Year and day labels are reduced to their digits before parsing, so a label "1990" gives
        // 1990. A label with no digits would make toInt throw.
        binding.yearPickerView.setOnItemSelectedListener { _, any, _ ->
            binding.yearPickerView.selectedYear = (any as String).filter { it.isDigit() }.toInt()
            binding.dayPickerView.setYearAndMonth(binding.yearPickerView.selectedYear,binding.monthPickerView.selectedMonth)
            Timber.tag("Year").d("${binding.yearPickerView.selectedYear}")
        }
        binding.dayPickerView.setOnItemSelectedListener { _, any, _ ->
            binding.dayPickerView.selectedDay = (any as String).filter { it.isDigit() }.toInt()
            Timber.tag("Day").d("${binding.dayPickerView.selectedDay}")
        }
    }

    /**
     * The newest selectable year is MIN_AGE years before now, and the oldest is MAX_AGE years
     * before now.
     */
    private fun limitDateRange() {
        val now = LocalDate.now()
        val year = now.year

        binding.yearPickerView.setYearFrame(year - MAX_AGE, year - MIN_AGE)
    }

    /**
     * Done invokes the callback before calling dismiss, so clearing it here does not stop that
     * delivery. A reused dialog needs the callback set again.
     */
    override fun dismiss() {
        listener = null
        super.dismiss()
    }
}
