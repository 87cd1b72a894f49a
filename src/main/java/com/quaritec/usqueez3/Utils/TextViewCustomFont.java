/*
 * Text view that picks its typeface when it is inflated, from two inputs: the font_name attribute
 * in the layout and the language code returned by MiscFunctions.getSystemLanguage(). The code "sc"
 * selects the heisasc fonts, "tc" the heitasc fonts and any other code the fs_albert fonts. The
 * choice is made once, in the constructor, so a later language change affects only views inflated
 * afterwards. In the layout editor's edit mode no typeface is set and the default one stays.
 */
package com.quaritec.usqueez3.Utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.quaritec.usqueez3.R;

public class TextViewCustomFont extends AppCompatTextView {
    private int typefaceType;
    private Context context;

    public TextViewCustomFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        String SystemLanguage = MiscFunctions.getSystemLanguage();

        // Passing 0 for both the default style attribute and the style resource means only
        // attributes from the layout and the theme are read.
        TypedArray tArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TextViewCustomFont, 0, 0);

        try {
            // An absent font_name gives 0, which falls to the default branch of each switch.
            typefaceType = tArray.getInteger(R.styleable.TextViewCustomFont_font_name, 0);
        } finally {
            // Recycling inside finally returns the TypedArray to the framework even if reading the
            // attribute throws.
            tArray.recycle();
        }

        // Only 2 selects the bold face; every other value uses the regular face
        if (!isInEditMode()) {
            if (SystemLanguage.equals("sc")) {
                switch (typefaceType) {
                    default:
                        setTypeface(ResourcesCompat.getFont(this.context, R.font.heisasc_medium));
                        break;

                    case 1:
                        setTypeface(ResourcesCompat.getFont(this.context, R.font.heisasc_medium));
                        break;

                    case 2:
                        setTypeface(ResourcesCompat.getFont(this.context, R.font.heisasc_bold));
                        break;

                    case 3:
                        setTypeface(ResourcesCompat.getFont(this.context, R.font.heisasc_medium));
                        break;
                }
            } else if (SystemLanguage.equals("tc")) {
                switch (typefaceType) {
                    default:
                        setTypeface(ResourcesCompat.getFont(this.context, R.font.heitasc_medium));
                        break;

                    case 1:
                        setTypeface(ResourcesCompat.getFont(this.context, R.font.heitasc_medium));
                        break;

                    case 2:
                        setTypeface(ResourcesCompat.getFont(this.context, R.font.heitasc_bold));
                        break;

                    case 3:
                        setTypeface(ResourcesCompat.getFont(this.context, R.font.heitasc_medium));
                        break;
                }
            } else {
                // Every code other than "sc" and "tc", for example "en" or "kr", lands here;
                // font_name 2 gives fs_albert_bold, and 0, 1, 3 or any other value gives
                // fs_albert.
                switch (typefaceType) {
                    default:
                        setTypeface(ResourcesCompat.getFont(this.context, R.font.fs_albert));
                        break;

                    case 1:
                        setTypeface(ResourcesCompat.getFont(this.context, R.font.fs_albert));
                        break;

                    case 2:
                        setTypeface(ResourcesCompat.getFont(this.context, R.font.fs_albert_bold));
                        break;

                    case 3:
                        setTypeface(ResourcesCompat.getFont(this.context, R.font.fs_albert));
                        break;
                }
            }

        }
    }
}
