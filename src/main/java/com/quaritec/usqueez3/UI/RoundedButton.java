/*
 * A compound control that inflates a layout with a left and a right clickable area, each holding
 * an image, plus a label. The constructor reads XML attributes for the two images, the label, a
 * text colour resource and a text size resource, and init then binds the child views and applies
 * those values. On each draw, onDraw resizes both images from the canvas height and reapplies the
 * text size and the label. The setters change one value after inflation and request a layout.
 * disableButton and enableButton dim the whole view and toggle only the two side areas.
 */
package com.quaritec.usqueez3.UI;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.quaritec.usqueez3.R;

public class RoundedButton extends ConstraintLayout {
    /**
     * Image resource ids, or -1 when the XML attribute is absent.
     */
    private int leftClickImgId, rightClickImgId;
    private String buttonName;

    /**
     * Both start as resource ids read from XML. setTextColor later stores a packed colour here
     * instead, and setTextSize stores a size in sp.
     */
    private int textColor, textSize;
    /**
     * True while textSize holds a dimension resource id. onDraw converts it only in that case, so
     * a size given through setTextSize is not overwritten on the next draw.
     */
    private boolean textSizeIsResId = true;

    private ImageView leftClickIV, rightClickIV;
    private TextView buttonNameTV;
    private ConstraintLayout leftButton, rightButton;

    public RoundedButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with attachToRoot true makes the layout's views descendants of this control,
        // which init then finds with findViewById.
        LayoutInflater.from(context).inflate(R.layout.rounded_button, this, true);

        //xml attribute values
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundedButton, 0, 0);
        try {
            // When the XML omits them, the defaults are no image (-1), black text and the normal_s
            // dimension.
            leftClickImgId = a.getResourceId(R.styleable.RoundedButton_left_click_img, -1);
            rightClickImgId = a.getResourceId(R.styleable.RoundedButton_right_click_img, -1);
            buttonName = a.getString(R.styleable.RoundedButton_button_name);
            textColor = a.getResourceId(R.styleable.RoundedButton_text_color, R.color.black);
            textSize = a.getResourceId(R.styleable.RoundedButton_text_size, R.dimen.normal_s);
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            a.recycle();
        }

        init(leftClickImgId, rightClickImgId, buttonName, textColor);
    }

    private void init(int leftClickImgId, int rightClickImgId, String buttonName, int textColor){
        leftClickIV = findViewById(R.id.button_left_click_iv);
        rightClickIV = findViewById(R.id.button_right_click_iv);
        leftButton = findViewById(R.id.button_left_cl);
        rightButton = findViewById(R.id.button_right_cl);
        buttonNameTV = findViewById(R.id.button_name_tv);

        // textColor holds a color resource id here
        buttonNameTV.setTextColor(ContextCompat.getColor(getContext(), textColor));
        leftClickIV.setImageResource(leftClickImgId);
        rightClickIV.setImageResource(rightClickImgId);
        buttonNameTV.setText(buttonName);
    }

    @Override
    public void onDraw(Canvas canvas){
        super.onDraw(canvas);
        // Sizes come from the drawn height. For an 80 px tall canvas, each image gets 20 px of
        // width, 40 px of height and a 20 px outer margin.
        int height = canvas.getHeight();
        canvas.getWidth();

        int tempWidth = height / 4 ;
        int tempHeight = height / 2;

            //adjust lef click imageview margin
            leftClickIV.getLayoutParams().width = tempWidth;
            leftClickIV.getLayoutParams().height = tempHeight;
            ConstraintLayout.LayoutParams leftParams = (ConstraintLayout.LayoutParams) leftClickIV.getLayoutParams();
            // Only the outer edge gets a margin: the left margin for the left image here, and the
            // right margin for the right image below.
            leftParams.leftMargin = tempWidth;
            leftClickIV.setLayoutParams(leftParams);

            //adjust right click imageview margin
            rightClickIV.getLayoutParams().width = tempWidth;
            rightClickIV.getLayoutParams().height = tempHeight;
            ConstraintLayout.LayoutParams rightParams = (ConstraintLayout.LayoutParams) rightClickIV.getLayoutParams();
            rightParams.rightMargin = tempWidth;
            rightClickIV.setLayoutParams(rightParams);

        //adjust text size
        if (textSizeIsResId) {
            // getDimension returns pixels, and dividing by density gives the value that
            // setTextSize reads as sp. For example, 32 px at density 2.0 becomes 16.
            buttonNameTV.setTextSize(getResources().getDimension(textSize)/ getResources().getDisplayMetrics().density);
        }

        // Restores the stored label if the TextView's text was changed elsewhere. The equality
        // check skips setText when the two already match.
        if(buttonName != null && !buttonName.equals(buttonNameTV.getText().toString())){
            buttonNameTV.setText(buttonName);
        }

    }


    private void initViews(){
        View view = inflate(getContext(), R.layout.rounded_button, this);
        addView(view);
    }

    public int getLeftClickImgId() {
        return leftClickImgId;
    }

    public int getRightClickImgId() {
        return rightClickImgId;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setLeftClickImgId(int leftClickImgId) {
        this.leftClickImgId = leftClickImgId;
        leftClickIV.setImageResource(leftClickImgId);

        requestLayout();
    }

    public void setRightClickImgId(int rightClickImgId) {
        this.rightClickImgId = rightClickImgId;
        rightClickIV.setImageResource(rightClickImgId);

        requestLayout();
    }

    /**
     * Takes a colour value, unlike the text_color attribute, which the constructor reads as a
     * colour resource id.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        buttonNameTV.setTextColor(textColor);

        requestLayout();
    }

    /**
     * The value is in sp, as TextView.setTextSize reads it. Clearing textSizeIsResId stops onDraw
     * from treating it as a resource id.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        this.textSizeIsResId = false;
        buttonNameTV.setTextSize(textSize);

        requestLayout();
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
        buttonNameTV.setText(buttonName);

        requestLayout();
    }

    public ConstraintLayout getLeftButton() {
        return leftButton;
    }

    public ConstraintLayout getRightButton() {
        return rightButton;
    }

    public ImageView getLeftClickImageView(){
        return leftClickIV;
    }

    public ImageView getRightClickImageView(){
        return rightClickIV;
    }

    /**
     * Alpha 0.5 dims the whole control, but only the two side areas are disabled; the label and
     * the images keep their own enabled state.
     */
    public void disableButton(){
        setAlpha((float) 0.5);
        leftButton.setEnabled(false);
        rightButton.setEnabled(false);
    }

    public void enableButton(){
        setAlpha((float) 1);
        leftButton.setEnabled(true);
        rightButton.setEnabled(true);
    }
}
