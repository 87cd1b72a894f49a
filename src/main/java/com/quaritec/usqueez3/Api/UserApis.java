/*
 * Sends the app's user and product requests through one RetrofitCalls instance tied to an
 * activity. Login and logout are sent at once. Profile, endpoint-disable and the three product
 * calls first run a session refresh through an anonymous CognitoPool subclass, and the request
 * goes out only from its RefreshSuccess callback. When the refresh fails, the product calls report
 * it as a local broadcast, while the profile and endpoint calls do nothing.
 */
package com.quaritec.usqueez3.Api;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quaritec.usqueez3.Db.Device;
import com.quaritec.usqueez3.Utils.CognitoPool;

import io.reactivex.disposables.Disposable;

public class UserApis {

    private RetrofitCalls retrofitCalls;
    private LocalBroadcastManager broadcaster;
    public AppCompatActivity appCompatActivity;


    /**
     * Returns the subscription from the shared RetrofitCalls, so the owner can dispose it when the
     * activity goes away.
     */
    public Disposable getDisposable(){
        return retrofitCalls.getDisposable();
    }


    /**
     * The RetrofitCalls instance and the broadcaster are created once here and reused by every
     * request this object makes.
     */
    public UserApis(AppCompatActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
        retrofitCalls = new RetrofitCalls(appCompatActivity);
        broadcaster = LocalBroadcastManager.getInstance(appCompatActivity);
    }

    /**
     * Sent directly, without the session refresh the other requests wait for.
     */
    public void login(String email, String password){
        retrofitCalls.login(email, password);
    }

    /**
     * The request is made only inside RefreshSuccess. On refresh failure nothing is sent and no
     * broadcast is raised, so the caller gets no signal from this class.
     */
    public void GetProfile(){
        new CognitoPool(appCompatActivity){
            @Override
            public void RefreshSuccess() {
                retrofitCalls.getProfile();
            }

            @Override
            public void RefreshFailed() {

            }
        }.RefreshSession();
    }

    public void Logout(){
        retrofitCalls.userLogout();
    }

    /**
     * Same flow as GetProfile: the token is passed on only after a successful refresh, and a
     * failed refresh is silent.
     */
    public void DisableEndPoint(String token){
        new CognitoPool(appCompatActivity){
            @Override
            public void RefreshSuccess() {
                retrofitCalls.disableEndPoint(token);
            }

            @Override
            public void RefreshFailed() {

            }
        }.RefreshSession();
    }


    /**
     * On refresh failure, receivers get a UserApiBroadcast intent whose boolean extra "product not
     * on list" is true. RemoveProduct and GetListOfProducts send the same key, so a receiver sees
     * the same signal whichever of the three failed.
     */
    public void AddProduct(int appId, String languageCode, Device myProduct){
        new CognitoPool(appCompatActivity){
            @Override
            public void RefreshSuccess() {
                retrofitCalls.addProduct(appId, languageCode, myProduct);
            }

            @Override
            public void RefreshFailed() {
                sendBroadcast("product not on list", true);
            }
        }.RefreshSession();
    }

    public void RemoveProduct(String email, Device myProduct){
        new CognitoPool(appCompatActivity){
            @Override
            public void RefreshSuccess() {
                retrofitCalls.removeProduct(email, myProduct);
            }

            @Override
            public void RefreshFailed() {
                sendBroadcast("product not on list", true);
            }
        }.RefreshSession();
    }

    public void GetListOfProducts(int appId, int productType, String productVersion){
        new CognitoPool(appCompatActivity){
            @Override
            public void RefreshSuccess() {
                retrofitCalls.getProductList(appId, productType, productVersion);
            }

            @Override
            public void RefreshFailed() {
                sendBroadcast("product not on list", true);
            }
        }.RefreshSession();
    }



    /**
     * Both overloads send the action UserApiBroadcast through LocalBroadcastManager, so only
     * receivers registered with that manager in this process get it. The key names the extra.
     */
    public void sendBroadcast(String key, boolean b) {
        Intent intent = new Intent("UserApiBroadcast");
        intent.putExtra(key, b);
        broadcaster.sendBroadcast(intent);
    }

    /**
     * Same action as the boolean form but carries a string array, so a receiver must read the
     * extra with the matching type.
     */
    public void sendBroadcast(String key, String[] value) {
        Intent intent = new Intent("UserApiBroadcast");
        intent.putExtra(key, value);
        broadcaster.sendBroadcast(intent);
    }
}
