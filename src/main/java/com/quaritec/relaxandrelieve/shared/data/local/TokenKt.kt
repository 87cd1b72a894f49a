/*
 * Decides whether a Token's id token is still unexpired by reading the expiry from the token
 * through the Cognito SDK, and logs both times.
 */
package com.quaritec.relaxandrelieve.shared.data.local

import android.annotation.SuppressLint
import android.text.format.DateFormat
import android.util.Log

import com.amazonaws.SDKGlobalConfiguration
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoIdToken

import java.util.Date

@SuppressLint("LogNotTimber")
fun Token.isValidForThreshold(): Boolean{
    return try{

        // The SDK's global time offset is in seconds, hence the times 1000. This adjusted value
        // only feeds the log line, while the returned result compares against the plain device
        // clock.
        val currentTime = System.currentTimeMillis() - SDKGlobalConfiguration.getGlobalTimeOffset() * 1000
        val expireTime = CognitoIdToken(this.idToken).expiration.time

        val expireDate = Date()
        expireDate.time = expireTime

        val nowDate = Date()

        Log.i("Token", "Current Time is ${DateFormat.format("MM/dd/yyyy hh:mm:ss", currentTime)}")
        Log.i("Token", "Expire Time is ${DateFormat.format("MM/dd/yyyy hh:mm:ss", expireTime)}")
        Log.i("Token", "Should Refresh ? ${nowDate.compareTo(expireDate) > 0}")

        // True only when the expiry is strictly later than now, so an expiry equal to the current
        // time counts as expired.
        expireDate.compareTo(nowDate) > 0
    }catch (e: Exception){
        return false
    }
}
