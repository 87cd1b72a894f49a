/*
 * A two-position slide switch: a draggable knob inside a rounded card moves between a left end
 * (state false) and a right end (state true). The constructor reads labels and colour resource ids
 * from XML attributes, inflates the layout and calls init. init finds the child views and uses
 * post to wait for layout before measuring. onTouch moves the knob and blends the card colour
 * during a drag, then snaps the knob to one end on release through setButtonLeft or
 * setButtonRight. The listener is called through doEvent only when that snap changes the state.
 */
package com.quaritec.usqueez3.UI;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.quaritec.usqueez3.R;
import com.quaritec.usqueez3.Utils.OnSlidingButtonListener;

import timber.log.Timber;

public class SlidingButton2 extends ConstraintLayout implements View.OnTouchListener {
    /**
     * dX and dY hold the offset between the knob and the finger, captured on ACTION_DOWN. leftX
     * and rightX are the bounds the knob is clamped to, and rightX stays 0 until the runnable
     * posted in init has run.
     */
    private float dX, dY, rightX, leftX;
    private int lastAction;
    private TextView leftTV, rightTV;
    private int width;
    /**
     * False means the knob rests at the left end and true means it rests at the right end; this is
     * the value handed to the listener.
     */
    private boolean state;
    Context ctx;
    private String rightName, leftName;
    /**
     * The colour fields hold resource ids, not ARGB values, and are resolved with getColor
     * whenever they are applied. The card shows bgColorLeft while state is true and bgColorRight
     * while state is false.
     */
    private int position, textColorLeft, textColorRight, bgColorLeft, bgColorRight, bgColor;
    CardView buttonBG;
    ConstraintLayout slidingButton, slidingButtonMainArea;

    private OnSlidingButtonListener mOnSlidingButtonListener;


    public void setOnSlidingButtonListener(OnSlidingButtonListener listener) {
        mOnSlidingButtonListener = listener;
    }

    /**
     * Does nothing without a listener; it reports the current state, so callers must update state
     * before calling it.
     */
    public void doEvent() {
        if (null == mOnSlidingButtonListener) {
            return;
        }
        mOnSlidingButtonListener.callback(state);
    }

    public SlidingButton2(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
        LayoutInflater.from(context).inflate(R.layout.sb2, this, true);
        // The TypedArray is recycled in the finally block, so it is released even if one of the
        // reads throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SlidingButton2, 0, 0);
        try {
            rightName = a.getString(R.styleable.SlidingButton2_sb2_right_label);
            leftName = a.getString(R.styleable.SlidingButton2_sb2_left_label);
            position = a.getInt(R.styleable.SlidingButton2_sb2_position, 0);
            textColorLeft = a.getResourceId(R.styleable.SlidingButton2_sb2_left_text_color, R.color.reverse_beige);
            // Both labels default to reverse_beige, which reads on the grey card and the purple one.
            textColorRight = a.getResourceId(R.styleable.SlidingButton2_sb2_right_text_color, R.color.reverse_beige);
            bgColorLeft = a.getResourceId(R.styleable.SlidingButton2_sb2_left_bg_color, R.color.purple_color);
            bgColorRight = a.getResourceId(R.styleable.SlidingButton2_sb2_right_bg_color, R.color.grey_color);
            bgColor = a.getResourceId(R.styleable.SlidingButton2_sb2_bg_color, R.color.grey_color);
        } finally {
            a.recycle();
        }
        // Must run after the attributes are read, because it applies the colours and labels just
        // loaded.
        init(position);
    }


