/*
 * Wraps the app's REST calls in a Retrofit client built over an OkHttp client whose interceptor
 * checks connectivity before each request, and reports results to the UI through local broadcasts.
 * Each public call builds a request from its arguments (most also send the id token stored in
 * SharePref), runs it on the io scheduler and handles the answer on the main thread. Login and
 * logout keep two stores in step: the SharePref tokens and the per-user keys in the
 * CognitoIdentityProviderCache preferences. Every broadcast uses the action UserApiBroadcast with
 * the event name as extra key, and the latest stored subscription's disposable sits in one shared
 * slot.
 */
package com.quaritec.usqueez3.Api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quaritec.usqueez3.Db.Device;
import com.quaritec.usqueez3.R;
import com.quaritec.usqueez3.Utils.MiscFunctions;
import com.quaritec.usqueez3.Utils.ProductList;
import com.quaritec.usqueez3.Utils.SharePref;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.Result;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class RetrofitCalls extends BaseHttpRespondHandler {
    private OkHttpClient okHttpClient = new OkHttpClient();
    private NetworkConnectionInterceptor networkConnectionInterceptor;
    private Retrofit retrofit;
    /**
     * Client id taken from build config; it forms the middle part of every
     * CognitoIdentityProviderCache key written or removed here and in LogoutObserver.
     */
    String clientId = "";
    private boolean isDev = false;
    /**
     * Serves as Context for preferences, strings, toasts and the broadcaster; package-private so
     * LogoutObserver can reach it.
     */
    AppCompatActivity appCompatActivity;
    /**
     * Holds only the latest subscription: each call that stores one overwrites the previous, and
     * disableEndPoint stores none.
     */
    private Disposable disposable;
    private LocalBroadcastManager broadcaster;
    /**
     * Outcome of the current login attempt; reset to false when login starts and broadcast as
     * user_login when the request completes.
     */
    boolean loginStatus;

    public RetrofitCalls(AppCompatActivity appCompatActivity) {
        clientId = com.quaritec.relaxandrelieve.shared.BuildConfig.COGNITO_POOL_CLIENT_ID;
        this.appCompatActivity = appCompatActivity;
        // LocalBroadcastManager delivers only inside this app's process; all results below go
        // through it.
        broadcaster = LocalBroadcastManager.getInstance(appCompatActivity);

        networkConnectionInterceptor = new NetworkConnectionInterceptor() {
            @Override
            public boolean isInternetAvailable() {
                ConnectivityManager connectivityManager
                        = (ConnectivityManager) appCompatActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                // The network counts as usable only when an active network exists and reports
                // itself both connected and available; no active network yields false.
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable();
            }

            @Override
            public void onInternetUnavailable() {
                // Interceptors run on the thread executing the request, here an io scheduler
                // thread, so the toast is posted to the UI thread.
                appCompatActivity.runOnUiThread(() -> Toast.makeText(appCompatActivity, appCompatActivity.getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show());
                RetrofitCalls.this.sendBroadcast("show no internet toast", true);
            }
        };

        // Both connect and read time out after 30 seconds, and every request made through retrofit
        // passes the connectivity interceptor.
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(networkConnectionInterceptor)
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();

        // Gson turns response bodies into ApiResponse and the RxJava2 adapter wraps each call as
        // an Observable of Result, so non-200 statuses and transport failures arrive in onNext
        // rather than onError.
        retrofit = new Retrofit.Builder()
                .baseUrl("http://backend.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Signs the user in and reports the outcome once, in onComplete, as the boolean extra
     * user_login. Only an HTTP 200 with message code 1 sets loginStatus true; a non-200 status, a
     * missing response, code 2 or 3, or any exception while reading the body leaves it false.
     */
    public void login(final String email, final String password) {
        // Reset first so a previous success cannot carry over into this attempt's broadcast.
        loginStatus = false;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", email);
            jsonObject.put("password", password);
            jsonObject.put("languageCode", MiscFunctions.getSystemLanguage());
            jsonObject.put("deviceType", 2);
            jsonObject.put("deviceToken", " ");
            jsonObject.put("appId", 8);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Timber.d("url: "+MiscFunctions.resolveRetroUrlV2(appCompatActivity.getApplicationContext(), "usersignin"));
        retrofit.create(Api.class)
                .Login(MiscFunctions.resolveRetroUrlV2(appCompatActivity.getApplicationContext(), "usersignin"), body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<ApiResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stores the subscription in the shared slot, replacing the one an earlier
                        // call left there.
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(Result<ApiResponse> apiResponseResult) {
                        if (apiResponseResult != null && apiResponseResult.response() != null) {
                            // A non-200 status has no branch here, so loginStatus stays false and
                            // only onComplete reports.
                            if (apiResponseResult.response().code() == 200) {
                                Timber.d("Login message code: "+apiResponseResult.response().body().getMessageCode());
                                try {
                                    // Reading the message code throws if the body is null; the
                                    // catch below turns that into a logged failure with
                                    // loginStatus still false.
                                    if (apiResponseResult.response().body().getMessageCode().equals("1")) {
                                        Timber.tag("Retrofit login success").d(" ");
                                        // Tokens go into SharePref first because the cache writes
                                        // below read them back from there.
                                        SharePref.set_id_token(appCompatActivity, apiResponseResult.response().body().getidToken());
                                        SharePref.set_access_token(appCompatActivity, apiResponseResult.response().body().getAccessToken());
                                        SharePref.set_refresh_token(appCompatActivity, apiResponseResult.response().body().getRefreshToken());
                                        SharePref.set_login_type(appCompatActivity, "normal");
                                        SharePref.setUserEmail(appCompatActivity, email);
                                        SharePref.set_is_logged_in(appCompatActivity, true);

                                        SharedPreferences preferences = appCompatActivity.getSharedPreferences("CognitoIdentityProviderCache", Context.MODE_PRIVATE);
                                        String idTokenKey = "CognitoIdentityProvider.%s.%s.idToken";
                                        String accessTokenKey = "CognitoIdentityProvider.%s.%s.accessToken";
                                        String refreshTokenKey = "CognitoIdentityProvider.%s.%s.refreshToken";
                                        String lastAuthUserKey = "CognitoIdentityProvider.%s.LastAuthUser";

                                        idTokenKey = String.format(idTokenKey, clientId, email);
                                        accessTokenKey = String.format(accessTokenKey, clientId, email);
                                        refreshTokenKey = String.format(refreshTokenKey, clientId, email);
                                        lastAuthUserKey = String.format(lastAuthUserKey, clientId);

                                        // One editor applies all four entries together,
                                        // asynchronously.
                                        preferences.edit().putString(idTokenKey, SharePref.get_id_token(appCompatActivity))
                                                .putString(accessTokenKey, SharePref.get_access_token(appCompatActivity))
                                                .putString(refreshTokenKey, SharePref.get_refresh_token(appCompatActivity))
                                                .putString(lastAuthUserKey, email)
                                                .apply();
                                        // Set only after every store step has run, so an exception
                                        // above leaves the attempt reported as failed.
                                        loginStatus = true;
                                    } else if (apiResponseResult.response().body().getMessageCode().equals("2") ||
                                            apiResponseResult.response().body().getMessageCode().equals("3")) {
                                        // login rejected; the result is reported in onComplete
                                    } else {
                                        // Message codes other than 1, 2 and 3 go through
                                        // checkResponseCode with the HTTP status, which is 200 on
                                        // this path.
                                        checkResponseCode(apiResponseResult.response().code());
                                    }
                                } catch (Exception e) {
                                    Timber.d("Unknown response...");
                                }
                            }
                        } else {
                            // Reached when a transport failure left no response; the user_login
                            // broadcast in onComplete then reports false.
                            Timber.d("(Usersignin) Unknown response...");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // With the Result adapter, onComplete follows both success and transport
                        // failure, so this is the single place the outcome is broadcast.
                        sendBroadcast("user_login", loginStatus);
                    }
                });
    }

    /**
     * Sends the device token with the id token to the disableendpoint route, logs the message
     * code, and on completion clears the local session through userLogout.
     */
    public void disableEndPoint(String deviceToken) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceToken", deviceToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        retrofit.create(Api.class)
                .DisableEndPoint(MiscFunctions.resolveRetroUrlV2(appCompatActivity.getApplicationContext(), "disableendpoint"), SharePref.get_id_token(appCompatActivity), body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<ApiResponse>>() {
                    // The disposable is not kept, so the shared slot still holds the previous
                    // call's subscription.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Result<ApiResponse> apiResponseResult) {
                        if (apiResponseResult != null && apiResponseResult.response() != null) {
                            if (apiResponseResult.response().code() == 200) {
                                try {
                                    // Codes 1 and 2 are only logged; no code changes the flow,
                                    // since logout happens in onComplete regardless.
                                    if (apiResponseResult.response().body().getMessageCode().equals("1")) {
                                        Timber.tag("Retrofit RegisterDeviceToken").d("success");
                                    } else if (apiResponseResult.response().body().getMessageCode().equals("2")) {
                                        Timber.tag("Retrofit RegisterDeviceToken").d("failed");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error that reaches onError skips userLogout, so the stored session
                        // stays in place.
                        Timber.tag("Retrofit DisableEndPoint").d("error "+e.toString());
                    }

                    @Override
                    public void onComplete() {
                        Timber.tag("Retrofit DisableEndPoint").d("completed");
                        // Runs after any completed exchange, including a non-200 status or a
                        // transport failure wrapped in Result, so the local logout does not depend
                        // on the server's answer.
                        userLogout();
                    }
                });
    }

    /**
     * Clears the session locally without a network call: tokens emptied, the user's cache keys
     * removed, the email moved to the last-email slot and the logged-in flag set false.
     */
    public void userLogout() {
        SharePref.set_id_token(appCompatActivity, "");
        SharePref.set_access_token(appCompatActivity, "");
        SharePref.set_refresh_token(appCompatActivity, "");

        SharedPreferences preferences = appCompatActivity.getSharedPreferences("CognitoIdentityProviderCache", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Keys use the still-stored email, so they must be built before setUserEmail empties it
        // below.
        String idTokenKey = String.format("CognitoIdentityProvider.%s.%s.idToken", clientId, SharePref.getUserEmail(appCompatActivity));
        String accessTokenKey = String.format("CognitoIdentityProvider.%s.%s.accessToken", clientId, SharePref.getUserEmail(appCompatActivity));
        String refreshTokenKey = String.format("CognitoIdentityProvider.%s.%s.refreshToken", clientId, SharePref.getUserEmail(appCompatActivity));

        editor.remove(idTokenKey);
        editor.remove(accessTokenKey);
        // apply on the shared editor writes all three removals in one asynchronous step.
        editor.remove(refreshTokenKey).apply();
        // The email is copied to the last-email slot before being overwritten with an empty
        // string; reversing these lines would save an empty last email.
        SharePref.setLastEmail(appCompatActivity, SharePref.getUserEmail(appCompatActivity));
        SharePref.setUserEmail(appCompatActivity, "");
        SharePref.setFacebookId(appCompatActivity, "");
        SharePref.set_is_logged_in(appCompatActivity, false);
    }

    /**
     * add product API
     */
    public void addProduct(int appId, String languageCode, Device device) {
        // The body takes the bluetooth id and serial number from the device, the login type from
        // SharePref and fixed productType and productVersion values.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bluetoothId", device.getDeviceBluetoothId());
            jsonObject.put("productSerialNumber", device.getDeviceSerialNumber());
            jsonObject.put("productType", 3);
            jsonObject.put("productVersion", "uSqueeze 3");
            jsonObject.put("languageCode", languageCode);
            jsonObject.put("appId", appId);
            jsonObject.put("loginType", SharePref.get_login_type(appCompatActivity));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Timber.d("Add product:");
        Timber.d(jsonObject.toString());

        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        retrofit.create(Api.class)
                .AddProduct(MiscFunctions.resolveRetroUrlV2(appCompatActivity.getApplicationContext(), "addproduct"), SharePref.get_id_token(appCompatActivity), body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<ApiResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Timber.tag("Retrofit add product").d(" ");
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(Result<ApiResponse> apiResponseResult) {
                        if (apiResponseResult != null && apiResponseResult.response() != null) {
                            if (apiResponseResult.response().code() == 200) {
                                Timber.tag("Retrofit add product ").d(apiResponseResult.response().body().getMessageCode());
                                // Only message code 1 counts as success: it broadcasts scan qrcode
                                // success and stores the serial number; any other code broadcasts
                                // scan qrcode fail.
                                if (apiResponseResult.response().body().getMessageCode().equals("1")) {
                                    Timber.d("scan qrcode success");
                                    sendBroadcast("scan qrcode success", true);
                                    // The device captured by the observer supplies the serial, so
                                    // the value stored is the one sent in the request.
                                    SharePref.set_serial_number(appCompatActivity, device.getDeviceSerialNumber());
                                } else {
                                    Timber.d("scan qrcode fail");
                                    sendBroadcast("scan qrcode fail", true);
                                }
                            } else {
                                // A non-200 status sends no scan result broadcast;
                                // checkResponseCode handles it and broadcasts dismiss_dialog.
                                checkResponseCode(apiResponseResult.response().code());
                            }
                        } else {
                            // A missing response, as after a transport failure wrapped in Result,
                            // counts as a failed scan.
                            sendBroadcast("scan qrcode fail", true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        sendBroadcast("scan qrcode fail", true);
                    }

                    @Override
                    public void onComplete() {
                        Timber.tag("Retrofit").d(" add product completed");
                    }
                });
    }

    /**
     * remove product API
     */
    public void removeProduct(String email, Device device) {

        // Unlinks the device, identified by its bluetooth id, from the given email; the outcome is
        // only logged, and only a non-200 status leads to a broadcast, through checkResponseCode.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", email);
            jsonObject.put("bluetoothId", device.getDeviceBluetoothId());
            jsonObject.put("loginType", SharePref.get_login_type(appCompatActivity));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        retrofit.create(Api.class)
                .RemoveProduct(MiscFunctions.resolveRetroUrlV2(appCompatActivity.getApplicationContext(), "removeproduct"), SharePref.get_id_token(appCompatActivity), body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<ApiResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Timber.tag("Retrofit remove product").d(" ");
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(Result<ApiResponse> apiResponseResult) {
                        if (apiResponseResult != null && apiResponseResult.response() != null) {
                            if (apiResponseResult.response().code() == 200) {
                                Timber.tag("Retrofit").d("remove product "+apiResponseResult.response().body().getMessageCode());
                            } else {
                                checkResponseCode(apiResponseResult.response().code());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.tag("Retrofit").d("remove product throwable "+e.toString());
                    }

                    @Override
                    public void onComplete() {
                        Timber.tag("Retrofit").d("remove product completed ");
                    }
                });
    }

    /**
     * get product list from backend
     */
    public void getProductList(int appId, int productType, String productVersion) {
        // Fetches the products for appId, productType and productVersion with the stored id token
        // and login type, then decides whether the device whose bluetooth id is in SharePref is on
        // that list.
        Timber.d("appid: "+appId+", type: "+productType+", version: "+productVersion);
        Timber.d(" #### "+SharePref.get_login_type(appCompatActivity));
        Timber.d("url: "+MiscFunctions.resolveRetroUrlV2(appCompatActivity.getApplicationContext(), "getlistofproduct"));
        retrofit.create(Api.class)
                .GetProductList(MiscFunctions.resolveRetroUrlV2(appCompatActivity.getApplicationContext(), "getlistofproduct"),
                        SharePref.get_id_token(appCompatActivity),
                        appId,
                        productType,
                        productVersion,
                        SharePref.get_login_type(appCompatActivity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<ApiResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Timber.tag("Retrofit product list").d(" ");
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(Result<ApiResponse> apiResponseResult) {
                        if (apiResponseResult != null && apiResponseResult.response() != null) {
                            if (apiResponseResult.response().code() == 200) {
                                // A message code other than 1 is handled like an empty list:
                                // product not on list is broadcast.
                                if (apiResponseResult.response().body().getMessageCode().equals("1")) {
                                    Timber.tag("Retrofit product list ").d(apiResponseResult.response().body().getMessageCode() + " " +
                                            apiResponseResult.response().body().getProducts().size());
                                    Timber.tag("Retrofit product list ").d("==> " + apiResponseResult.response().body().getMessageCode() + " "
                                            + apiResponseResult.response().body().getProducts().size());

                                    Timber.d("BluetoothIddd "+SharePref.get_bluetooth_id(appCompatActivity));
                                    // i lives outside the loop so its final value shows whether a
                                    // match stopped the loop early.
                                    int i = 0;
                                    for (i = 0; i < apiResponseResult.response().body().getProducts().size(); i++) {
                                        Timber.tag("BluetoothId ").d(apiResponseResult.response().body().getProducts().get(i).getBluetoothId() + " " +
                                                SharePref.get_bluetooth_id(appCompatActivity));
                                        // The first product whose bluetooth id equals the stored
                                        // one wins; its serial number replaces the stored serial
                                        // and any later duplicates are not examined.
                                        if (apiResponseResult.response().body().
                                                getProducts().get(i).
                                                getBluetoothId().
                                                equals(SharePref.get_bluetooth_id(appCompatActivity))
                                        ) {
                                            SharePref.set_serial_number(appCompatActivity, apiResponseResult.response().body().
                                                    getProducts().get(i).
                                                    getProductSerialNumber());
                                            Timber.tag("Product serial number ").d(apiResponseResult.response().body().
                                                    getProducts().get(i).getProductSerialNumber());

                                            sendBroadcast("product on list", true);
                                            // break leaves i below the list size, which suppresses
                                            // the not-on-list broadcast below.
                                            break;
                                        }
                                    }
                                    // i equals the size only if nothing matched: with 3 products
                                    // and no match the loop ends at i = 3, and an empty list gives
                                    // 0 = 0, both reporting product not on list.
                                    if (i == apiResponseResult.response().body().getProducts().size()) {
                                        Timber.d("Not on list...");
                                        sendBroadcast("product not on list", true);
                                    }
                                } else {
                                    Timber.tag("Retrofit ").d("product list code 2 ");
                                    Timber.d("Not on list....");
                                    sendBroadcast("product not on list", true);
                                }
                            } else {
                                checkResponseCode(apiResponseResult.response().code());
                            }
                        } else {
                            Timber.d("Unknown error!");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.tag("Retrofit").d("product list throwable " + e.toString());
                        if (appCompatActivity.getClass().getSimpleName().contains("PairingPageActivity")) {

                        } else if (appCompatActivity.getClass().getSimpleName().contains("LoginActivity")) {

                        }
                    }

                    @Override
                    public void onComplete() {
                        // Dismisses the dialog after any completed exchange, matched or not; a
                        // non-200 status also gets dismiss_dialog from checkResponseCode.
                        sendBroadcast("dismiss dialog", true);
                    }
                });
    }

    /**
     * get user profile
     */
    public void getProfile() {
        // Reads the user profile and, on message code 1, broadcasts it under the profile extra
        // with profile read set true; every other outcome is only logged.
        retrofit.create(Api.class)
                .GetProfile(
                        MiscFunctions.resolveRetroUrlV2(appCompatActivity.getApplicationContext(), "getuserprofile"),
                        SharePref.get_id_token(appCompatActivity),
                        SharePref.get_login_type(appCompatActivity))
                .retryWhen(attempts -> attempts.flatMap(e -> Observable.timer(3, TimeUnit.SECONDS)))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result<ApiResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Timber.tag("Retrofit get profile ").d(" ");
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(Result<ApiResponse> apiResponseResult) {
                        if (apiResponseResult != null && apiResponseResult.response() != null) {
                            if (apiResponseResult.response().code() == 200) {
                                if (apiResponseResult.response().body().getMessageCode().equals("1")) {
                                    if (appCompatActivity != null) {
                                        Intent intent = new Intent("UserApiBroadcast");
                                        intent.putExtra("profile", apiResponseResult.response().body().getProfile());
                                        intent.putExtra("profile read", true);
                                        // Sent directly instead of through sendBroadcast because
                                        // it carries the profile object alongside the boolean
                                        // flag.
                                        broadcaster.sendBroadcast(intent);
                                        Timber.d("Profile read...");
                                    }
                                } else if (apiResponseResult.response().body().getMessageCode().equals("2")) {
                                    Timber.tag("Retrofit").d("get profile code 2");
                                }
                            } else {
                                Timber.tag("Retrofit").d("get profile failed");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.tag("Retrofit ").d("get profile throwable " + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        Timber.tag("Retrofit").d("get profile completed");
                    }
                });
    }

    /**
     * Returns the disposable stored by the most recent call that saved one, or null if none has.
     */
    public Disposable getDisposable() {
        return disposable;
    }

    public void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    /**
     * Each event is a separate intent with action UserApiBroadcast whose extra key is the event
     * name and whose value is the status, so receivers tell events apart by which extra is
     * present.
     */
    public void sendBroadcast(String msg, boolean status) {
        Timber.d("Sending broadcast: "+msg+" -> "+status);
        Intent intent = new Intent("UserApiBroadcast");
        intent.putExtra(msg, status);
        broadcaster.sendBroadcast(intent);
    }

    /**
     * Same action, but the extra holds a string array under the given key.
     */
    public void sendBroadcast(String msg, String[] values) {
        Intent intent = new Intent("UserApiBroadcast");
        intent.putExtra(msg, values);
        broadcaster.sendBroadcast(intent);
    }

    /**
     * Behaves the same as the String[] overload of sendBroadcast.
     */
    public void sendBroadcastCreds(String msg, String[] values) {
        Intent intent = new Intent("UserApiBroadcast");
        intent.putExtra(msg, values);
        broadcaster.sendBroadcast(intent);
    }

    /**
     * Passes the HTTP status to the inherited checkResponse, then broadcasts dismiss_dialog after
     * it.
     */
    public void checkResponseCode(int code) {
        checkResponse(code);
        sendBroadcast("dismiss_dialog", true);
    }
}
