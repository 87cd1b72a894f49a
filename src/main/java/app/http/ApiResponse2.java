/*
 * Base result type: RequestTask fills it from JSON on HTTP 200 or builds it directly on failure.
 * onPostExecute compares httpCode and status to pick the callback.
 */
package app.http;

import java.io.Serializable;

import okhttp3.Headers;

public class ApiResponse2 implements Serializable {
    /**
     * 服务器返回的错误码
     */
    public int status; // 0 成功

    /**
     * http 的错误码
     */
    public int httpCode;  // 200 成功。 -999 服务数据异常， -998 网络请求异常
    public String message;
    public String body;


    public ApiResponse2() {}

    /**
     * 请求失败时的结果
     */
    public ApiResponse2(int httpCode, String message, String body, String url, Headers headers) {
        this.httpCode = httpCode;
        this.message = null;
        this.body = body;
    }


}
