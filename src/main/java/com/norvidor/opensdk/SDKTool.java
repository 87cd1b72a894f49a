/*
 * Wraps two device SDK objects, a BLNetwork instance and a BLSmartHomeAPI, behind static methods
 * that build command strings with SDKCommand, send them, and parse the JSON replies with fastjson
 * into result objects. Callers run one of the init overloads first. It fixes sdkPath, creates and
 * initialises the network object, then initialises the smart-home API, and each step has its own
 * ready flag so it is skipped once it has succeeded. Synchronous methods block on the request and
 * return null when the SDK object is missing or the reply is empty. The AsyncTask subclasses run
 * the same requests off the main thread and report to listener interfaces from onPreExecute and
 * onPostExecute. Long-running config, AP-config and probe tasks are kept in static fields so a new
 * start can flag the previous one to stop, and device-state answers are cached per device id for
 * three seconds.
 */
package com.norvidor.opensdk;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import app.http.ApiClient;
import app.http.ApiResponse2;
import app.http.HttpDiscardPolicy;
import app.http.ResultCallback;

import core.security.key.util.KeyGenerator;

import cn.com.broadlink.blnetwork.BLNetwork;
import cn.com.broadlink.smarthome.BLSmartHomeAPI;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norvidor.opensdk.data.BaseResult;
import com.norvidor.opensdk.data.DeviceInfo;
import com.norvidor.opensdk.data.ProbeResult;
import com.norvidor.opensdk.data.QueryDevStateResult;
import com.norvidor.opensdk.data.QueryFirmwareVersionResult;
import com.norvidor.opensdk.data.ScanAPResult;
import com.norvidor.opensdk.data.SendDataResult;
import com.norvidor.opensdk.data.UserInfo;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 使用open sdk基本工具类
 */
public class SDKTool {
	/**
	 * Latest easy-config task. startEasyConfig flags it to stop before replacing it, and
	 * stopEasyConfig flags it too.
	 */
	public static ConfigTask			configTask;
	/**
	 * Latest AP-config task. startAPConfig flags it to stop before creating a new one.
	 */
	public static APConfigTask			apConfigTask;
	/**
	 * Latest probe task. Its loop only ends through setStopProbe, so startProbe and stopProbe
	 * reach it through this field.
	 */
	public static ProbeTask			probeTask;

	/**
	 * Becomes true only after the network init command reports success. While it is false,
	 * initBlNetwork sends the init command again on the next call. The other methods test
	 * blNetwork, not this flag.
	 */
	public static boolean				sdkReady;
	public static BLNetwork			blNetwork;
	/**
	 * Replaced on every scanAPList call. An earlier scan is not stopped and still reports to its
	 * own listener.
	 */
	public static ScanAPListTask		scanAPListTask;

	public static BLSmartHomeAPI		smartHomeAPI;
	/**
	 * Set only when sdkInit replies with a successful result. Until then, each initSmartHomeApi
	 * call fetches the instance and initialises it again.
	 */
	public static boolean				smartHomeReady	= false;
	public static UserInfo				userInfo=null;

	/**
	 * Install directory chosen by the last init call, also handed to KeyGenerator when the shared
	 * BLNetwork instance is first created.
	 */
	public static String				sdkPath;

	/**
	 * Level written into the smart-home init command. It only reaches the smart-home API if
	 * setLogLevel runs before initSmartHomeApi succeeds, because the value is read only at init
	 * time.
	 */
	public static int					logLevel	= 2;
	/**
	 * Per-device cache of the last successful state query. It is written from
	 * QueryDevStateTask.onPostExecute and read by queryDeviceState on whatever thread calls it,
	 * hence the concurrent map.
	 */
	public static ConcurrentHashMap<String, DeviceStateCache>	deviceStateCacheMap	= new ConcurrentHashMap<String, DeviceStateCache>();

	/**
	 * 初始化blopensdk
	 * @param installationDirPath 安装目录
	 * @param developerIdList 开发者ID列表
	 */
	public static void initBlNetwork(Context context, String installationDirPath, List<Integer> developerIdList)
	{
	    // Any exception, from the native request or from parsing, is logged and swallowed.
	    // sdkReady then stays false, so a later call retries.
	    try
	    {
	        if(sdkReady)
	        {
	            return;
	        }

	        String key = null;
	        try
	        {
	            // The device key is the hardware serial. When the serial is empty or reported as
	            // unknown, ANDROID_ID is used, and a fixed literal is the last fallback, so
	            // KeyGenerator never gets an empty key.
	            key = android.os.Build.SERIAL;
	            if(TextUtils.isEmpty(key) || Build.UNKNOWN.equals(key))
	            {
	                key = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	            }
	        }
	        catch (Exception e)
	        {
	            e.printStackTrace();
	        }
	        if(TextUtils.isEmpty(key))
	        {
	            key = "blopensdk";
	        }

	        // The shared instance and its keys are made only when none exists. An existing
	        // instance keeps the keys it was created with, even if a later call passes a different
	        // installationDirPath.
	        if(BLNetwork.instance == null)
	        {
	            synchronized (BLNetwork.class)
	            {
	                BLNetwork.instance = new BLNetwork();
	                BLNetwork.secretKey = KeyGenerator.generate(installationDirPath,key);
	                // The device model string is used as the app key of the network object.
	                BLNetwork.appKey = android.os.Build.MODEL;
	            }
	        }

	        // blNetwork is assigned before the init command is sent. It is therefore non-null even
	        // when init fails, and methods that only test blNetwork will still send requests.
	        blNetwork = BLNetwork.instance;
			String initCmd = SDKCommand.getInitCmd(developerIdList);
			LogTool.d("SDKTool", "init SDK initData:" + initCmd);
			String resultStr = blNetwork.request(initCmd);
			LogTool.i("SDKTool", "init SDK Result:" + resultStr);
			// An empty reply leaves sdkReady false. A non-empty reply must parse to a successful
			// BaseResult to set it.
			if(!TextUtils.isEmpty(resultStr))
			{
			    BaseResult result = JSON.parseObject(resultStr, BaseResult.class);
			    if(result.isSuccessful())
			    {
			        sdkReady = true;
			    }
			}
	    }
	    catch (Exception e)
        {
	        LogTool.e("SDKTool", "init SDK Exception:", e);
        }
	}

