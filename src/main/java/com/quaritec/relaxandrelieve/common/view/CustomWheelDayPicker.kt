/*
 * A wheel listing the days of one month as numbered labels, opened on the current month with today
 * selected. A day number maps to wheel position day minus 1, and setYearAndMonth clears and
 * rebuilds the list from a 1-based month so the day count follows the chosen month.
 */
package com.quaritec.relaxandrelieve.common.view

import android.content.Context
import android.util.AttributeSet
import com.aigestudio.wheelpicker.WheelPicker
import com.aigestudio.wheelpicker.widgets.IWheelDayPicker
import com.quaritec.relaxandrelieve.R
import java.time.LocalDate
import java.util.Calendar

class CustomWheelDayPicker : WheelPicker, IWheelDayPicker {
    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        val dayOfMonth = LocalDate.now().dayOfMonth
        // Calendar months are 0-based, hence the minus 1 on java.time's 1-based month value.
        val dayData = getDayList(LocalDate.now().year,LocalDate.now().month.value - 1)
        if (selectedDay == 0) {
            selectedDay = dayOfMonth
        }
        super.setData(dayData)
        updateSelectedDay()
    }

    private var selectedDay = 0

    /**
     * Day 15 selects position 14.
     */
    private fun updateSelectedDay() {
        setSelectedItemPosition(selectedDay - 1)
    }

    override fun setYear(year: Int) {
    }

    override fun setYearAndMonth(year: Int, month: Int) {
        super.getData().clear()
        super.setData(getDayList(year, month - 1))
    }

    override fun getSelectedDay(): Int {
        return selectedDay
    }

    override fun setSelectedDay(day: Int) {
        selectedDay = day
        updateSelectedDay()
    }

    override fun getCurrentDay() = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    override fun getMonth() = 2
    override fun getYear() = 1
    override fun setMonth(month: Int) {

    }

    /**
     * Takes a 0-based Calendar month; e.g. February of a leap year (month index 1) yields 29
     * labels, each the day number followed by the day string.
     */
    private fun getDayList(year:Int,month: Int): List<String> {
        val max = Calendar.getInstance().also {
            // Setting day 1 before year and month keeps a current day such as 31 from rolling the
            // date into the next month before the maximum is read.
            it[Calendar.DAY_OF_MONTH] = 1
            it[Calendar.YEAR] = year
            it[Calendar.MONTH] = month
        }.getActualMaximum(Calendar.DAY_OF_MONTH)

        val result = ArrayList<String>()
        for (i in 1..max) {
            result.add(i - 1, "%s%s".format(i, resources.getString(R.string.day)))
        }
        return result
    }
}
