/*
 * Declares the JavaScript action names and routing tags for a Cordova bridge, plus three AsyncTask
 * classes that each run one device SDK call off the main thread and report back to JavaScript.
 * Each task stores its inputs in its constructor and calls SDKTool in doInBackground. In
 * onPostExecute it turns the SDK result into a string and passes it to callbackContext.success,
 * but only while the activity is not finishing. The firmware tasks report a null SDK result as
 * status -1 through success rather than through an error callback.
 */
package com.quaritec.umoby.cordova;

import android.app.Activity;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.norvidor.opensdk.LogTool;
import com.norvidor.opensdk.SDKTool;
import com.norvidor.opensdk.data.BaseResult;
import com.norvidor.opensdk.data.QueryFirmwareVersionResult;
import com.norvidor.opensdk.data.SendDataResult;

import org.apache.cordova.CallbackContext;

public interface BLPluginInterfacer {
    /**
     * Log tag passed to the LogTool.d calls in the firmware tasks below.
     */
    String TAG = "BLNativeBridge";

    int ERRCODE_PARAM = 2000;
    //////////////////////////JS 接口名称/////////////////////////
    String DNA_CONTROL = "devicecontrol";
    String DEVICEINFO = "deviceinfo";
    String FIRMWARE_INFO = "firmwareinfo";
    String GO2NATIVE = "go2native";
    String CLOSE_WEBVIEW = "closeWebView";
    String GET_USERINFO = "getUserInfo";
    String GET_SYSTEM_SETTINGS = "getSystemSettings";

    //////////////////////////JS 消息路由标识///////////////////////
    String GO2NATIVE_FW_UPDATE = "openDevicePropertyPage";
    String GO2NATIVE_SIDEBAR = "sidebar";



    //////////////////////////局域网控制/////////////////////////////
    class DeviceControlTask extends AsyncTask<Void, Void, SendDataResult> {
        private String mac;
        private String cmd;
        private Activity activity;
        private CallbackContext callbackContext;

        /**
         * cmd is JSON text that is parsed into BLJsCmdInfo on the worker thread, and mac names the
         * target device for SDKTool.passThrough.
         */
        DeviceControlTask(Activity activity, String mac, String cmd, CallbackContext callbackContext) {
            this.activity = activity;
            this.mac = mac;
            this.cmd = cmd;
            this.callbackContext = callbackContext;
        }

        @Override
        protected SendDataResult doInBackground(Void... params) {
            //解析javascript指令集
            BLJsCmdInfo info = JSON.parseObject(cmd, BLJsCmdInfo.class);
            // A null command means the JS instruction could not be turned into bytes. The task
            // then returns null without calling the SDK, and onPostExecute still hands that null
            // to packageH5Result.
            byte[] command = BLH5Command.parseH5SendCmd(info);
            //组装结果
            SendDataResult result = null;

            if (command == null) {
                return result;
            }

            return SDKTool.passThrough(mac, command);
        }

        @Override
        protected void onPostExecute(SendDataResult result) {
            super.onPostExecute(result);

            String resMsg = BLH5Command.packageH5Result(result);

            // When the activity is gone or finishing, the callback is skipped, so the page gets no
            // reply at all.
            if (callbackContext != null && activity != null && !activity.isFinishing()) {
                callbackContext.success(resMsg);
            }
        }
    }

    class QueryFirmwareVersionTask extends AsyncTask<Void, Void, QueryFirmwareVersionResult> {
        private String mac;
        private Activity activity;
        private CallbackContext callbackContext;


        public QueryFirmwareVersionTask(Activity activity, String mac, CallbackContext callbackContext) {
            this.mac = mac;
            this.callbackContext = callbackContext;
            this.activity = activity;
        }

        @Override
        protected QueryFirmwareVersionResult doInBackground(Void... voids) {
            // Runs on the AsyncTask worker thread, so the blocking SDK query stays off the UI
            // thread.
            return SDKTool.queryDeviceFirmwareVersion(mac);
        }

        @Override
        protected void onPostExecute(QueryFirmwareVersionResult result) {
            super.onPostExecute(result);
            BLJsBaseResult jsResult = new BLJsBaseResult();

            if (result != null) {
                LogTool.d(TAG, "local version>: " + JSON.toJSONString(result));
                jsResult.setStatus(result.getStatus());
                jsResult.setMsg(result.getMsg());

                // The version is wrapped in a BLVersionInfo and set as the data field of the
                // result sent to JS.
                BLVersionInfo version = new BLVersionInfo();
                version.setVersion(result.getVersion());
                jsResult.setData(version);
            } else {
                // Status -1 with the message "error null" marks that the SDK returned no result
                // object.
                jsResult.setStatus(-1);
                jsResult.setMsg("error null");
            }

            if (callbackContext != null && activity != null && !activity.isFinishing()) {
                callbackContext.success(JSON.toJSONString(jsResult));
            }
        }
    }

    class UpdateFirmware extends AsyncTask<Void, Void, BaseResult> {
        private String mac;
        private Activity activity;
        private CallbackContext callbackContext;
        private String url;

        public UpdateFirmware(Activity activity, String mac, String url, CallbackContext callbackContext) {
            this.activity = activity;
            this.mac = mac;
            this.url = url;
            this.callbackContext = callbackContext;
        }

        @Override
        protected BaseResult doInBackground(Void... voids) {
            return SDKTool.updateDeviceFirmware(mac, url);
        }

        @Override
        protected void onPostExecute(BaseResult result) {
            super.onPostExecute(result);
            BLJsBaseResult jsResult = new BLJsBaseResult();
            if (result != null) {
                LogTool.d(TAG, "result: " + JSON.toJSONString(result));
                jsResult.setStatus(result.getStatus());
                jsResult.setMsg(result.getMsg());
            } else {
                jsResult.setStatus(-1);
                jsResult.setMsg("error null");
            }

            if (callbackContext != null && activity != null && !activity.isFinishing()) {
                // This task sends jsResult.toString(), whereas the firmware query uses
                // JSON.toJSONString, so the text JS receives here depends on BLJsBaseResult's
                // toString.
                callbackContext.success(jsResult.toString());
            }
        }
    }


}
