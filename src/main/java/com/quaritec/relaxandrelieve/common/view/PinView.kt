/*
 * Shows a horizontal row of digit boxes that are filled from a custom number pad in a bottom sheet
 * rather than from the system keyboard. The init step reads the styled attributes, sizes each box
 * from the screen width, adds each box to codes and opens the pad. Pad clicks go through
 * handleKey, which appends a digit or removes the last one; pins holds the entered digits, and the
 * box at codes[k] shows pins[k]. When pins reaches itemCount, the listener runs and the pad closes
 * after 100 ms. getText joins the digits, and clear resets them and reopens the pad.
 */
package com.quaritec.relaxandrelieve.common.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quaritec.relaxandrelieve.R
import timber.log.Timber
import kotlin.math.roundToInt

class PinView : LinearLayout {
    constructor(context: Context?) : super(context) {
        init(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    /**
     * Called once the last box is filled; setOnFinishInputListener must be set before that
     * happens, because addValue calls it with !!.
     */
    private var onFinishInputListener: OnFinishInputListener? = null

    fun interface OnFinishInputListener {
        fun onFinishInput()
    }

    fun setOnFinishInputListener(onFinishInputListener: OnFinishInputListener?) {
        this.onFinishInputListener = onFinishInputListener
    }

    /**
     * These are the values used when the view is built without attributes; in that case the
     * margins stay 0 and the hint stays "-".
     */
    private var itemCount = 6
    private var itemSpacing = 8f
    private var marginLeft = 0f
    private var marginRight = 0f
    private var hintText: CharSequence? = "-"
    private var cursorVisible = true

    companion object {
        private const val TAG = "PinView"
        private const val ORIENTATION = LinearLayout.HORIZONTAL
    }

    init {
        orientation = ORIENTATION
    }

    /**
     * Called from the secondary constructor bodies, which run after every property initializer, so
     * codes and bottomSheetDialog already exist even though they are declared further down.
     */
    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.PinView)

            itemCount = ta.getInteger(R.styleable.PinView_item_count, 6)
            itemSpacing = ta.getDimension(R.styleable.PinView_item_spacing, 8f)
            marginLeft = ta.getDimension(R.styleable.PinView_marginLeft, 16f)
            marginRight = ta.getDimension(R.styleable.PinView_marginRight, 16f)

            // getString gives null when the attribute is absent, so the boxes then show no hint.
            hintText = ta.getString(R.styleable.PinView_hint)
            cursorVisible = ta.getBoolean(R.styleable.PinView_cursor_visible, true)

            ta.recycle()
        }

        val widthPixel = resources.displayMetrics.widthPixels
        // getDimension returns pixels, so the margins are subtracted directly from the pixel
        // width.
        val screenWidth = (widthPixel - (marginLeft + marginRight)).roundToInt()
        Timber.d("init: widthPixel : $widthPixel")
        Timber.d("init: screenWidth : $screenWidth")
        Timber.d("init: marginLeft : $marginLeft")
        Timber.d("init: marginRight : $marginRight")

        //calculate width
        val totalSpacing = (itemCount * itemSpacing)
        // For example, with a width of 1080 px, margins of 16 px each and 6 items of 8 px spacing:
        // screenWidth is 1048, totalSpacing is 48, and width is (1048 - 48) / 6 = 166.67, which
        // rounds to 167.
        val width = ((screenWidth - totalSpacing) / itemCount).roundToInt()
        Timber.d("init: width : $width")

