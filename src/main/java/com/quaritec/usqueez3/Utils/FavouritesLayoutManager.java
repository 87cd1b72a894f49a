/*
 * Linear layout manager that pads both sides by half the parent width minus half the item width so
 * end items can sit centred; e.g. parent 1080 and item 432 give 324 px.
 */
package com.quaritec.usqueez3.Utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class FavouritesLayoutManager extends LinearLayoutManager {
    private int mParentWidth;
    private int mItemWidth;

    public FavouritesLayoutManager(final Context context, final int parentWidth, final int itemWidth)
    {
        super(context);
        mParentWidth = parentWidth;
        mItemWidth   = itemWidth;
    }

    @Override
    public int getPaddingLeft()
    {
        return Math.round(mParentWidth / 2f - mItemWidth / 2f);
    }

    @Override
    public int getPaddingRight()
    {
        return getPaddingLeft();
    }
}
