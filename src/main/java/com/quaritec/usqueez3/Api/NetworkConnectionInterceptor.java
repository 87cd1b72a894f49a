package com.quaritec.usqueez3.Api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stops a request before it is sent when there is no network: the callback is told and the call
 * fails with an IOException, which Retrofit hands to the caller's error path.
 */
public abstract class NetworkConnectionInterceptor implements Interceptor {

    public abstract boolean isInternetAvailable();

    public abstract void onInternetUnavailable();

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!isInternetAvailable()) {
            onInternetUnavailable();
            throw new IOException("No internet connection");
        }
        return chain.proceed(chain.request());
    }
}