    private void init(int position) {
        buttonBG = findViewById(R.id.button_cv);
        slidingButtonMainArea = findViewById(R.id.sliding_button_main_cl);
        slidingButton = findViewById(R.id.sliding_button);
        leftTV = findViewById(R.id.left_label_tv);
        rightTV = findViewById(R.id.right_label_tv);
        leftTV.setTextColor(getResources().getColor(textColorLeft, null));
        rightTV.setTextColor(getResources().getColor(textColorRight, null));
        leftTV.setText(leftName);
        rightTV.setText(rightName);
        buttonBG.setCardBackgroundColor(getResources().getColor(bgColor, null));
        // The card's height is 0 until layout, so the radius is set in a posted runnable; half the
        // height gives round ends, for example height 48 gives radius 24.
        buttonBG.post(new Runnable() {
            @Override
            public void run() {
                int buttonHeight = buttonBG.getHeight();
                buttonBG.setRadius(buttonHeight / 2);
            }
        });

        // Also deferred until measured: with a main area 300 wide and a knob 100 wide, rightX
        // becomes 200.
        slidingButton.post(new Runnable() {
            @Override
            public void run() {
                width = slidingButtonMainArea.getMeasuredWidth();
                rightX = width - slidingButton.getMeasuredWidth();
            }
        });
        // Read at construction, before layout, so it records the knob's x at that moment rather
        // than a measured position.
        leftX = slidingButton.getX();
        slidingButton.setOnTouchListener(this);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    /**
     * Initializing and inflating the XML layout file to its views
     */
    private void initViews() {
        View rootView = inflate(getContext(), R.layout.sb2, this);
        addView(rootView);
    }


    /**
     * The colour setters take a colour resource id, which getColor resolves to ARGB.
     */
    public void setLBTextColor(int color) {
        leftTV.setTextColor(getResources().getColor(color, null));
        this.requestLayout();
    }

    public void setRBTextColor(int color) {
        rightTV.setTextColor(getResources().getColor(color, null));
        this.requestLayout();
    }

    public void setTextColor(int color) {
        int this_color = getResources().getColor(color, null);
        leftTV.setTextColor(this_color);
        rightTV.setTextColor(this_color);
        this.requestLayout();
    }


    /**
     * Only the resting background changes here; the drag and release handlers repaint with
     * bgColorLeft and bgColorRight, replacing this colour on the next touch.
     */
    public void setBgColor(int color) {
        bgColor = color;
        buttonBG.setCardBackgroundColor(getResources().getColor(color, null));
        this.requestLayout();
    }


    public void setLeftName(String buttonLeftName) {
        leftName = buttonLeftName;
        leftTV.setText(leftName);
        this.requestLayout();
    }

    public String getLeftName() {
        return leftName;
    }

    public void setRightName(String buttonRightName) {
        rightName = buttonRightName;
        rightTV.setText(rightName);
        this.requestLayout();
    }

    public String getRightName() {
        return rightName;
    }

    public ConstraintLayout getSlidingButton() {
        return slidingButton;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeping this offset makes the knob follow the finger from the point where it was
                // grabbed instead of jumping under the finger.
                dX = v.getX() - event.getRawX();
                dY = v.getY() - event.getRawY();
                lastAction = MotionEvent.ACTION_DOWN;
                break;
            case MotionEvent.ACTION_MOVE:
                float newX = event.getRawX() + dX;
                // Clamps the knob between the two ends, for example to the range 0..200 when leftX
                // is 0 and rightX is 200.
                newX = Math.max(leftX, Math.min(rightX, newX));
                v.setX(newX);
                lastAction = MotionEvent.ACTION_MOVE;
                // Gives 0 at the left end, which shows bgColorRight, and 1 at the right end, which
                // shows bgColorLeft; with rightX 200 and newX 50, fraction is 0.25.
                float fraction = newX / rightX;
                int color = interpolateColor(fraction, getResources().getColor(bgColorRight, null), getResources().getColor(bgColorLeft, null));
                buttonBG.setCardBackgroundColor(color);
                break;
            case MotionEvent.ACTION_UP:
                // Compares the unclamped finger position with a quarter of the width, using
                // integer division. With width 300, any release past 75 snaps the knob right.
                if ((event.getRawX() + dX) > width / 4) {
                    buttonBG.setCardBackgroundColor(getResources().getColor(bgColorLeft, null));

                    try {
                        // The listener fires only when the state flips; releasing on the same side
                        // just snaps the knob back into place.
                        if (!state) {
                            setButtonRight();
                            doEvent();
                        } else {
                            setButtonRight();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    buttonBG.setCardBackgroundColor(getResources().getColor(bgColorRight, null));
                    try {
                        if (state) {
                            setButtonLeft();
                            doEvent();
                        } else {
                            setButtonLeft();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag returns the view to its current state without telling the listener.
                if (state) {
                    buttonBG.setCardBackgroundColor(getResources().getColor(bgColorLeft, null));
                    setButtonRight();
                } else {
                    buttonBG.setCardBackgroundColor(getResources().getColor(bgColorRight, null));
                    setButtonLeft();
                }
                break;
            default:
                // Other actions are not consumed.
                return false;
        }
        return true;
    }

    /*
     * the left button is set on left
     */
    public void setButtonLeft() {
        Timber.d("In setButtonLeft...");
        // state is set before the knob moves, so a following doEvent reports the new side.
        state = false;
        slidingButton.setX(leftX);
    }


    /*
     * the right button is set to right
     */
    public void setButtonRight() {
        Timber.d("In setButtonRight...");
        state = true;
        // A rightX of 0 means the deferred measurement has not run yet. Instead of setting x, the
        // code clears the left constraint (-1 is unset) and pins the knob's right edge to the
        // parent's right.
        if (rightX == 0.0) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) slidingButton.getLayoutParams();
            layoutParams.leftToLeft = -1;
            slidingButton.setLayoutParams(layoutParams);
            ConstraintSet set = new ConstraintSet();
            set.clone(slidingButtonMainArea);
            set.connect(slidingButton.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
            set.applyTo(slidingButtonMainArea);
        } else {
            slidingButton.setX(rightX);
        }

    }

    public void disableButton() {
        // Dims the whole control to half opacity. Disabling the knob stops touches from reaching
        // its OnTouchListener.
        setAlpha(0.5f);
        slidingButton.setEnabled(false);
    }

    public void enableButton() {
        setAlpha(1.0f);
        slidingButton.setEnabled(true);
    }




    /**
     * Blends each ARGB channel linearly and truncates toward zero: red 0 to 255 at fraction 0.5
     * gives 0 + (int) 127.5 = 127. Fraction 0 returns the start colour and fraction 1 returns the
     * end colour.
     */
    public static int interpolateColor(float fraction, int startColor, int endColor) {
        int startA = (startColor >> 24) & 0xff;
        int startR = (startColor >> 16) & 0xff;
        int startG = (startColor >> 8) & 0xff;
        int startB = startColor & 0xff;

        int endA = (endColor >> 24) & 0xff;
        int endR = (endColor >> 16) & 0xff;
        int endG = (endColor >> 8) & 0xff;
        int endB = endColor & 0xff;

        return ((startA + (int)(fraction * (endA - startA))) << 24) |
                ((startR + (int)(fraction * (endR - startR))) << 16) |
                ((startG + (int)(fraction * (endG - startG))) << 8) |
                (startB + (int)(fraction * (endB - startB)));
    }


}