        //add editText to begin init key
        for (i in 0 until itemCount) {
            // Each box is half again as tall as it is wide, so the 167 px example gives 167 by 250
            // px.
            val params: LayoutParams = LayoutParams(width, width + width/2)
            //margin space to item add
            if (i == 0) {
                params.setMarginStart((itemSpacing / 2).roundToInt())
            } else if (i == itemCount) {
                params.setMarginEnd((itemSpacing / 2).roundToInt())
            } else {
                params.setMarginStart(itemSpacing.roundToInt())
            }

            //access to editText
            val editText = AppCompatEditText(context)
            // Tags the box with its position as a string, for example "0" to "5" for six boxes.
            editText.tag = (i).toString() + ""
            editText.layoutParams = params
            editText.background = ContextCompat.getDrawable(context, R.drawable.pin_background)
            editText.hint = hintText
            editText.setTextColor(ContextCompat.getColor(context, R.color.black_one))
            editText.setTextSize(20f)
            editText.setAutoSizeTextTypeUniformWithConfiguration(14, 30, 2, 2)
            editText.setCursorVisible(cursorVisible)
            editText.gravity = Gravity.CENTER
            // Clicking a box reopens the number pad instead of raising the system keyboard.
            editText.setOnClickListener { openKeyboard() }

            codes += editText
            addView(editText)

            Timber.d("init: index : $i")
        }
        openKeyboard()
    }

    //show-up keyboard when clicked
    private fun openKeyboard() {
        // The dialog is created once and then reused; only direct Button and ImageButton children
        // of the layout get the key listener.
        if (bottomSheetDialog == null) {
            val layoutKeyboard =
                View.inflate(rootView.context, R.layout.layout_keyboard, null) as ConstraintLayout
            layoutKeyboard.children.filter { it is Button || it is ImageButton }
                .forEach { it.setOnClickListener(clickListener) }
            bottomSheetDialog = BottomSheetDialog(rootView.context).apply {
                setContentView(layoutKeyboard)
            }
        }
        bottomSheetDialog?.show()
    }

    //close keyboard if it is showing
    private fun closeKeyboard() {
        if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing) {
            bottomSheetDialog?.dismiss()
        }
    }

    //initial bottom sheet dialog
    private var bottomSheetDialog: BottomSheetDialog? = null

    private val pins: MutableList<String> = mutableListOf()
    private var rawText: StringBuilder = StringBuilder()
    private val codes: MutableList<TextView> = mutableListOf()
    private val clickListener: OnClickListener = OnClickListener { view ->
        handleKey(view)
    }

    //Handle Key
    private fun handleKey(view: View) {
        when (view.id) {
            R.id.button0 -> addValue("0")
            R.id.button1 -> addValue("1")
            R.id.button2 -> addValue("2")
            R.id.button3 -> addValue("3")
            R.id.button4 -> addValue("4")
            R.id.button5 -> addValue("5")
            R.id.button6 -> addValue("6")
            R.id.button7 -> addValue("7")
            R.id.button8 -> addValue("8")
            R.id.button9 -> addValue("9")
            R.id.buttonX -> {
                if (pins.size > 0) {
                    // pins.size-1 is the last filled box, which goes back to the hint before its
                    // digit is removed; nothing happens when no digit has been entered.
                    codes[pins.size-1].text = hintText
                    pins.removeAt(pins.size-1)
                    Timber.d("rawTextValue : $pins")
                }
            }
        }
    }

    //return input text
    fun getText(): String {
        // Rebuilt on each call, so the result reflects only the digits currently held in pins.
        rawText = StringBuilder()
        pins.forEach{
            rawText.append(it)
        }
        return rawText.toString()
    }

    //clear input
    fun clear() {
        rawText = StringBuilder()
        pins.clear()
        codes.forEach{
            it.text = hintText
        }
        // Reopens the pad so input can start again from the first box.
        openKeyboard()
    }

    //add pin value
    private fun addValue(value: String) {
        // Input is ignored once every box is filled.
        if (pins.size != itemCount){
            pins.add(value)
            // After the add, pins.size-1 is the index of the box that receives the new digit.
            codes[pins.size-1].text = value
            Timber.d("rawTextValue : $pins")

            if (pins.size == itemCount){
                // Because of the 100 ms delay, the final digit is drawn before the listener runs
                // and the pad is dismissed.
                Handler().postDelayed(
                    {
                        onFinishInputListener!!.onFinishInput()
                        closeKeyboard()
                    },
                    100
                )
            }
        }
    }

}
