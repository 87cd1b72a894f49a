/* Stand-in for the wheel picker library's year picker interface: the members the app implements. */
package com.aigestudio.wheelpicker.widgets;

public interface IWheelYearPicker {
    void setYearFrame(int start, int end);

    int getYearStart();

    void setYearStart(int start);

    int getYearEnd();

    void setYearEnd(int end);

    int getSelectedYear();

    void setSelectedYear(int year);

    int getCurrentYear();
}
