// Stand-in for the vendor Wi-Fi SDK's logger: android.util.Log, less the levels below the one set.
package com.norvidor.opensdk;

import android.util.Log;

public class LogTool {
    private static LOG_LEVEL level = LOG_LEVEL.WARN;

    public static void setLogLevel(LOG_LEVEL logLevel) {
        level = logLevel;
    }

    public static void d(String tag, String msg) {
        if (level.compareTo(LOG_LEVEL.DEBUG) <= 0) Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (level.compareTo(LOG_LEVEL.INFO) <= 0) Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (level.compareTo(LOG_LEVEL.WARN) <= 0) Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
