/*
 * Holds one favourite's image and display name; the fields are package-visible and
 * FavouritesAdapter reads them directly, not through the getters.
 */
package com.quaritec.usqueez3.Utils;

import android.graphics.drawable.Drawable;

public class FavouritesData {
    Drawable programDrawable;
    String programName;

    public FavouritesData(Drawable programDrawable, String programName){
        this.programDrawable = programDrawable;
        this.programName = programName;
    }

    public Drawable getProgramDrawable() {
        return programDrawable;
    }

    public String getProgramName() {
        return programName;
    }
}
