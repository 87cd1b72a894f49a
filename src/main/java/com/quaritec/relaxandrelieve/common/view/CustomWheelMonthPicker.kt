/*
 * A wheel showing the month names from the month_values array, opened on the current month. Months
 * are 1-based: month m maps to wheel position m minus 1, and getCurrentMonth shifts Calendar's
 * 0-based month up by one.
 */
package com.quaritec.relaxandrelieve.common.view

import android.content.Context
import android.util.AttributeSet
import com.aigestudio.wheelpicker.WheelPicker
import com.aigestudio.wheelpicker.widgets.IWheelMonthPicker
import com.quaritec.relaxandrelieve.R
import java.util.Calendar

class CustomWheelMonthPicker : WheelPicker, IWheelMonthPicker {
    /**
     * Loaded on first use, which is the two-argument constructor.
     */
    private val monthData by lazy{
        resources.getStringArray(R.array.month_values)
    }

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val data = ArrayList<String?>()
        data.addAll(monthData)
        super.setData(data)
        selectedMonth = currentMonth
        updateSelectedMonth()
    }

    private var selectedMonth = 0

    override fun getCurrentMonth() = Calendar.getInstance().get(Calendar.MONTH) + 1

    override fun setSelectedMonth(month: Int) {
        selectedMonth = month
        updateSelectedMonth()
    }

    override fun getSelectedMonth() = selectedMonth

    private fun updateSelectedMonth() {
        setSelectedItemPosition(selectedMonth - 1)
    }

}