	/**
	 * 添加设备
	 * @param deviceInfo
	 * @return
	 */
	public static BaseResult addDevice(DeviceInfo deviceInfo)
	{
		// Returns null both when the SDK is not initialised and when the reply is empty. A parsed
		// result can still carry a failure code, so callers must check isSuccessful.
		if(blNetwork != null)
		{
			String cmd = SDKCommand.getAddDevCmd(deviceInfo);
			String resultStr = blNetwork.request(cmd);
			LogTool.d("SDKTool", "add device result:" + resultStr);
			if(!TextUtils.isEmpty(resultStr))
			{
				return JSON.parseObject(resultStr, BaseResult.class);
			}
			else
			{
				LogTool.e("SDKTool", "add device fail");
			}
		}
		else
		{
			LogTool.e("SDKTool", "blNetwork is null,please init sdk first!");
		}
		return null;
	}

	/**
	 * 获取服务器时间
	 */
	public static String getServerTime()
	{
		// Stays null when blNetwork has not been created, so callers must handle a null time.
		String result = null;
		if(blNetwork != null)
		{
			result = blNetwork.getServerTime();
		}
		else
		{
			LogTool.e("SDKTool", "blNetwork is null,please init sdk first!");
		}
		return result;
	}
	
	/**
	 * @return sdkPath
	 */
	public static String getSdkPath()
	{	
		return sdkPath;
	}

	/**
	 * 获取用户信息
	 */
	public static UserInfo getUserInfo()
	{
		return userInfo;
	}

	/**
	 * 初始化SDK
	 * @param context ApplicationContenxt
	 * @param appKey developApp对应的appKey
	 * @param secretKey developApp对应的秘钥
	 */
	public synchronized static void init(Context context, String appKey, String secretKey, List<Integer> developerIdList)
	{
		// Uses external storage when its state is "mounted", the value of
		// Environment.MEDIA_MOUNTED, and otherwise the app cache directory. Either way the result
		// is <root>/Android/data/<package name>, created below if missing.
		String path = "mounted".equals(Environment.getExternalStorageState())? Environment.getExternalStorageDirectory().getPath():context.getApplicationContext().getCacheDir().getAbsolutePath();
        File installationDirPath1 = new File( new File(path,"Android"),"data");
        File installationDirPath = new File(installationDirPath1,context.getApplicationContext().getPackageName());
        
        if(!installationDirPath.exists())
        {
            installationDirPath.mkdirs();
        }
        String absolutePath = installationDirPath.getAbsolutePath();
        sdkPath = absolutePath;
        LogTool.d("SDKTool", "init SDK installationDirPath:"+absolutePath);

        // The network init runs before the smart-home init. The two are independent, so one can
        // succeed while the other fails, and a repeat init only redoes the part whose ready flag
        // is still false.
        initBlNetwork(context, absolutePath, developerIdList);
        initSmartHomeApi(context, appKey, secretKey);
	}

	/**
	 * 初始化SDK
	 * @param context ApplicationContenxt
	 * @param appKey developApp对应的appKey
	 * @param secretKey developApp对应的秘钥
	 */
	public synchronized static void init(Context context, String appKey, String secretKey, List<Integer> developerIdList, String installationDirPath)
	{
		// This overload takes the directory as given and does not create it, unlike the overload
		// above.
		sdkPath = installationDirPath;
		LogTool.d("SDKTool", "init SDK installationDirPath:"+installationDirPath);
		
		initBlNetwork(context, installationDirPath,developerIdList);
		initSmartHomeApi(context, appKey, secretKey);
	}

	/**
	 * 初始化SmartHomeApi
	 * @param context ApplicationContenxt
	 * @param appKey developApp对应的appKey
	 * @param secretKey developApp对应的秘钥
	 */
	public static void initSmartHomeApi(Context context, String appKey, String secretKey)
	{
	    try
        {
            if(!smartHomeReady)
            {
                // smartHomeAPI is kept even when sdkInit fails. scanAPList and startAPConfig only
                // test it for null, so they still proceed; smartHomeReady alone decides whether
                // the next call initialises again.
                smartHomeAPI = BLSmartHomeAPI.getInstance(context);
                String initSmartHomeApiCmd = SDKCommand.getInitSmartHomeApiCmd(appKey, secretKey, logLevel);
                LogTool.d("SDKTool", "init smartHome Api");
                String initResult = smartHomeAPI.sdkInit(initSmartHomeApiCmd);
                LogTool.i("SDKTool", "init smartHome Api result:"+initResult);
                if(!TextUtils.isEmpty(initResult))
                {
                    BaseResult result = JSON.parseObject(initResult, BaseResult.class);
                    if(result.isSuccessful())
                    {
                        smartHomeReady = true;
                    }
                }
            }
        }
        catch (Exception e)
        {
            LogTool.e("SDKTool", "init smartHome Api Exception:", e);
        }
	}

