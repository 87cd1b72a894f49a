/*
 * Shared static settings: rotate and calf position limits, program sizes, and a per-program image
 * crop table read by FavouritesAdapter.
 */
package com.quaritec.usqueez3.Utils;

public class Constants {
    public static String SIGNATURE_PROGRAM_FAVOURITE_CONFIG = "a_1";
    public static int ROTATE_POSITION_UP_LIMIT = 23;
    public static int ROTATE_POSITION_DOWN_LIMIT = 0;

    public static int CALF_POSITION_UP_LIMIT = 9;
    public static int CALF_POSITION_DOWN_LIMIT = 1;

    public static int AUTO_PROGRAM_SIZE = 9;
    /**
     * Calf covers rotate positions 0-8 and thigh covers 15-23, both inside the 0-23 rotate limits
     * above.
     */
    public static int MIN_THIGH_ROTATE_POS = 15;
    public static int MAX_THIGH_ROTATE_POS = 23;
    public static int MIN_CALF_ROTATE_POS = 0;
    public static int MAX_CALF_ROTATE_POS = 8;

    //0-left align, 1-center crop, 2-right align
    public static int[] FAVOURITE_CROP_AREA = {0,1,0,2,2,1,2,1,2,1,1,1,1,1,1,1,1,1,1,1,1};
}
