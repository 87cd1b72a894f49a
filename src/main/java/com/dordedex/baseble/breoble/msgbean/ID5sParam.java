/*
 * Integer codes for air pressure modes, music control actions and timer settings. The air codes
 * and the music codes each run from 0 to 3, and the timer constants are the values 5, 10 and 15.
 */
package com.dordedex.baseble.breoble.msgbean;

public class ID5sParam {

    public static final int AIR_MODE_LOOP = 0;
    public static final int AIR_MODE_HIGH = 1;
    public static final int AIR_MODE_MID = 2;
    public static final int AIR_MODE_LOW = 3;

    public static final int MUSIC_PAUSE = 0;
    public static final int MUSIC_PALY = 1;
    public static final int MUSIC_PREVIOUS = 2;
    public static final int MUSIC_NEXT = 3;

    public static final int TIME_5 = 5;
    public static final int TIME_10 = 10;
    public static final int TIME_15 = 15;

}
