/*
 * Holds global mutable path and screen size values, null or zero until assigned.
 */
package com.quaritec.umoby.common;

public class BLSettings {
    public static String BASE_PATH;
    public static int NAVIGATION_HEIGHT;
    public static int STATUS_HEIGHT;
    public static int P_WIDTH;
    public static int P_HEIGHT;
}
