/* Stand-in for the wheel picker library's month picker interface: the members the app implements. */
package com.aigestudio.wheelpicker.widgets;

public interface IWheelMonthPicker {
    int getSelectedMonth();

    void setSelectedMonth(int month);

    int getCurrentMonth();
}
