/*
 * Thin Java front for the native BLNetwork library: request passes a request string, together with
 * the static secretKey and appKey, to the native dispatcher and returns its reply.
 */
package cn.com.broadlink.blnetwork;

public class BLNetwork {
    public static BLNetwork instance = null;

    public static String appKey;
    public static String secretKey;

    /**
     * 加载native库BLNetwork
     */
    static {
        System.loadLibrary("BLNetwork");
    }

    /**
     * Both keys are read at call time, so they must be assigned before the first request.
     */
    public String request(String request) {
        return broadlink_request_dispatch(request, secretKey, appKey);
    }

    public native String getServerTime();

    public final native String broadlink_request_dispatch(String request, String secretKey, String appKey);
}