	/**
	 * 透传数据到设备
	 * @param devId 设备ID
	 * @param data 发送给设备的数据
	 */
	public static SendDataResult passThrough(String devId, byte[] data)
	{
		if(blNetwork != null)
		{
			// The raw bytes are folded into a command string by SDKCommand. The reply is parsed as
			// a SendDataResult, or null is returned on an empty reply or a missing SDK object.
			String passThroughCmd = SDKCommand.getPassthroughCmd(devId, data);
			LogTool.d("SDKTool", "passthrough data:"+passThroughCmd);
			String resultStr = blNetwork.request(passThroughCmd);
			if(!TextUtils.isEmpty(resultStr))
			{
			    LogTool.d("SDKTool", "passthrough result:"+resultStr);
				return JSON.parseObject(resultStr, SendDataResult.class);
			}
			else
			{
			    LogTool.e("SDKTool", "passthrough data fail");
			}
		}
		else
		{
		    LogTool.e("SDKTool", "blNetwork is null,please init sdk first!");
		}
		return null;
	}

	/**
	 * 透传定时任务数据到设备
	 * @param devId 设备ID
	 * @param data 发送给设备的数据
	 */
	public static SendDataResult passThroughTimeTask(String devId, byte[] data)
	{
		if(blNetwork != null)
		{
			// Same flow as passThrough. Only the command builder differs, so the device receives
			// the data as a timed-task payload.
			String passThroughCmd = SDKCommand.getTimeTaskPassthroughCmd(devId, data);
			LogTool.d("SDKTool", "passthrough data:"+passThroughCmd);
			String resultStr = blNetwork.request(passThroughCmd);
			if(!TextUtils.isEmpty(resultStr))
			{
				LogTool.d("SDKTool", "passthrough result:"+resultStr);
				return JSON.parseObject(resultStr, SendDataResult.class);
			}
			else
			{
				LogTool.e("SDKTool", "passthrough data fail");
			}
		}
		else
		{
			LogTool.e("SDKTool", "blNetwork is null,please init sdk first!");
		}
		return null;
	}

	/**
	 * 查询设备固件版本号
	 * @param devId 设备ID
	 * @return 固件版本查询结果
	 */
	public static QueryFirmwareVersionResult queryDeviceFirmwareVersion(String devId)
	{
		if(blNetwork != null)
		{
			// Blocks on the request. It is used directly here and from QueryFirmwareVersion on a
			// background thread.
			String result = blNetwork.request(SDKCommand.getDevFirmwareVersionCmd(devId));
			if(!TextUtils.isEmpty(result))
			{
				LogTool.w("SDKTool", "query device version result:" + result);
				return JSON.parseObject(result, QueryFirmwareVersionResult.class);
			}
			else
			{
				LogTool.w("SDKTool", "query device version fail");
			}
		}
		else
		{
			LogTool.e("SDKTool", "blNetwork is null,please init sdk first!");
		}
		return null;
	}

	/**
	 * 查询设备状态，依据缓存
	 * @param devId 设备ID
	 * @param listener 查询设备状态监听器
	 */
	public static void queryDeviceState(String devId, QueryDevStateListener listener)
	{
		// A cached result is reused for up to 3000 ms. For example, a result cached at 10000 ms
		// and queried at 12500 ms is 2500 old and reused; queried at 13001 ms it is 3001 old and a
		// new request runs.
		DeviceStateCache cache = deviceStateCacheMap.get(devId);
		if(cache == null
			|| System.currentTimeMillis() - cache.timestamp > 1000 * 3)
		{
			// execute() queues on AsyncTask's default serial executor, so state queries run one at
			// a time behind other serial tasks.
			new QueryDevStateTask(listener).execute(devId);
		}
		else
		{
			if(listener != null)
			{
				// On a cache hit the listener is called synchronously on the caller's thread. A
				// fresh query instead calls it from onPostExecute on the main thread.
				listener.onQueryResult(cache.result);
			}
		}
	}

	/**
	 * 查询固件版本
	 * @param queryUrl 查询地址
	 * @param listener 查询固件版本监听器
	 */
	public static void queryFirmwareCloudVersion( String queryUrl,
		QueryFirmwareVersionListener listener)
	{
		final QueryFirmwareCloudVersion version = new QueryFirmwareCloudVersion(listener);
		// An empty URL is answered immediately on the caller's thread with code -1, and no request
		// is sent.
		if(TextUtils.isEmpty(queryUrl))
		{
			QueryFirmwareVersionResult result = new QueryFirmwareVersionResult();
			result.setCode(-1);
			result.setMsg("param error");
			// The version field carries the explanatory text in this error case, not a version
			// string.
			result.setVersion("queryUrl can not be null");
			if(version.listener != null)
			{
				version.listener.onQueryResult(result);
			}
			return;
		}
		// The policy object returns false from isDiscardHttp and supplies no Activity to
		// ApiClient.
		ApiClient.send(new HttpDiscardPolicy() 
		{
			@Override
			public boolean isDiscardHttp() 
			{
				return false;
			}
			
			public Activity getActivity() 
			{
				return null;
			}
		},
				queryUrl,
				ApiResponse2.class,
				new ResultCallback<ApiResponse2>() 
				{
					@Override
					public void onNetworkError(ApiResponse2 response)
					{
						super.onNetworkError(response);
						
						// Each of the three callbacks passes the HTTP status as the code and the
						// response body as both message and version. The listener is left to
						// interpret the body.
						QueryFirmwareCloudVersion.deliverResult(version,response.status, response.body, response.body);
					}
					@Override
					public void onNext(ApiResponse2 response)
					{
						super.onNext(response);
						
						QueryFirmwareCloudVersion.deliverResult(version,response.status, response.body, response.body);
					}
					@Override
					public void onSuccess(ApiResponse2 response) 
					{
						LogTool.d("SDKTool", "cloud version>: " + JSON.toJSONString(response));
						QueryFirmwareCloudVersion.deliverResult(version,response.status, response.body, response.body);
					}

				});
	}

