/*
 * Static helpers for toasts, network and Wi-Fi status, locale tags, camera access and hex
 * conversion; each reads system services or its arguments on every call and keeps no state.
 * bytesToHexString and intsToHexString emit two lowercase digits per value, and parseStringToByte
 * turns such text back into bytes.
 */
package com.quaritec.umoby.common;

import android.content.Context;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.widget.Toast;

import java.util.Locale;

/**
 * App通用工具类
 */
public class BLCommonUtils {

    /**
     * 显示短Toast
     */
    public static void toastShow(Context context, String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示短Toast
     */
    public static void toastShow(Context context, int id) {
        // The string resource is looked up before the toast is built, so an unknown id throws from
        // getString.
        Toast.makeText(context, context.getString(id), Toast.LENGTH_SHORT).show();
    }

    public static boolean isWifiConnect(Context context) {
        ConnectivityManager connectManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Only the Wi-Fi entry is checked, so a connected mobile network still gives false.
        return wifiInfo.isConnected();
    }

    public static String getWIFISSID(Context ctx) {
        WifiManager wm = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        try {
            WifiInfo wifiInfo = wm.getConnectionInfo();
            String wifiInfoString = "" + wifiInfo.toString();
            String ssid_string = "" + wifiInfo.getSSID().toString();
            // Quotes are stripped only when the SSID is wrapped in double quotes and that exact
            // quoted form does not appear in the full WifiInfo text.
            if (!wifiInfoString.contains(ssid_string) && ssid_string.startsWith("\"") && ssid_string.endsWith("\"")) {
                ssid_string = ssid_string.substring(1, ssid_string.length() - 1);
            }
            return ssid_string;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while reading the connection info gives an empty string instead of an
            // exception.
            return "";
        }
    }

    public static boolean checkNetwork(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Counts as online when the active network is connected, or when the phone reports a UMTS
        // network type even with no active connection.
        if ((connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().getState() == NetworkInfo.State.CONNECTED) ||
                telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_UMTS) {
            return true;
        }
        return false;
    }

    public static String getWifiGatWay(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        return Formatter.formatIpAddress(dhcpInfo.gateway);
    }

    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();
        String language = locale.getLanguage();
        // Example: language zh with country CN gives zh-cn; an empty country leaves a trailing
        // dash, as in en-.
        return new StringBuffer(language).append("-").append(country).toString().toLowerCase();
    }

    public static boolean isCameraPermission() {
        try {
            // Opening and releasing the camera is the test itself; any exception, such as the
            // camera being busy or denied, returns false.
            Camera.open().release();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public static byte[] parseStringToByte(String sourceString) {
        // Two hex digits per byte: "0a1f" gives {0x0a, 0x1f}; with an odd length the last
        // character is ignored, and a non-hex pair throws NumberFormatException.
        byte[] result = new byte[sourceString.length() / 2];
        int temp = 0;
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) Integer.parseInt(sourceString.substring(temp, temp + 2), 16);
            temp += 2;
        }
        return result;
    }

    public static String bytesToHexString(byte[] buffer) {
        int i;
        StringBuffer sb = new StringBuffer();
        for (i = 0; i < buffer.length; i++) {
            // Masking with 0xFF makes a negative byte such as -1 print as ff, and a single digit
            // gets a leading zero, so 10 becomes 0a.
            String hex = Integer.toHexString(buffer[i] & 0xFF);
            if (hex.length() < 2) {
                sb.append(0);
            }
            sb.append(hex);
        }
        return sb.toString().toLowerCase();
    }

    public static String intsToHexString(Integer[] buffer) {
        int i;
        StringBuffer sb = new StringBuffer();
        for (i = 0; i < buffer.length; i++) {
            // Only the low eight bits of each Integer are kept, so 300 prints as 2c; a null
            // element throws on unboxing.
            String hex = Integer.toHexString(buffer[i] & 0xFF);
            if (hex.length() < 2) {
                sb.append(0);
            }
            sb.append(hex);
        }
        return sb.toString().toLowerCase();
    }
}
