/*
 * Runs one HTTP call on a background thread and reports the outcome on the main thread.
 * doInBackground executes the request synchronously and turns every outcome into an ApiResponse2:
 * the parsed body on 200, or a failure object carrying a code. onPostExecute asks the discard
 * policy, then routes the result to one of three callbacks, followed by onNext.
 */
package app.http;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求任务
 */
public final class RequestTask extends AsyncTask<Void, Void, ApiResponse2> {
    public final HttpDiscardPolicy policy;
    public final ResultCallback callback;
    public final OkHttpClient client;
    public final Request.Builder requestBuilder;
    public final Class responseType; // 返回类型，会根据该类进行 json 转对象。
    public final String url;

    public RequestTask(HttpDiscardPolicy policy, ResultCallback callback, Request.Builder requestBuilder, String url,
            OkHttpClient client, Class responseType) {
        this.policy = policy;
        this.callback = callback;
        this.requestBuilder = requestBuilder;
        this.url = url;
        this.client = client;
        this.responseType = responseType;
    }

    @Override
    protected ApiResponse2 doInBackground(Void... voids) {
        ApiResponse2 result;

        requestBuilder.tag(url).url(url).addHeader("userToken", "token");

        try {
            Call call = client.newCall(requestBuilder.build());
            Response response = call.execute();
            String body = response.body().string();

            // http success
            if (response.code() == 200) {
                // 尝试解析 json 串
                try {
                    // responseType must be ApiResponse2 or a subclass, or the cast throws and the
                    // -999 branch runs. httpCode and body are set here from the response,
                    // overriding any JSON values.
                    result = (ApiResponse2) JSON.parseObject(body, responseType, Feature.SupportNonPublicField);
                    result.httpCode = response.code();
                    result.body = body;
                } catch (Exception e) {
                    // 数据异常， 应该是服务返回的格式问题。
                    e.printStackTrace();
                    // An unparseable 200 body becomes httpCode -999, which onPostExecute reports
                    // as a network error.
                    result = new ApiResponse2(-999, null, body, url, response.headers());
                }
            } else {
                // 404, 5xx, ....
                result = new ApiResponse2(response.code(), null, body, url, response.headers());
            }
        } catch (Exception e) {
            // Timeouts, connection failures and any other exception in the block end here as -998
            // with no body.
            e.printStackTrace();
            // 网络请求异常，可能断网
            result = new ApiResponse2(-998, null, null, url, null);
        }

        return result;
    }

    @Override
    protected void onPostExecute(ApiResponse2 apiResponse) {
        super.onPostExecute(apiResponse);

        boolean isDiscardHttp = false;
        if (policy != null){
            isDiscardHttp = policy.isDiscardHttp();
        }

        // A discarded result reaches no callback, not even onNext.
        if (isDiscardHttp) {
            // discard result
            return;
        }

        // Only HTTP 200 with status 0 is success: status 3 on 200 goes to onServiceError, while
        // 404 or -998 goes to onNetworkError.
        if (apiResponse.httpCode == 200) {
            if (apiResponse.status == 0) {
                callback.onSuccess(apiResponse);
            } else {
                callback.onServiceError(apiResponse);
            }
        } else {
            callback.onNetworkError(apiResponse);
        }

        // Runs after whichever branch fired, so it sees every result that was not discarded.
        callback.onNext(apiResponse);
    }
}