	/**
	 * 查询固件版本
	 * @param devId 设备ID
	 * @param listener 查询固件版本监听器
	 */
	public static void queryFirmwareVersion(String devId,
			QueryFirmwareVersionListener listener)
	{
		// Runs on the default serial executor. An empty device id yields a code -1 result, and a
		// missing SDK object or empty reply yields null.
		new QueryFirmwareVersion(listener).execute(devId);
	}

	/**
	 * 删除设备
	 * @param devId 设备ID
	 * @return 删除设备结果
	 */
	public static BaseResult removeDevice(String devId)
	{
		if(blNetwork != null)
		{
			String result = blNetwork.request(SDKCommand.getDelDevCmd(devId));
			LogTool.d("SDKTool", "remove device result:" + result);
			if(!TextUtils.isEmpty(result))
			{
				return JSON.parseObject(result, BaseResult.class);
			}
			else
			{
				LogTool.e("SDKTool", "remove device fail");
			}
		}
		else
		{
			LogTool.e("SDKTool", "blNetwork is null,please init sdk first!");
		}
		return null;
	}

	/**
	 * 扫描待连接的AP列表
	 * @param timeOut 超时时间
	 * @param listener 扫描AP回调监听器
	 */
	public static void scanAPList(long timeOut, ScanAPListListener listener)
	{
		LogTool.d("SDKTool", "ScanAPList: start");
		if(smartHomeAPI != null)
		{
			// The timeout goes into the scan command itself; the task has no local polling loop.
			scanAPListTask = new ScanAPListTask(timeOut);
			scanAPListTask.listener = listener;
			// Runs on THREAD_POOL_EXECUTOR so a long scan does not hold up tasks on the serial
			// executor.
			scanAPListTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
		else
		{
			LogTool.e("SDKTool", "smartHomeAPI is null,please init sdk first!");
		}
	}

	/**
	 * 设置log打印级别
	 * @param logLevel
	 */
	public static void setLogLevel(LOG_LEVEL logLevel)
	{
	    // DEBUG maps to 3, INFO to 4, WARN to 2 and ERROR to 1. Any other value keeps the current
	    // number, while LogTool still receives the enum.
	    if(logLevel == LOG_LEVEL.DEBUG)
        {
            SDKTool.logLevel = 3;
        }else if(logLevel == LOG_LEVEL.INFO)
        {
            SDKTool.logLevel = 4;
        }else if(logLevel == LOG_LEVEL.WARN)
        {
            SDKTool.logLevel = 2;
        }else if(logLevel == LOG_LEVEL.ERROR)
        {
            SDKTool.logLevel = 1;
        }
	    LogTool.setLogLevel(logLevel);
	}

	/**
	 * 设置用户信息
	 * @param userInfo 用户信息
	 */
	public static void setUserInfo(UserInfo userInfo)
	{
		SDKTool.userInfo = userInfo;
	}
	
	/**
	 * 发送AP配网，配置设备信息至局域网，超时停止
	 * @param ssid 无线网络名称
	 * @param password 无线网络密码
	 * @param configType 配网类型
	 * @param timeOut 配网超时
	 * @param listener 配网配置监听器
	 */
	public static void startAPConfig(String ssid, String password,
			int configType, long timeOut, ConfigListener listener) 
	{
		if(smartHomeAPI != null)
		{
			// Only a flag is set, so the old task's loop exits within about one second. Its
			// listener still gets onConfigResult, usually with null.
			if(apConfigTask != null)
			{
				apConfigTask.setStopConfig(true);
			}
			// The timeout is passed both to the constructor, which puts it in the config command,
			// and to the setter that bounds the polling loop.
			apConfigTask = new APConfigTask(ssid, password, configType, timeOut);
			apConfigTask.setTimeOut(timeOut);
			apConfigTask.setConfigListener(listener);
			apConfigTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
		else
		{
			LogTool.e("SDKTool", "smartHomeAPI is null,please init sdk first!");
		}
	}

	/**
	 * 配置设备信息至局域网
	 * @param ssid 无线网络名称
	 * @param password 无线网络密码
	 * @param configType 配网类型
	 * @param listener 配网配置监听器
	 */
	public static void startEasyConfig(String ssid, String password,
			int configType, String extParam, ConfigListener listener)
	{
		// Uses ConfigTask.TIME_OUT, 70000 ms, as the polling limit.
		startEasyConfig(ssid, password, configType, extParam, ConfigTask.TIME_OUT, listener);
	}
	

	/**
	 * 配置设备信息至局域网，超时停止
	 * @param ssid 无线网络名称
	 * @param password 无线网络密码
	 * @param configType 配网类型
	 * @param timeOut 配网超时
	 * @param listener 配网配置监听器
	 */
	public static void startEasyConfig(String ssid, String password,
			int configType, String extParam, long timeOut,
			ConfigListener listener) 
	{
		if(blNetwork != null)
		{
			if(configTask != null)
			{
				// Stops the previous task's polling loop before the field is overwritten, so two
				// loops do not keep waiting side by side.
				configTask.setStopConfig(true);
			}
			configTask = new ConfigTask(ssid, password, configType, extParam);
			configTask.setTimeOut(timeOut);
			configTask.setConfigListener(listener);
			// Config, AP-config and probe tasks loop for a long time, so they use
			// THREAD_POOL_EXECUTOR. On the serial executor they would block every queued execute()
			// task.
			configTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
		else
		{
			LogTool.e("SDKTool", "blNetwork is null,please init sdk first!");
		}
	}
	
	/**
	 * 开启主动扫描局域网内设备, 并回调给上层
	 * 注意在views线程执行
	 * @param interval 扫描间隔，单位毫秒，小于0时使用3000毫秒
	 * @param listener
	 */
	public static void startProbe(long interval, ProbeListener listener)
	{
		if(probeTask != null)
		{
			probeTask.setStopProbe(true);
		}

		probeTask = new ProbeTask();
		// A negative interval becomes 3000 ms. Zero is kept, and then probe requests run back to
		// back with no pause.
		if(interval < 0)
		{
			probeTask.setInterval(3000);
		}else{
			probeTask.setInterval(interval);
		}
		probeTask.setProbeListener(listener);
		// The probe loop runs until flagged, so it must stay off the serial executor that the
		// query tasks use.
		probeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * 停止配置设备信息至局域网
	 * @return 停止配置结果
	 */
	public static BaseResult stopEasyConfig()
	{
		if(configTask != null)
		{
			// Flags the local polling loop. The stop command below is sent to the network object
			// whether or not a task existed.
			configTask.setStopConfig(true);//设置停止配置
		}

		if(blNetwork != null)
		{
			String result = blNetwork.request(SDKCommand.getStopConfigDevCmd());
			LogTool.d("SDKTool", "stop config result:" + result);
			if(!TextUtils.isEmpty(result))
			{
				return JSON.parseObject(result, BaseResult.class);
			}
			else
			{
				LogTool.w("SDKTool", "stop config fail");
			}
		}
		else
		{
			LogTool.e("SDKTool", "blNetwork is null,please init sdk first!");
		}
		return null;
	}
	
	/**
	 * 停止探测SDK
	 * 注意在view线程执行
	 */
	public static void stopProbe()
	{
		if(probeTask != null)
		{
			// Only sets the flag. The loop notices it at its next pass, after the current request
			// and sleep, so one more onProbeDevice callback may still arrive.
			probeTask.setStopProbe(true);
		}
	}

	/**
	 * 更新设备信息
	 * @param devInfo 设备信息
	 */
	public static BaseResult updateDevice(DeviceInfo devInfo)
	{
		if(blNetwork != null)
		{
			String result = blNetwork.request(SDKCommand.getUpdateDevCmd(devInfo));
			// Blocks on the request. It returns the parsed result, or null on an empty reply or a
			// missing SDK object.
			if(!TextUtils.isEmpty(result))
			{
				LogTool.d("SDKTool", "update device result:" + result);
				return JSON.parseObject(result, BaseResult.class);
			}
			else
			{
				LogTool.w("SDKTool", "update device fail");
			}
		}
		else
		{
			LogTool.e("SDKTool", "blNetwork is null,please init sdk first!");
		}
		return null;
	}

	/**
	 * 更新设备固件
	 * 耗时的网络操作，只能在线程中运行
	 * @param devId 设备ID
	 * @param firmwareVersion 固件最新版本号
	 * @return  api应答
	 */
	public static BaseResult updateDeviceFirmware(String devId, String firmwareVersion)
	{
		if(blNetwork != null)
		{
			// Blocks for the whole firmware request, which is why UpdateFirmware calls it from
			// doInBackground.
			String result = blNetwork.request(SDKCommand.getUpdateFirmwareCmd(devId, firmwareVersion));
			if(!TextUtils.isEmpty(result))
			{
				LogTool.e("SDKTool", "update device firmware result:" + result);
				return JSON.parseObject(result, BaseResult.class);
			}
			else
			{
				LogTool.e("SDKTool", "update device firmware fail");
			}
		}
		else
		{
			LogTool.e("SDKTool", "blNetwork is null,please init sdk first!");
		}
		return null;
	}

	/**
	 * 更新固件
	 * @param devId 设备ID
	 * @param firmwareVersion 固件最新版本
	 * @param listener 更新固件监听器
	 */
	public static void updateFirmware(String devId, String firmwareVersion,
									  UpdateFirmwareListener listener)
	{
		// The argument order matters: UpdateFirmware reads params[0] as the device id and
		// params[1] as the version.
		new UpdateFirmware(listener).execute(devId, firmwareVersion);
	}

	/**
	 * Easy-config task. The request runs on its own thread while doInBackground polls once a
	 * second for a result, a stop flag or a timeout, and the listener is told of the start and the
	 * outcome on the main thread.
	 */
	public static class ConfigTask extends AsyncTask<Void, Void, BaseResult>
	{
	    /**
	     * Default polling limit in milliseconds, 70 seconds.
	     */
	    static final int TIME_OUT			= 70000;

		public long timeOut=TIME_OUT;
		public String ssid;
		public String password;
		public int configType;
		public String extParam;
	    /**
	     * Written by startEasyConfig or stopEasyConfig on the caller's thread and read by the
	     * polling loop on a background thread; volatile makes the change visible to the loop.
	     */
	    public volatile boolean stopConfig = false;
	    public ConfigListener configListener;

	    public ConfigTask(String ssid, String password, int configType, String extParam)
        {
	        this.ssid = ssid;
	        this.password = password;
	        this.configType = configType;
	        this.extParam = extParam;
        }

	    public BaseResult runConfig()
	    {
	    	// This is a holder because the anonymous Runnable can only capture
	    	// effectively final locals. The holder lets it hand the parsed result back to the
	    	// polling loop.
	    	final AtomicReference<BaseResult> configResult = new AtomicReference<BaseResult>(null);
	    	// The blocking request runs on a separate thread so the loop below can still react to
	    	// stopConfig and the timeout. When the loop exits early, this thread keeps running,
	    	// and anything it stores later is not returned.
	    	new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					LogTool.d("SDKTool", "config device:" + ssid);
					String result = blNetwork.request(SDKCommand.getConfigDevCmd(ssid, password, configType, extParam));
					LogTool.d("SDKTool", "config device result:" + result);
					if(!TextUtils.isEmpty(result))
					{
						configResult.set(JSON.parseObject(result, BaseResult.class));
					}
				}
			}).start();

	        final long startTime = System.currentTimeMillis();
	        // Each pass checks the stop flag first, then the result, then the timeout, and then
	        // sleeps 1000 ms. A result therefore takes up to one second to be noticed.
	        while (true)
	        {
	            if(stopConfig)
	            {
	                break;
	            }
				LogTool.w("SDKTool", "config device check");
	            if(configResult.get() != null)
	            {
	                break;
	            }
	            // With timeOut 70000, elapsed values 0, 1000, …, 70000 pass the check, and the
	            // loop exits at the pass near 71000 ms.
	            if(System.currentTimeMillis()-startTime > timeOut)
	            {
					LogTool.w("SDKTool", "config device timeout:" + ssid);
	                break;
	            }
	            SystemClock.sleep(1000);
	        }
			// Null after a stop or a timeout unless the request thread had already stored a
			// result; an empty reply also leaves it null.
			return configResult.get();
	    }

	    @Override
	    public BaseResult doInBackground(Void... param)
	    {
	        return runConfig();
	    }

		@Override
		public void onPostExecute(BaseResult baseResult)
		{
			super.onPostExecute(baseResult);
			if(configListener != null)
			{
			    // Runs on the main thread. The listener receives null for stop, timeout or an
			    // empty reply, and a parsed result otherwise.
			    configListener.onConfigResult(baseResult);
			}
		}

		@Override
		public void onPreExecute()
		{
			super.onPreExecute();
			if(configListener != null)
			{
			    // Called on the main thread before doInBackground starts, so the start callback
			    // always comes before the result callback.
			    configListener.onConfigStart();
			}
		}

		public ConfigListener getConfigListener()
		{
			return configListener;
		}

		public long getTimeOut()
		{
			return timeOut;
		}

		public boolean isStopConfig()
		{
			return stopConfig;
		}

		public void setConfigListener(ConfigListener configListener)
		{
			this.configListener = configListener;
		}

		public void setStopConfig(boolean stopConfig)
		{
			this.stopConfig = stopConfig;
		}

		public void setTimeOut(long timeOut)
		{
			this.timeOut = timeOut;
		}
	}

	/**
	 * Probe task. It repeatedly sends the probe command and publishes each parsed reply, or null,
	 * to the listener on the main thread until its stop flag is set.
	 */
	public static class ProbeTask extends AsyncTask<Void, ProbeResult, Void>
	{
		public volatile boolean		stopProbe	= false;
		public long				interval	= 3000;
		public ProbeListener		probeListener;

		/**
		 * 原生代码主动发现局域网设备
		 */
		public Void probeLoop()
		{
			// There is no other exit than the stop flag. Exceptions from a request or a parse are
			// logged and the loop carries on after the sleep.
			while (true)
			{
				if(stopProbe)
				{
					break;
				}
				try
				{
					String result = blNetwork.request(SDKCommand.getProbeCmd());
					ProbeResult probeResult = null;
					if(!TextUtils.isEmpty(result))
					{
						probeResult = JSON.parseObject(result, ProbeResult.class);
					}
					// An empty reply publishes a null ProbeResult. Varargs wraps it as a
					// one-element array, so the listener receives null, not nothing.
					publishProgress(probeResult);
				}
				catch (Exception e)
				{
					LogTool.e("SDKTool", "probe error", e);
				}
				// The sleep follows every round, including failed ones. The interval is therefore
				// the pause between rounds, and a stop can take up to one interval to take effect.
				SystemClock.sleep(interval);
			}
			return null;
		}

		@Override
		public Void doInBackground(Void... params)
		{
			return probeLoop();
		}

		public long getInterval()
		{
			return interval;
		}

		public ProbeListener getProbeListener()
		{
			return probeListener;
		}

		public boolean isStopProbe()
		{
			return stopProbe;
		}

		@Override
		public void onPostExecute(Void result)
		{
			super.onPostExecute(result);
		}

		@Override
		public void onProgressUpdate(ProbeResult... values)
		{
			super.onProgressUpdate(values);
			if(probeListener != null)
			{
				// With the single publishProgress call above, values always holds one element. The
				// length-zero branch is only reached by a call with no arguments.
				if(values.length > 0)
				{
					probeListener.onProbeDevice(values[0]);
				}else{
					probeListener.onProbeDevice(null);
				}
			}
		}

		public void setInterval(long interval)
		{
			this.interval = interval;
		}

		public void setProbeListener(ProbeListener probeListener)
		{
			this.probeListener = probeListener;
		}

		public void setStopProbe(boolean stopProbe)
		{
			this.stopProbe = stopProbe;
		}
	}

	/**
	 * Background state query. It turns the reply into a QueryDevStateResult, caches successful
	 * answers under the device id, and passes the result to the listener.
	 */
	public static class QueryDevStateTask extends AsyncTask<String, Void, QueryDevStateResult>
	{
		public String deviceId;
		public QueryDevStateListener queryStateListener;

		public QueryDevStateTask(QueryDevStateListener queryStateListener)
		{
			this.queryStateListener = queryStateListener;
		}

		@Override
		public QueryDevStateResult doInBackground(String... params)
		{
			// Kept in a field because onPostExecute needs the id to store the cache entry.
			deviceId = params[0];
			if(blNetwork != null)
			{
				String result = blNetwork.request(SDKCommand.getQueryDevStateCmd(deviceId));
				if(!TextUtils.isEmpty(result))
				{
					LogTool.d("SDKTool", "query device state:"+result);
					// The reply is read field by field, not bound straight to the result class,
					// because status arrives as text and is stored as a number.
					JSONObject resultObject = JSON.parseObject(result);
					if(resultObject != null)
					{
						QueryDevStateResult dataResult = new QueryDevStateResult();
						dataResult.setCode(resultObject.getIntValue("code"));
						dataResult.setMsg(resultObject.getString("msg"));
						// Status is filled only for a successful code. A failed query keeps the
						// default status of the result object.
						if(dataResult.isSuccessful())
						{
							String status = resultObject.getString("status");
							if(status != null)
							{
								// NOT_INIT becomes 0, LOCAL 1, REMOTE 2 and OFFLINE 3. A missing
								// or unrecognised status leaves the default unchanged.
								if(status.equals("NOT_INIT"))
								{
									dataResult.setStatus(0);
								}
								else if(status.equals("LOCAL"))
								{
									dataResult.setStatus(1);
								}
								else if(status.equals("REMOTE"))
								{
									dataResult.setStatus(2);
								}
								else if(status.equals("OFFLINE"))
								{
									dataResult.setStatus(3);
								}
							}
						}
						return dataResult;
					}
				}
				else
				{
					LogTool.w("SDKTool", "query device state fail");
				}
			}
			else
			{
				LogTool.e("SDKTool", "blNetwork is null,please init sdk first!");
			}
			return null;
		}

		@Override
		public void onPostExecute(QueryDevStateResult result)
		{
			super.onPostExecute(result);
			// Only successful results are cached, so failures and nulls are asked again on the
			// next query.
			if(result != null && result.isSuccessful())
			{
				DeviceStateCache cache = new DeviceStateCache(System.currentTimeMillis(), result);
				deviceStateCacheMap.put(deviceId, cache);
			}
			if(queryStateListener != null)
			{
				// The listener also receives null results and unsuccessful ones.
				queryStateListener.onQueryResult(result);
			}
		}
	}

	/**
	 * Background firmware-version query. It rejects an empty id with code -1 and otherwise
	 * delegates to queryDeviceFirmwareVersion, whose null result is passed on unchanged.
	 */
	public static class QueryFirmwareVersion extends AsyncTask<String, Void, QueryFirmwareVersionResult>
	{
		public QueryFirmwareVersionListener listener;

		public QueryFirmwareVersion(QueryFirmwareVersionListener listener)
		{
			this.listener = listener;
		}

		@Override
		public QueryFirmwareVersionResult doInBackground(String... params)
		{
			String deviceId = params[0];
			if(TextUtils.isEmpty(deviceId))
			{
				QueryFirmwareVersionResult result = new QueryFirmwareVersionResult();
				result.setCode(-1);
				result.setMsg("param error");
				return result;
			}
			return queryDeviceFirmwareVersion(deviceId);
		}

		@Override
		public void onPostExecute(QueryFirmwareVersionResult result)
		{
			super.onPostExecute(result);
			if(listener != null)
			{
				listener.onQueryResult(result);
			}
		}
	}
	/**
	 * Holds the listener so the anonymous HTTP callbacks and the empty-URL path share one object
	 * to report through.
	 */
	public static class QueryFirmwareCloudVersion 
	{
		public QueryFirmwareVersionListener listener;

		public QueryFirmwareCloudVersion(QueryFirmwareVersionListener listener)
		{
			this.listener = listener;
		}
		/**
		 * Builds a fresh result for each delivery and does nothing when no listener was given.
		 */
		public static void deliverResult(QueryFirmwareCloudVersion version,int code,String message,String newVersion)
		{
			QueryFirmwareVersionResult result = new QueryFirmwareVersionResult();
			result.setCode(code);
			result.setMsg(message);
			result.setVersion(newVersion);
			if(version.listener != null)
			{
				version.listener.onQueryResult(result);
			}
		}
	}


	/**
	 * Scan task. It sends one ScanAPList command through the smart-home API and reports the start
	 * and the parsed result, or null, to its listener on the main thread.
	 */
	public static class ScanAPListTask extends AsyncTask<Void, Void, ScanAPResult>
	{
		public long timeOut;
		public ScanAPListListener listener;

		public ScanAPListTask(long timeOut)
		{
			this.timeOut = timeOut;
		}

		public ScanAPResult scanAPs()
		{
			String cmd = SDKCommand.getScanAPListCmd(timeOut);
			// Blocks for the scan, whose length is set by the timeout inside the command.
			String reslutStr = smartHomeAPI.invokeCommand("ScanAPList", cmd);
			if(!TextUtils.isEmpty(reslutStr))
			{
				LogTool.d("SDKTool","ScanAPList: " + reslutStr);
				return JSON.parseObject(reslutStr, ScanAPResult.class);
			}
			else
			{
				LogTool.e("SDKTool", "ScanAPList: null");
			}
			return null;
		}

		@Override
		public ScanAPResult doInBackground(Void... params)
		{
			return scanAPs();
		}

		@Override
		public void onPostExecute(ScanAPResult result)
		{
			super.onPostExecute(result);
			if(listener != null)
			{
				listener.onScanResult(result);
			}
		}

		@Override
		public void onPreExecute()
		{
			super.onPreExecute();
			if(listener != null)
			{
				listener.onScanStart();
			}
		}


	}

	/**
	 * AP-config task. Unlike ConfigTask, it sends its command synchronously before polling, and it
	 * reaches the device through the smart-home API.
	 */
	public static class APConfigTask extends AsyncTask<Void, Void, BaseResult>
	{
		public ConfigListener configListener;
		public long timeOut;
		public String ssid;
	    public String password;
	    public int configType;

	    public volatile boolean stopConfig = false;

	    public APConfigTask(String ssid, String password, int configType, long timeOut)
        {
	        this.ssid = ssid;
	        this.password = password;
	        this.configType = configType;
	        this.timeOut = timeOut;
        }

	    public BaseResult runAPConfig()
	    {
	    	BaseResult configResult = null;
	    	String cmd = SDKCommand.getAPConfigCmd(ssid, password, configType, timeOut);
	        // Blocks until the smart-home API returns, before the polling loop starts.
	        String resultStr = smartHomeAPI.invokeCommand("APConfig", cmd);
			if(!TextUtils.isEmpty(resultStr))
			{
			    configResult = JSON.parseObject(resultStr, BaseResult.class);
			}

	        final long startTime = System.currentTimeMillis();
	        // configResult is set once before the loop and never changes inside it. A non-null
	        // result exits on the first pass; a null one keeps the task sleeping until stopConfig
	        // is set or timeOut elapses, and it then returns null.
	        while (true)
	        {
	            if(stopConfig)
	            {
	                break;
	            }
	    		LogTool.w("SDKTool", "config device check");
	            if(configResult != null)
	            {
	                break;
	            }
	            // The same timeout that was sent in the command also bounds this wait. For
	            // example, a 60000 ms timeout returns at about 61 seconds.
	            if(System.currentTimeMillis()-startTime > timeOut)
	            {
	        		LogTool.w("SDKTool", "config device timeout:" + ssid);
	                break;
	            }
	            SystemClock.sleep(1000);
	        }
			return configResult;
	    }

	    @Override
	    public BaseResult doInBackground(Void... param)
	    {
	        return runAPConfig();
	    }

		@Override
		public void onPostExecute(BaseResult baseResult)
		{
			super.onPostExecute(baseResult);
			if(configListener != null)
			{
			    configListener.onConfigResult(baseResult);
			}
		}

		@Override
		public void onPreExecute()
		{
			super.onPreExecute();
			if(configListener != null)
			{
			    configListener.onConfigStart();
			}
		}

		public ConfigListener getConfigListener()
		{
			return configListener;
		}

		public long getTimeOut()
		{
			return timeOut;
		}

		public boolean isStopConfig()
		{
			return stopConfig;
		}

		public void setConfigListener(ConfigListener configListener)
		{
			this.configListener = configListener;
		}

		public void setStopConfig(boolean stopConfig)
		{
			this.stopConfig = stopConfig;
		}

		public void setTimeOut(long timeOut)
		{
			this.timeOut = timeOut;
		}
	}

	/**
	 * Background firmware update. Both parameters are required, and the blocking
	 * updateDeviceFirmware result, possibly null, goes to the listener on the main thread.
	 */
	public static class UpdateFirmware extends AsyncTask<String, Void, BaseResult>
	{
		public UpdateFirmwareListener listener;

		public UpdateFirmware(UpdateFirmwareListener listener)
		{
			this.listener = listener;
		}

		@Override
		public BaseResult doInBackground(String... params)
		{
			// Reads the two arguments in the order updateFirmware passes them.
			String devId = params[0];
			String firmwareVersion = params[1];
			// Either value being empty is answered with code -1 without contacting the device.
			if(TextUtils.isEmpty(devId)
				|| TextUtils.isEmpty(firmwareVersion))
			{
				BaseResult result = new BaseResult();
				result.setCode(-1);
				result.setMsg("param error");
				return result;
			}
			return updateDeviceFirmware(devId, firmwareVersion);
		}

		@Override
		public void onPostExecute(BaseResult result)
		{
			super.onPostExecute(result);
			if(listener != null)
			{
				listener.onUpdateResult(result);
			}
		}
	}

	/**
	 * 配置设备监听器
	 */
	public interface ConfigListener
	{
		/**
		 * 停止配置，并返回结果
		 * @param result
		 */
		public void onConfigResult(BaseResult result);

		/**
		 * 配置开始
		 */
		public void onConfigStart();
	}

	/**
	 * 查询设备状态监听器
	 */
	public interface QueryDevStateListener
	{
		/**
		 * 查询结束，返回结果
		 * @param result
		 */
	    public void onQueryResult(QueryDevStateResult result);
	}

	/**
	 * 查询固件版本监听器
	 */
	public interface QueryFirmwareVersionListener
	{
		/**
		 * 查询结束，返回结果
		 * @param result
		 */
		public void onQueryResult(QueryFirmwareVersionResult result);
	}

	/**
	 * 扫描AP列表监听器
	 */
	public interface ScanAPListListener
	{
		/**
		 * 扫描结束，返回结果
		 * @param result
		 */
		public void onScanResult(ScanAPResult result);

		/**
		 * 扫描开始
		 */
		public void onScanStart();
	}

	/**
	 * 探测局域网设备监听器
	 */
	public interface ProbeListener
	{
		/**
		 * 当有设备探测到之后，进行回调
		 * @param result
		 */
		public void onProbeDevice(ProbeResult result);
	}

	/**
	 * 更新固件监听器
	 */
	public interface UpdateFirmwareListener
	{
		/**
		 * 更新结束，返回结果
		 * @param result
		 */
		public void onUpdateResult(BaseResult result);
	}
}
