/*
 * Cordova plugin that answers the web page's native calls for the device page. execute stores the
 * current activity as an UmobyActivity on every call, then dispatches on the action name to a
 * handler that replies through the CallbackContext; an empty or unknown action returns false so
 * Cordova reports it as invalid. Handlers read the device from activity.device and user data from
 * SDKTool; device control and local firmware queries go to task objects along with the callback,
 * while the cloud firmware check runs on RxJava schedulers and replies on the main thread.
 */
package com.quaritec.umoby.cordova;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.norvidor.opensdk.LogTool;
import com.norvidor.opensdk.SDKTool;
import com.norvidor.opensdk.data.QueryFirmwareVersionResult;
import com.norvidor.opensdk.data.UserInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.quaritec.core.data.model.WifiDevice;
import com.quaritec.core.ui.common.extension.LocaleExtensionsKt;
import com.quaritec.relaxandrelieve.shared.BuildConfig;
import com.quaritec.relaxandrelieve.shared.api.FirmwareApi;
import com.quaritec.umoby.UmobyClient;
import com.quaritec.umoby.common.BLCommonUtils;
import com.quaritec.umoby.ui.UmobyActivity;
import com.quaritec.umoby.ui.firmware.FirmwareActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BLNativeBridge extends CordovaPlugin implements BLPluginInterfacer {
    /**
     * Set on each execute call and read by the handlers and by the async cloud firmware callback,
     * which checks it is not finishing before replying.
     */
    private UmobyActivity activity;

    /**
     * Null means no opinion, so navigation, request and bridge-access decisions fall to other
     * plugins and Cordova's defaults.
     */
    @Override
    public Boolean shouldAllowNavigation(String url) {
        return null;
    }

    @Override
    public Boolean shouldAllowRequest(String url) {
        return null;
    }

    @Override
    public Boolean shouldAllowBridgeAccess(String url) {
        return null;
    }

    @Override
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException {
        // The cast requires the hosting activity to be an UmobyActivity; any other host throws
        // ClassCastException.
        activity = (UmobyActivity) cordova.getActivity();
        Log.d("BLNativeBridge", "action:" + action);
        Log.d("BLNativeBridge", "jsonArray:" + data.toString());
        if (TextUtils.isEmpty(action)) {
            return false;
        }
        switch (action) {
            case "getSystemSettings":
                return getSystemSettings(callbackContext);
            case "deviceinfo":
                return deviceInfo(callbackContext);
            case "firmwareinfo":
                // firmwareinfo and go2native read the first array element, which must be a JSON
                // object or a JSONException is thrown out of execute.
                return firmwareInfo(data.getJSONObject(0), callbackContext);
            case "go2native":
                return go2Native(data.getJSONObject(0));
            case "devicecontrol":
                return deviceControl(data, callbackContext);
            case "closeWebView":
                return closePage();
            case "getUserInfo":
                return getUserInfo(callbackContext);
        }
        return false;
    }

    private boolean deviceInfo(CallbackContext callbackContext) {
        // With no activity or device the call returns true but sends no reply, so the page gets
        // nothing back from this call.
        if (null == activity || null == activity.device) {
            return true;
        }
        WifiDevice wifiDevice = activity.device;
        BLJSDeviceInfo deviceInfo = new BLJSDeviceInfo();
        // The status is always reported as 1, the MAC serves as both device ID and device MAC, and
        // the product ID is the device type string.
        deviceInfo.setDeviceStatus(1);
        deviceInfo.setDeviceID(wifiDevice.getMac());
        deviceInfo.setSubDeviceID("");
        deviceInfo.setProductID(wifiDevice.getType());
        deviceInfo.setDeviceName(wifiDevice.getName());
        deviceInfo.setDeviceMac(wifiDevice.getMac());
        boolean isConnect = BLCommonUtils.checkNetwork(activity);
        deviceInfo.getNetworkStatus().setStatus(isConnect ? "available" : "unavailable");
        UserInfo userInfo = SDKTool.getUserInfo();
        // 只记录用户ID，不记录登录会话
        LogTool.d("BLNativeBridge", "userInfo: " + (userInfo != null ? userInfo.getUserId() : null));
        deviceInfo.setUser(userInfo);
        // userId and userid both get the same value; when SDKTool returns no user they stay unset.
        if (userInfo != null) {
            deviceInfo.setUserId(userInfo.getUserId());
            deviceInfo.setUserid(userInfo.getUserId());
        }
        LogTool.d("BLNativeBridge", "deviceInfo: " + wifiDevice.getMac());
        callbackContext.success(JSON.toJSONString(deviceInfo));
        return true;
    }

    private boolean deviceControl(JSONArray data, CallbackContext callbackContext) {
        try {
            // Expected arguments are deviceID, subDeviceID, act, jsonInfo and an optional fifth
            // onlyCheck; fewer than four entries throws JSONException, which is answered with
            // ERRCODE_PARAM.
            String deviceID = data.getString(0);
            String subDeviceID = data.getString(1);
            String act = data.getString(2);
            String jsonInfo = data.getString(3);
            String onlyCheck = null;
            if (data.length() >= 5) {
                onlyCheck = data.getString(4);
            }

            if (!TextUtils.isEmpty(deviceID) && !TextUtils.isEmpty(jsonInfo)) {
                // Only deviceID and jsonInfo go to the task, together with the callback, so
                // nothing is replied here on this path.
                new DeviceControlTask(activity, deviceID, jsonInfo, callbackContext).execute();
            } else {
                BLJsBaseResult blJsBaseResult = new BLJsBaseResult();
                blJsBaseResult.setStatus(ERRCODE_PARAM);
                callbackContext.error(JSON.toJSONString(blJsBaseResult));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            BLJsBaseResult blJsBaseResult = new BLJsBaseResult();
            blJsBaseResult.setStatus(ERRCODE_PARAM);
            callbackContext.error(JSON.toJSONString(blJsBaseResult));
        }
        // Every path either replies or hands the callback on, so true is returned in all cases.
        return true;
    }

    /**
     * Reports true even when no activity is set, and sends no reply either way.
     */
    private boolean closePage() {
        if (null != activity) {
            activity.finish();
        }
        return true;
    }

    private boolean go2Native(JSONObject jsonObject) {
        try {
            // A missing act or a failure to start the activity is caught and returns false; an
            // unrecognised act returns true and does nothing.
            if (jsonObject.getString("act").equals("sidebar")) {
                // The sidebar intent is built from an action string that UmobyClient supplies, not
                // from an explicit class.
                Intent sidebar = new Intent(UmobyClient.Companion.instance().navigation_action_url());
                activity.startActivity(sidebar);
            } else if (jsonObject.getString("act").equals("openDevicePropertyPage")) {
                Intent firmware = new Intent(activity, FirmwareActivity.class);
                activity.startActivity(firmware);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * App设置
     */
    public boolean getSystemSettings(CallbackContext callbackContext) {

        JSONObject data = new JSONObject();
        try {
            // notificationEnable and statusBarHeight are fixed values, not read from the system.
            data.put("notificationEnable", true);
            data.put("statusBarHeight", 0);
            data.put("wifiSSID", BLCommonUtils.getWIFISSID(activity));

            // 语言要小写
            String language = Locale.getDefault().getLanguage().toLowerCase();
            String country = Locale.getDefault().getCountry().toLowerCase();
            String phoneCode = "";
            // When isChinese holds, a script suffix is added: hans if isSimplifiedChinese holds
            // and isDeviceUseTc does not, otherwise hant, so zh/CN in that case gives zh-cn-hans;
            // when isChinese is false, en/US gives en-us.
            if (LocaleExtensionsKt.isChinese(Locale.getDefault())) {
                String script = "";
                if (LocaleExtensionsKt.isSimplifiedChinese(Locale.getDefault())
                        && !LocaleExtensionsKt.isDeviceUseTc(Locale.getDefault())) {
                    script = "hans";
                } else {
                    script = "hant";
                }
                phoneCode = language + "-" + country + "-" + script;
            } else {
                phoneCode = language + "-" + country;
            }
            Log.i("language-country-script", "" + phoneCode);

            data.put("language", phoneCode);
            LogTool.d("BLNativeBridge", "getSystemSettings: " + data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply is sent even after a JSONException, carrying whichever fields were added
        // before it.
        callbackContext.success(data.toString());
        return true;
    }

    /**
     * App 固件信息
     */
    private boolean firmwareInfo(JSONObject jsonObject, CallbackContext callbackContext) {
        // A missing act becomes an empty string, which matches neither branch, so no reply is
        // sent.
        String act = jsonObject.optString("act");
        Log.i("Firmware", "Version : " + act);
        if (null == activity || null == activity.device) {
            return true;
        }
        WifiDevice wifiDevice = activity.device;
        if ("local".equals(act)) {
            // Local version queries go to a QueryFirmwareVersionTask with the device MAC and the
            // callback.
            new QueryFirmwareVersionTask(activity, wifiDevice.getMac(), callbackContext).execute();
        } else if ("cloud".equals(act)) {
            try {
                // The device type must parse as an integer product ID; otherwise the
                // NumberFormatException is caught below and no reply is sent.
                getCloudVersion(Integer.parseInt(wifiDevice.getType()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(jsonObjectLast -> {
                            BLJsBaseResult blJsBaseResult = new BLJsBaseResult();
                            if (null != jsonObjectLast) {
                                LogTool.d("BLNativeBridge", "cloud version>: " + jsonObjectLast.toString());
                                blJsBaseResult.setStatus(0);
                                blJsBaseResult.setMsg(null);
                                blJsBaseResult.setData(JSON.toJSONString(new JSONObject(jsonObjectLast.toString())));
                                if (null != callbackContext && activity != null && !activity.isFinishing()) {
                                    // On success the page receives the raw cloud response text.
                                    callbackContext.success(jsonObjectLast.toString());
                                }
                            } else {
                                blJsBaseResult.setStatus(-1);
                                blJsBaseResult.setMsg("error null");
                                if (null != callbackContext && activity != null && !activity.isFinishing()) {
                                    callbackContext.success(JSON.toJSONString(blJsBaseResult));
                                }
                            }
                        }, throwable -> {
                            // Errors also go through success with status -1 and the message, so
                            // the page must check status rather than rely on the error callback.
                            throwable.printStackTrace();
                            BLJsBaseResult blJsBaseResult = new BLJsBaseResult();
                            blJsBaseResult.setStatus(-1);
                            blJsBaseResult.setMsg("error " + throwable.getMessage());
                            if (null != callbackContext && activity != null && !activity.isFinishing()) {
                                callbackContext.success(JSON.toJSONString(blJsBaseResult));
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * App userInfo
     */
    private boolean getUserInfo(CallbackContext callbackContext) {

        JSONObject data = new JSONObject();
        try {
            UserInfo userInfo = SDKTool.getUserInfo();
            // When SDKTool returns no user, each field holds its own key name, such as userId for
            // userId, instead of null.
            data.put("userId", null == userInfo ? "userId" : userInfo.getUserId());
            data.put("nickName", null == userInfo ? "nickName" : userInfo.getNickName());
            data.put("userName", null == userInfo ? "userName" : userInfo.getUserName());
            data.put("userIcon", null == userInfo ? "userIcon" : userInfo.getUserIcon());
            data.put("loginSession", null == userInfo ? "loginSession" : userInfo.getLoginSession());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callbackContext.success(data.toString());
        return true;
    }

    /**
     * 获取当前链接版本
     */
    public Single<QueryFirmwareVersionResult> getLocalVersion(String mac) {
        // The SDK query runs on the subscriber's thread each time the Single is subscribed, and
        // its result is emitted once.
        return Single.create(emitter -> {
            QueryFirmwareVersionResult result = SDKTool.queryDeviceFirmwareVersion(mac);
            emitter.onSuccess(result);
        });
    }

    /**
     * 获取云端最新版本
     */
    public Single<JsonObject> getCloudVersion(int pid) {
        // A new HTTP client with 10-second connect, read and write timeouts and logging turned off
        // is built on every call.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .build();

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .setLenient()
                .setPrettyPrinting()
                .create();

        // BuildConfig.host picks the base URL from the default passed to it.
        FirmwareApi firmwareApi = new Retrofit.Builder()
                .baseUrl(BuildConfig.host("https://app-service-chn-31a93883.ibroadlink.com/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(FirmwareApi.class);

        // The response is returned whole only when the first entry of its versions array, under a
        // fixed top-level key, has a version field; a missing path or any parsing error maps to
        // null.
        return firmwareApi.cloudVersion(pid).map(jsonObject -> {
            try {
                JsonObject jsonObject1 = jsonObject.get("44").getAsJsonObject().get("versions").getAsJsonArray().get(0).getAsJsonObject();
                Log.i("Firmware", "Version : " + jsonObject1.toString());
                if (jsonObject1.has("version")) {
                    return jsonObject;
                } else {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        });
    }
}
