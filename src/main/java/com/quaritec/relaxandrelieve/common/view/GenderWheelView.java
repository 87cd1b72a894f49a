/*
 * Adapts WheelPicker's selection callback into a two-argument listener that receives the selected
 * index and its text.
 */
package com.quaritec.relaxandrelieve.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

/**
 * Wheel of gender labels; reports the chosen position and label, as CountryWheelView does for
 * countries.
 */
public class GenderWheelView extends WheelPicker {
    public interface WheelItemSelectedListener {
        void onItemSelected(int position, String label);
    }

    public GenderWheelView(Context context) {
        super(context);
    }

    public GenderWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnWheelItemSelectedListener(WheelItemSelectedListener listener) {
        // Each selected data item is cast to String, so the picker's data must hold Strings; a
        // null listener fails as soon as an item is selected.
        setOnItemSelectedListener((picker, data, position) -> listener.onItemSelected(position, (String) data));
    }
}
