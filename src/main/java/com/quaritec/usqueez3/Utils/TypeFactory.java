/*
 * Loads nine Typeface objects from .otf files in the app's assets folder and hands them out
 * through getters, with regular, bold and light slots for each of the en, tc and sc groups. All
 * loading happens in the constructor, and the Context is used only there, for getAssets. Callers
 * that keep one instance, such as the typeFactory field on globalPool, reuse the same objects
 * instead of reading the files again.
 */
package com.quaritec.usqueez3.Utils;

import android.content.Context;
import android.graphics.Typeface;

public class TypeFactory {
    Typeface regular_en;
    Typeface bold_en;
    Typeface light_en;

    Typeface regular_tc;
    Typeface bold_tc;
    Typeface light_tc;

    Typeface regular_sc;
    Typeface bold_sc;
    Typeface light_sc;

    /**
     * Paths are relative to the assets folder that Typeface.createFromAsset reads from.
     */
    final String FS_ALBERT          = "fonts/FS_Albert.otf";
    final String FS_ALBERT_BOLD = "fonts/FS_Albert_Bold.otf";
    final String FS_ALBERT_LIGHT = "fonts/FS_Albert_Light.otf";

    final String HEISASC = "fonts/heisasc_Medium.otf";
    final String HEISASC_BOLD = "fonts/heisasc_Bold.otf";
    final String HEISASC_LIGHT = "fonts/heisasc_light.otf";

    final String HEITASC = "fonts/heitasc_Medium.otf";
    final String HEITASC_BOLD = "fonts/heitasc_Bold.otf";
    final String HEITASC_LIGHT = "fonts/heitasc_light.otf";

    public TypeFactory(Context context) {
        regular_en = Typeface.createFromAsset(context.getAssets(), FS_ALBERT);
        bold_en = Typeface.createFromAsset(context.getAssets(), FS_ALBERT_BOLD);
        // The light slot is built from FS_ALBERT, the regular file, so getlight_en returns a
        // separate object with the same glyphs as getRegular_en; the tc and sc light slots follow
        // the same pattern.
        light_en = Typeface.createFromAsset(context.getAssets(), FS_ALBERT);

        // The tc group uses the heitasc files and the sc group uses the heisasc files, matching
        // the families TextViewCustomFont picks for the same codes.
        regular_tc = Typeface.createFromAsset(context.getAssets(), HEITASC);
        bold_tc = Typeface.createFromAsset(context.getAssets(), HEITASC_BOLD);
        light_tc = Typeface.createFromAsset(context.getAssets(), HEITASC);

        regular_sc = Typeface.createFromAsset(context.getAssets(), HEISASC);
        bold_sc = Typeface.createFromAsset(context.getAssets(), HEISASC_BOLD);
        light_sc = Typeface.createFromAsset(context.getAssets(), HEISASC);
    }

    public Typeface getRegular_en() {
        return regular_en;
    }

    public Typeface getBold_en() {
        return bold_en;
    }

    public Typeface getlight_en() {
        return light_en;
    }

    public Typeface getRegular_tc() {
        return regular_tc;
    }

    public Typeface getBold_tc() {
        return bold_tc;
    }

    public Typeface getlight_tc() {
        return light_tc;
    }

    public Typeface getRegular_sc() {
        return regular_sc;
    }

    public Typeface getBold_sc() {
        return bold_sc;
    }

    public Typeface getlight_sc() {
        return light_sc;
    }
}
