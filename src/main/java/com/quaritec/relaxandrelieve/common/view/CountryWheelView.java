/*
 * A vertical picker over a list of Country entries, built on ListView. The adapter pads the list
 * with mWheelSize / 2 blank rows at each end, or repeats it over Integer.MAX_VALUE rows in cycle
 * mode, so the middle row of a window mWheelSize rows tall holds the choice. When scrolling stops,
 * the scroll listener snaps to whole rows. On every scroll step, refreshItems finds the centre
 * row, notifies the listener and recolours and fades the rows around it. initView sizes the view
 * from one measured row and installs a background with bands and divider lines. Most setters then
 * call initView or resetItems again.
 */
package com.quaritec.relaxandrelieve.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quaritec.relaxandrelieve.R;
import com.quaritec.relaxandrelieve.data.local.Country;

import java.util.ArrayList;
import java.util.List;

public class CountryWheelView extends ListView {

    public static final String TAG = "CountryWheelView";

    private int dividerColor;// 分割线颜色
    private int dividerHeight = 2;// 分割线高度

    private int solidColor;// 非选中区域背景色
    /**
     * -1 as an ARGB color int is 0xFFFFFFFF, opaque white.
     */
    private int seletedSolidColor = -1;// 选中区域背景色

    private static final int COLOR_DIVIDER_DEFALUT = 0;
    private static final int HEIGHT_DIVIDER_DEFAULT = 2;
    private static final int COLOR_SOLID_SELET_DEFAULT = -1;
    private static final int COLOR_SOLID_DEFAULT = 0;
    private static final int WHEEL_SIZE_DEFAULT = 3;

    private int mItemLayoutId;
    private int mLabelSelectColor = Color.parseColor("#514244");
    private int mLabelColor = Color.WHITE;
    private int mItemLabelTvId;
    private int mItemLabel2TvId;

    /**
     * Pixel height of one row, set by measureHeight inside initView; it stays 0 until initView
     * first runs.
     */
    private int mItemHeight;

    private Handler mHandler;

    private CycleWheelViewAdapter mAdapter;

    private WheelItemSelectedListener mItemSelectedListener;

    /**
     * Adapter position of the centre row, counting the blank rows at the top. The value 0 means
     * not yet computed, and getSelection replaces it with mWheelSize / 2.
     */
    private int mCurrentPositon;

    /**
     * Alpha factor per row of distance from the centre: with 0.7, a row two away gets 0.7^2 =
     * 0.49.
     */
    private float mAlphaGradual = 0.7f;

    private int mWheelSize = WHEEL_SIZE_DEFAULT;

    private boolean cylceEnable;

    /**
     * Kept by reference for selection lookups; the adapter holds its own copy for drawing rows.
     */
    private List<Country> countries;

    public CountryWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountryWheelView(Context context) {
        super(context);
        init();
    }

    public CountryWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public interface WheelItemSelectedListener {
        void onItemSelected(int position, Country country);
    }

