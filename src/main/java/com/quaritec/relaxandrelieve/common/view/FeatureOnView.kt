/*
 * A feature button with a title and an On indicator, built by inflating layout_feature_turn_on
 * into a centered LinearLayout. Each constructor calls initView before initAttributes so the child
 * views exist when XML attributes set the title, button background and indicator visibility; the
 * one-argument constructor reads no attributes. Click listeners and selection go to the inner
 * button, while the music state toggles the selected state of the indicator image and text.
 */
package com.quaritec.relaxandrelieve.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.quaritec.relaxandrelieve.R

/**
 * Custom View to handle the Feature button including the On text UI
 */
class FeatureOnView : LinearLayout {

    /**
     * Nullable because they are assigned in initView after construction starts.
     */
    private var buttonView: Button?=null
    private var featureOnView: Group? = null
    private var featureIndicatorImageView: ImageView? = null
    private var featureTextView: TextView? = null
    private var featureTitleView: TextView? = null
    private var isMusicEnabled: Boolean = false

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
        initAttributes(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView()
        initAttributes(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        initView()
        initAttributes(attrs)
    }

    /**
     * Read and render the attributes if found
     *
     * @param attrs
     */
    private fun initAttributes(attrs: AttributeSet?) {
        if(attrs != null) {
            // Values missing from the XML fall back to defaults: no title, no drawable, false
            // flags.
            val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.FeatureOnView, 0, 0)
            try {
                val title = attributes.getString(R.styleable.FeatureOnView_featureTitle)
                title?.let {
                    featureTitleView?.text = it
                }

                val onVisible = attributes.getBoolean(R.styleable.FeatureOnView_featureOnVisible,false)
                isMusicEnabled = attributes.getBoolean(R.styleable.FeatureOnView_featureMusicVisible,false)

                // INVISIBLE keeps the indicator's space in the layout, unlike GONE in
                // setFeatureOnVisible.
                featureOnView?.visibility = if(onVisible) View.VISIBLE else View.INVISIBLE

                val drawable = attributes.getDrawable(R.styleable.FeatureOnView_featureDrawable)
                drawable?.let {
                    buttonView?.background = it
                }
                // Music mode swaps in selector drawables and clears the text so the selected
                // state, not a label, draws the indicator, and shows the indicator group whatever
                // featureOnVisible said.
                if(isMusicEnabled) {
                    val featureIndicatorMusicDrawable = ContextCompat.getDrawable(context, R.drawable.feature_music_selector)
                    val featureIndicatorBackground = ContextCompat.getDrawable(context, R.drawable.feature_indicator_selector)
                    featureIndicatorImageView?.setImageDrawable(featureIndicatorBackground)
                    featureIndicatorImageView?.isSelected = true
                    featureTextView?.background = featureIndicatorMusicDrawable
                    featureTextView?.text = ""
                    featureOnView?.visibility = if(isMusicEnabled) View.VISIBLE else View.INVISIBLE
                }
            } finally {
                // Recycled in finally so the TypedArray is returned even if reading an attribute
                // throws.
                attributes.recycle()
            }
        }
    }

    /**
     * Show or hide the On UI
     *
     * @param visible
     */
    fun setFeatureOnVisible(visible: Boolean) {
        featureOnView?.visibility = if(visible) View.VISIBLE else View.GONE
    }

    /**
     *  Change the UI if music is being played
     */
    fun setFeatureMusicIcon(play: Boolean) {
        // Both views carry selector drawables, so this switches them between their selected and
        // unselected drawables.
        featureTextView?.isSelected = play
        featureIndicatorImageView?.isSelected = play
    }

    /**
     * Forwards only to the inner button, without calling super, so this layout's own selected
     * state stays unchanged.
     */
    override fun setSelected(selected: Boolean) {
        buttonView?.isSelected = selected
    }

    private fun initView() {
        inflate(context,R.layout.layout_feature_turn_on,this)
        buttonView = findViewById(R.id.buttonView)
        featureOnView = findViewById(R.id.featureOnView)
        featureIndicatorImageView = findViewById(R.id.feature_on_background)
        featureTextView = findViewById(R.id.feature_on_text)
        featureTitleView = findViewById(R.id.feature_title)
        gravity = Gravity.CENTER
    }

    /**
     * Only the inner button receives the listener; taps elsewhere in this view do not trigger it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        buttonView?.setOnClickListener(l)
    }

    companion object {
        private const val TAG = "FeatureOnView"
    }
}
