/*
 * Holds one OkHttp client shared by all requests, with a 15 s connect timeout and 20 s read and
 * write timeouts. send wraps the caller's URL, response type and callback in a RequestTask and
 * starts it asynchronously.
 */
package app.http;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 网络请求工具类
 */
public final class ApiClient {
    public static final OkHttpClient client = new OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .build();

    static {
        MediaType.parse("application/json;charset=UTF-8");
    }

    /**
     * 异步发送请求，结果通过 callback 回调。
     */
    public static <T extends ApiResponse2> void send(HttpDiscardPolicy policy, String url, Class<T> responseType,
            ResultCallback<T> callback) {
        // Each call needs a fresh builder, because RequestTask adds the URL, tag and header to it
        // in the background.
        Request.Builder builder = new Request.Builder();
        RequestTask task = new RequestTask(policy, callback, builder, url, client, responseType);
        task.execute();
    }
}