    private void init() {
        // This handler is bound to the thread that builds the view, and setSelection posts through
        // it.
        mHandler = new Handler();
        // 默认布局样式
        mItemLayoutId = R.layout.layout_item_country_code_view;
        mItemLabelTvId = R.id.countryCodeView;
        mItemLabel2TvId = R.id.countryNameView;
        mAdapter = new CycleWheelViewAdapter();

        setVerticalScrollBarEnabled(false);
        setScrollingCacheEnabled(false);
        setCacheColorHint(Color.TRANSPARENT);
        setFadingEdgeLength(0);
        // No glow at the ends.
        setOverScrollMode(OVER_SCROLL_NEVER);
        // A height of 0 turns off ListView's own dividers; the background drawable draws the lines
        // instead.
        setDividerHeight(COLOR_DIVIDER_DEFALUT);
        setAdapter(mAdapter);

        setOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    // Child 0 is the top visible row, and its y is negative by how far it has
                    // scrolled out above the top.
                    View itemView = getChildAt(0);
                    if (itemView != null) {
                        float y = itemView.getY();
                        if (y == 0)
                            return;
                        // Snap to the nearest item
                        if (Math.abs(y) < mItemHeight / 2) {
                            CountryWheelView.this.smoothScrollBy(getDistance(y), 50);
                        } else {
                            CountryWheelView.this.smoothScrollBy(getDistance(y + mItemHeight), 50);
                        }
                    }
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // This runs on every scroll step, including the snapping scrolls, so the highlight
                // follows the wheel as it moves.
                refreshItems();
            }
        });

    }

    /**
     * Turns a gap in pixels into one snap step. Up to 2 px is taken whole; under 12 px moves 2 px
     * with the same sign; larger gaps move a sixth, truncated toward zero. Examples: 30 -> 5, 7 ->
     * 2, -1.5 -> -1.
     */
    private int getDistance(float distance) {
        if (Math.abs(distance) <= 2) {
            return (int) distance;
        }
        if (Math.abs(distance) < 12) {
            return distance > 0 ? 2 : -2;
        }
        return (int) (distance / 6);
    }

    private void refreshItems() {
        int size = mWheelSize / 2;
        int firstVisiblePosition = getFirstVisiblePosition();
        if (getChildAt(0) != null) {
            int currentPositon;
            // The centre row is size rows below the first visible one, or one row further once
            // more than half of the top row has scrolled out. Example with wheel 5, first visible
            // 10, y = -50 and height 80: 10 + 2 + 1 = 13.
            if (Math.abs(getChildAt(0).getY()) <= mItemHeight / 2) {
                currentPositon = firstVisiblePosition + size;
            } else {
                currentPositon = firstVisiblePosition + size + 1;
            }

            // The listener and the recolouring fire only when the centre row changes. getSelection
            // reads the mCurrentPositon value just assigned.
            if (currentPositon != mCurrentPositon) {
                mCurrentPositon = currentPositon;
                if (mItemSelectedListener != null) {
                    mItemSelectedListener.onItemSelected(getSelection(), getSelectedCountry());
                }
                resetItems(firstVisiblePosition, mCurrentPositon, size);
            }

        }
    }

    /**
     * Walks from size + 1 rows above the centre up to, but not including, size + 1 rows below it;
     * for centre 13 and size 2 that is 10 to 14. Each adapter position maps to a child by
     * subtracting firstVisiblePosition, and positions with no child on screen are skipped.
     */
    private void resetItems(int firstVisiblePosition, int currentPositon, int size) {
        for (int i = currentPositon - size - 1; i < currentPositon + size + 1; i++) {
            View itemView = getChildAt(i - firstVisiblePosition);
            if (itemView != null) {
                TextView itemText = itemView.findViewById(mItemLabelTvId);
                // The second label may be absent from a custom layout, so it is null-checked; the
                // first label must exist.
                TextView itemText2 = itemView.findViewById(mItemLabel2TvId);
                if (currentPositon == i) {
                    itemText.setTextColor(mLabelSelectColor);
                    if (itemText2 != null) itemText2.setTextColor(mLabelSelectColor);
                    itemView.setAlpha(1.0f);
                } else {
                    itemText.setTextColor(mLabelColor);
                    if (itemText2 != null) itemText2.setTextColor(mLabelColor);
                    int abs = Math.abs(i - currentPositon);
                    // Alpha falls off as mAlphaGradual raised to the row's distance from the
                    // centre.
                    itemView.setAlpha((float) Math.pow(mAlphaGradual, (double) abs));
                }
            }
        }
    }

    public class CycleWheelViewAdapter extends BaseAdapter {
        /**
         * setData fills this list, separate from the outer countries field; getView reads only
         * this one.
         */
        private List<Country> countries = new ArrayList<>();

        public void setData(List<Country> list) {
            // Clearing before copying means a null list leaves the adapter empty instead of
            // keeping old entries.
            countries.clear();
            if (list != null) {
                countries.addAll(list);
            }
        }

        @Override
        public int getCount() {
            if (cylceEnable) {
                return Integer.MAX_VALUE;
            }
            // Example: 10 countries with wheel size 5 give 14 rows: 2 blank rows, the 10
            // countries, then 2 blank rows.
            return countries.size() + mWheelSize - 1;
        }

        @Override
        public Object getItem(int i) {
            return "";
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public boolean isEnabled(int position) {
            // Rows cannot be clicked or selected by touch; the choice comes only from scroll
            // position.
            return false;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(mItemLayoutId, null);
            }
            TextView countryNameView = view.findViewById(mItemLabel2TvId);
            TextView countryCodeView = view.findViewById(mItemLabelTvId);

            // Padding rows above and below the list stay blank
            if (i < mWheelSize / 2 || (!cylceEnable && i >= mWheelSize / 2 + countries.size())) {
                countryCodeView.setText("");
                if (countryNameView != null) countryNameView.setText("");
                view.setVisibility(INVISIBLE);
            } else {
                // Example with wheel 3 and 4 countries: row 6 shows country (6 - 1) % 4 = 1.
                Country data = countries.get((i - mWheelSize / 2) % countries.size());
                if (countryNameView != null) countryNameView.setText(data.getFullName());
                countryCodeView.setText(String.format("+%s", data.getCode()));
                view.setVisibility(VISIBLE);
            }
            return view;
        }
    }

    public void setCountries(List<Country> list) {
        this.countries = list;
        mAdapter.setData(list);
        mAdapter.notifyDataSetChanged();

        // initView measures the row height again, resizes the view and reloads the adapter with
        // this list.
        initView();
    }

    public void setOnWheelItemSelectedListener(WheelItemSelectedListener mItemSelectedListener) {
        this.mItemSelectedListener = mItemSelectedListener;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public void setCycleEnable(boolean cylceEnable) {
        if (this.cylceEnable != cylceEnable) {
            this.cylceEnable = cylceEnable;
            mAdapter.notifyDataSetChanged();
            // Reapplying the current index moves it into the middle of the virtual list when
            // cycling starts, or back to a plain position when it stops.
            setSelection(getSelection());
        }
    }

    @Override
    public void setSelection(int position) {
        // The posted call runs later on the handler's thread, and getPosition reads the cycle flag
        // at that moment. super.setSelection puts the row at the top, so the centre shows country
        // index position.
        mHandler.post(() -> CountryWheelView.super.setSelection(getPosition(position)));
    }

    private int getPosition(int position) {
        if (countries == null || countries.size() == 0) {
            return 0;
        }
        if (cylceEnable) {
            // Start in the middle of the virtual list, aligned to a full cycle
            return position + (Integer.MAX_VALUE / 2) / countries.size() * countries.size();
        }
        return position;
    }

    public int getSelection() {
        if (mCurrentPositon == 0) {
            mCurrentPositon = mWheelSize / 2;
        }
        // Example with wheel 5, centre 13 and 8 countries: (13 - 2) % 8 = 3. countries must be set
        // and non-empty, because the modulo divides by its size.
        return (mCurrentPositon - mWheelSize / 2) % countries.size();
    }

    public Country getSelectedCountry() {
        int selection = getSelection();
        // A negative index becomes 0. Any exception from the lookup, such as an index past the
        // end, yields null.
        selection = selection < 0 ? 0 : selection;
        try {
            return countries.get(selection);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 设置item布局
     */
    public void setWheelItemLayout(int itemLayoutId, int itemLabelTvId) {
        // Only the first label id is replaced, and the second keeps its value. A new adapter is
        // built so rows are inflated from the new layout, and initView re-measures the row height.
        mItemLayoutId = itemLayoutId;
        mItemLabelTvId = itemLabelTvId;
        mAdapter = new CycleWheelViewAdapter();
        mAdapter.setData(this.countries);
        setAdapter(mAdapter);
        initView();
    }

    public void setLabelColor(int textColor) {
        mLabelColor = textColor;
        // Recolours the rows already on screen right away instead of waiting for the next scroll.
        resetItems(getFirstVisiblePosition(), mCurrentPositon, mWheelSize / 2);
    }

    public void setLabelSelectColor(int labelSelectColor) {
        this.mLabelSelectColor = labelSelectColor;
        resetItems(getFirstVisiblePosition(), mCurrentPositon, mWheelSize / 2);
    }

    public void setAlphaGradual(float alphaGradual) {
        this.mAlphaGradual = alphaGradual;
        resetItems(getFirstVisiblePosition(), mCurrentPositon, mWheelSize / 2);
    }

    public void setWheelSize(int wheelSize) throws CycleWheelViewException {
        // Only odd sizes of 3 or more are accepted, which leaves one centre row with equal rows
        // above and below.
        if (wheelSize < WHEEL_SIZE_DEFAULT || wheelSize % 2 != 1) {
            throw new CycleWheelViewException("Wheel Size Error , Must Be 3,5,7,9...");
        }
        this.mWheelSize = wheelSize;
        initView();
    }

    public void setSolid(int solid, int seletedSolid) {
        solidColor = solid;
        seletedSolidColor = seletedSolid;
        initView();
    }

    public void setDivider(int dividerColor, int dividerWidth) {
        this.dividerColor = dividerColor;
        // No redraw is requested here; the background drawable reads both fields each time it
        // draws.
        this.dividerHeight = dividerWidth;

    }

    public class CycleWheelViewException extends Exception {
        private static final long serialVersionUID = 1L;

        public CycleWheelViewException(String msg) {
            super(msg);
        }
    }

    private void initView() {
        mItemHeight = measureHeight();
        // Example: 80 px rows with wheel size 5 make the view 400 px tall. getLayoutParams must be
        // non-null by this point.
        getLayoutParams().height = mItemHeight * mWheelSize;
        mAdapter.setData(countries);
        mAdapter.notifyDataSetChanged();
        setBackgroundDrawable(new Drawable() {

            @Override
            public void setColorFilter(ColorFilter colorFilter) {

            }

            @Override
            public void setAlpha(int alpha) {

            }

            @Override
            public int getOpacity() {
                return 0;
            }

            @Override
            public void draw(Canvas canvas) {
                int currentW = getWidth();

                // New paints are built on every draw from the current fields, so colour and
                // divider changes appear on the next redraw.
                Paint dividerPaint = new Paint();
                dividerPaint.setColor(dividerColor);
                dividerPaint.setStrokeWidth(dividerHeight);

                Paint solidSeletedPaint = new Paint();
                solidSeletedPaint.setColor(seletedSolidColor);

                Paint solidPaint = new Paint();
                solidPaint.setColor(solidColor);

                // With wheel 5 and 80 px rows, the side bands cover 0-160 and 240-400, the centre
                // band covers 160-240, and the lines sit at y = 160 and y = 240.
                canvas.drawRect(0, 0, currentW, mItemHeight * (mWheelSize / 2), solidPaint);
                canvas.drawRect(0, mItemHeight * (mWheelSize / 2 + 1), currentW, mItemHeight * mWheelSize, solidPaint);
                canvas.drawRect(0, mItemHeight * (mWheelSize / 2), currentW, mItemHeight * (mWheelSize / 2 + 1),
                        solidSeletedPaint);

                canvas.drawLine(0, mItemHeight * (mWheelSize / 2), currentW, mItemHeight * (mWheelSize / 2), dividerPaint);
                canvas.drawLine(0, mItemHeight * (mWheelSize / 2 + 1), currentW, mItemHeight * (mWheelSize / 2 + 1), dividerPaint);
            }
        });
    }

    private int measureHeight() {
        // Inflates a throwaway row and measures it with no size limits, so the result is the row
        // layout's natural height.
        View view = LayoutInflater.from(getContext()).inflate(mItemLayoutId, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredHeight();
    }

}
