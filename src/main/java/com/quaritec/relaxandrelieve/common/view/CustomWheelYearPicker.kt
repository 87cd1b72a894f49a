/*
 * A wheel of birth years for ages 5 to 100, defaulting to the youngest age. The two-argument
 * constructor fills labels from currentYear minus 100 up to currentYear minus 5, and a selected
 * year maps to its offset from the oldest year.
 */
package com.quaritec.relaxandrelieve.common.view

import android.content.Context
import android.util.AttributeSet
import com.aigestudio.wheelpicker.WheelPicker
import com.aigestudio.wheelpicker.widgets.IWheelYearPicker
import com.quaritec.relaxandrelieve.R
import java.time.LocalDate

private const val MIN_AGE = 5
private const val MAX_AGE = 100

class CustomWheelYearPicker : WheelPicker, IWheelYearPicker {
    private var selectedYear = 0
    private var currentYear = 0
    private var yearFrom = 0
    private var yearTo = 0


    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val data: MutableList<String> = ArrayList()
        currentYear = LocalDate.now().year
        yearFrom = currentYear - MAX_AGE
        yearTo = currentYear - MIN_AGE

        if (selectedYear == 0) {
            selectedYear = currentYear - MIN_AGE
        }
        // Index i minus yearFrom keeps labels in ascending order, 96 entries in all.
        for (i in yearFrom..yearTo) {
            data.add(i - yearFrom, "%d%s".format(i, resources.getString(R.string.year)))
        }
        super.setData(data)
        updateSelectedYear()
    }

    /**
     * Property syntax goes through setYearStart and setYearEnd, so this updates only the stored
     * bounds, not the label list.
     */
    override fun setYearFrame(start: Int, end: Int) {
        yearStart = start
        yearEnd = end
    }

    override fun getYearStart(): Int {
        return yearFrom
    }

    override fun setYearStart(start: Int) {
        yearFrom = start
    }

    override fun getYearEnd(): Int {
        return yearTo
    }

    override fun setYearEnd(end: Int) {
        yearTo = end
    }

    override fun getSelectedYear(): Int {
        return selectedYear
    }

    override fun setSelectedYear(year: Int) {
        selectedYear = year
        updateSelectedYear()
    }

    override fun getCurrentYear(): Int {
        return selectedYear
    }

    private fun updateSelectedYear() {
        // E.g. the default currentYear minus 5 lands on position 95, the last entry.
        setSelectedItemPosition(selectedYear - (currentYear - MAX_AGE))
    }
}
