/*
 * Handles the server's answer to a logout request for a RetrofitCalls instance, using its
 * activity, client id and broadcast helpers. On HTTP 200 it empties the stored tokens, removes the
 * user's entries from the CognitoIdentityProviderCache preferences and moves the user email to the
 * last-email slot; other status codes go to checkResponseCode. Either terminal event broadcasts a
 * dialog dismissal.
 */
package com.quaritec.usqueez3.Api;

import android.content.Context;
import android.content.SharedPreferences;

import com.quaritec.usqueez3.Utils.SharePref;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.adapter.rxjava2.Result;

import timber.log.Timber;

class LogoutObserver implements Observer<Result<ApiResponse>> {
    /**
     * Supplies the activity used as Context, the client id for cache keys and the disposable slot;
     * its package-private fields are read directly.
     */
    final RetrofitCalls retrofitCalls;

    LogoutObserver(RetrofitCalls retrofitCalls) {
        this.retrofitCalls = retrofitCalls;
    }

    @Override
    public void onSubscribe(Disposable d) {
        Timber.tag("Retrofit user logout ").d(" ");
        retrofitCalls.setDisposable(d);
    }

    @Override
    public void onNext(Result<ApiResponse> apiResponseResult) {
        if (apiResponseResult != null && apiResponseResult.response() != null) {
            if (apiResponseResult.response().code() == 200) {
                SharePref.set_id_token(retrofitCalls.appCompatActivity, "");
                SharePref.set_access_token(retrofitCalls.appCompatActivity, "");
                SharePref.set_refresh_token(retrofitCalls.appCompatActivity, "");

                SharedPreferences preferences = retrofitCalls.appCompatActivity.getSharedPreferences("CognitoIdentityProviderCache", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                String idTokenKey = String.format("CognitoIdentityProvider.%s.%s.idToken", retrofitCalls.clientId, SharePref.getUserEmail(retrofitCalls.appCompatActivity));
                String accessTokenKey = String.format("CognitoIdentityProvider.%s.%s.accessToken", retrofitCalls.clientId, SharePref.getUserEmail(retrofitCalls.appCompatActivity));
                String refreshTokenKey = String.format("CognitoIdentityProvider.%s.%s.refreshToken", retrofitCalls.clientId, SharePref.getUserEmail(retrofitCalls.appCompatActivity));

                editor.remove(idTokenKey);
                editor.remove(accessTokenKey);
                // The three removals are queued on one editor and written together by this apply.
                editor.remove(refreshTokenKey).apply();
                // Saving the last email must come before the user email is emptied, or an empty
                // string would be saved.
                SharePref.setLastEmail(retrofitCalls.appCompatActivity, SharePref.getUserEmail(retrofitCalls.appCompatActivity));
                SharePref.setUserEmail(retrofitCalls.appCompatActivity, "");
                SharePref.setFacebookId(retrofitCalls.appCompatActivity, "");
                Timber.tag("Retrofit user logout ").d(apiResponseResult.response().body().getMessageCode());
            } else {
                retrofitCalls.checkResponseCode(apiResponseResult.response().code());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Logout onError");
        retrofitCalls.sendBroadcast("dismiss dialog", true);
    }

    @Override
    public void onComplete() {
        Timber.d("Logout onComplete");
        retrofitCalls.sendBroadcast("dismiss dialog", true);
    }
}
