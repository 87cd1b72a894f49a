/*
 * Java access layer over the native BLSmartHomeAPI library. getInstance creates the single
 * instance once, stores the Android context, and passes the app id from AppInfoHelper and the
 * device model to the native sdk_variable_init. invokeCommand then routes a command name to one of
 * the native access point configuration calls. Failures return null rather than throwing.
 */
package cn.com.broadlink.smarthome;

import lib.sdk.app.info.AppInfoHelper;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import org.json.JSONObject;

/**
 * blapi java访问层，用于跟so库访问
 */
public class BLSmartHomeAPI {
    public static BLSmartHomeAPI instance = null;
    public static Context context = null;
    public String logTag = "dnasdk-log";

    /**
     * 加载native库BLSmartHomeAPI
     */
    static {
        System.loadLibrary("BLSmartHomeAPI");
    }

    /**
     * 单例模式创建对象
     */
    public static BLSmartHomeAPI getInstance(Object contextOfAndroid) {
        if (instance == null) {
            synchronized (BLSmartHomeAPI.class) {
                instance = new BLSmartHomeAPI();
                // The argument must be an Android Context, or this cast throws ClassCastException.
                context = (Context) contextOfAndroid;
                context.getPackageName();
                String appFingerprint = AppInfoHelper.getAppId(context);
                sdk_variable_init(appFingerprint, Build.MODEL);
            }
        }

        return instance;
    }

    /**
     * 调用命令，同步接口，执行命令通过返回值是否为null来判断命令是否执行成功
     *
     * @param api 执行的命令
     * @param val 命令内容
     */
    public String invokeCommand(String api, String val) {
        //api解析
        if (api.equalsIgnoreCase("ScanAPList")) {
            return bl_apconfig_query(val);
        } else if (api.equalsIgnoreCase("APConfig")) {
            try {
                // For APConfig, val must be JSON holding an APInfo object, and only that inner
                // object, serialized again, reaches the native call. Malformed JSON or a missing
                // APInfo is logged, and the method returns null.
                JSONObject jsonObject = new JSONObject(val);
                JSONObject APInfoObject = jsonObject.optJSONObject("APInfo");
                if (APInfoObject != null) {
                    return bl_apconfig(APInfoObject.toString());
                } else {
                    Log.e(logTag, "Can not find object APInfo!");
                }
            } catch (Exception e) {
                Log.e(logTag, e.getLocalizedMessage());
            }
        }

        return null;
    }

    public native String sdkInit(String key);

    /**
     * Static, because getInstance calls it once while creating the instance.
     */
    public static native void sdk_variable_init(String appid, String appmodel);

    /**
     * 对应命令ScanAPList
     */
    public final native String bl_apconfig_query(String val);


    /**
     * 对应命令APConfig，参数为APInfo对象
     */
    public final native String bl_apconfig(String val);
}
