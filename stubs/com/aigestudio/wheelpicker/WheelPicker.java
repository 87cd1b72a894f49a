/*
 * Stand-in for the wheel picker library (com.aigestudio.wheelpicker), which no registry here
 * serves: the members the app's pickers use, over a plain single-choice ListView. Tapping a row
 * selects it and reports it to the OnItemSelectedListener.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends ListView {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final List<Object> data = new ArrayList<>();
    private final ArrayAdapter<Object> adapter;
    private OnItemSelectedListener listener;
    private int selectedItemPosition;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, data);
        setAdapter(adapter);
        setChoiceMode(CHOICE_MODE_SINGLE);
        // Selection comes from a tap on a list row, and the listener fires at once. The library's
        // picker is a scrolling wheel that reports the item it settles on after a scroll.
        setOnItemClickListener((parent, view, position, id) -> {
            setSelectedItemPosition(position);
            if (listener != null) {
                listener.onItemSelected(this, data.get(position), position);
            }
        });
    }

    public List getData() {
        return data;
    }

    public void setData(List list) {
        if (list != data) {
            data.clear();
            data.addAll(list);
        }
        adapter.notifyDataSetChanged();
        setSelectedItemPosition(Math.min(selectedItemPosition, Math.max(0, data.size() - 1)));
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public int getCurrentItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        selectedItemPosition = position;
        setItemChecked(position, true);
        setSelection(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
