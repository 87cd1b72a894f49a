/*
 * Persists app settings and login state in two SharedPreferences files, typed by property. Plain
 * values use the preference getters directly, while Wi-Fi data, user, token and massage product
 * are stored as Gson JSON strings and parsed again on each read. The token drives the logged-in
 * checks and token accessors, and clear resets only login state. Generic save and get reach the
 * same main file by caller-given keys.
 */
package com.quaritec.relaxandrelieve.shared

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.quaritec.core.data.model.WifiConfig
import com.quaritec.core.data.model.WifiDevice
import com.quaritec.core.data.model.WifiInfo
import com.quaritec.core.ui.common.helper.PreferenceHelper.set
import com.quaritec.relaxandrelieve.shared.data.local.MassageProduct
import com.quaritec.relaxandrelieve.shared.data.local.Token
import com.quaritec.relaxandrelieve.shared.data.local.User
import com.quaritec.relaxandrelieve.shared.exceptions.NotLoggedInException
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

private const val KEY_USER = "user"

private const val KEY_CURRENT_MASSAGE_PRODUCT = "massage-product"

private const val KEY_USER_TOKEN = "user-token"

private const val KEY_PRODUCT_UMOBY_LAST_PAIRED = "product-umoby-last-paired"

private const val KEY_PRODUCT_UCROWN_LAST_PAIRED = "product-ucrown-last-paired"

private const val KEY_PRODUCT_UCROWN_STATUS = "product-ucrown-status"

private const val KEY_LOGIN_TYPE = "login-type"

private const val KEY_LOGIN_EMAIL = "login-email"

private const val KEY_WIFI_DEVICE = "wifi-device"

private const val KEY_WIFI_INFO = "wifi-info"

private const val KEY_WIFI_CONFIG = "wifi-config"

private const val KEY_UMOBY_SETUP = "umoby-setup"

private const val KEY_ACCEPT_TERMS = "accept-terms"

private const val KEY_REGION = "region"

private const val KEY_GLOBAL_REGION = "global-region"

private const val KEY_COGNITO_POOL_CLIENT_ID = "cognito-pool-client-id"

/**
 * One instance per application; both preference files are opened from the application context.
 */
@Singleton
class AppSettings @Inject constructor(
    @ApplicationContext context: Context
) {
    /**
     * Main store read and written by every property except sessionEmail and the signed-in flag.
     */
    private val preferences =
        context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /**
     * Separate file holding the uSqueez3 session email and its signed-in flag.
     */
    private val uSqueez3Preferences =
        context.getSharedPreferences("parameter_settings", Context.MODE_PRIVATE)

    // region cognito-pool-client-id

    var cognito_pool_client_id: String
        get() = preferences.getString("cognito-pool-client-id", null)!!
        set(value) = preferences.set("cognito-pool-client-id", value)

    /**
     * Defaults to 1 until a value is written.
     */
    var umoby_setup: Int
        get() = preferences.getInt("umoby-setup", 1)
        set(value) = preferences.set("umoby-setup", value)

    // endregion

    var wifiInfo: WifiInfo?
        get() {
            // A missing key returns null without parsing; a fresh Gson instance is built on every
            // read and write.
            val json = preferences.getString("wifi-info", null) ?: return null
            return Gson().fromJson<WifiInfo>(json, WifiInfo::class.java)
        }
        set(value) = preferences.set("wifi-info", Gson().toJson(value))
    var wifiDevice: WifiDevice?
        get() {
            val json = preferences.getString("wifi-device", null) ?: return null
            return Gson().fromJson<WifiDevice>(json, WifiDevice::class.java)
        }
        set(value) = preferences.set("wifi-device", Gson().toJson(value))
    var wifiConfig: WifiConfig?
        get() {
            val json = preferences.getString("wifi-config", null) ?: return null
            return Gson().fromJson<WifiConfig>(json, WifiConfig::class.java)
        }
        set(value) = preferences.set("wifi-config", Gson().toJson(value))


    // region accept-terms

    var isAcceptedTermsAndConditions: Boolean
        get() = preferences.getBoolean("accept-terms", false)
        set(value) = preferences.set("accept-terms", value)

    // endregion


    // region region & region-global


    var region: String
        get() = preferences.getString("region", "")!!
        set(value) = preferences.set("region", value)

    /**
     * A never-written flag reads as true, so the global region is assumed by default.
     */
    var isGlobalRegion: Boolean
        get() = preferences.getBoolean("global-region", true)
        set(value) = preferences.set("global-region", value)

    // endregion

    // region user-info

    var user: User?
        get() {
            // Writing null stores Gson's JSON "null", which parses back to null here, so a cleared
            // user reads as absent.
            val json = preferences.getString("user", null) ?: return null
            return Gson().fromJson<User>(json, User::class.java)
        }
        set(value) = preferences.set("user", Gson().toJson(value))

    // endregion

    // region access-token

    var token: Token?
        get() {
            val json = preferences.getString("user-token", null) ?: return null
            return Gson().fromJson<Token>(json, Token::class.java)
        }
        set(value) {
            // Logs only that a save happened, not the token's contents.
            Log.i("Token", "save")
            preferences.set("user-token", Gson().toJson(value))
        }

    /**
     * Checks only that a token is stored, not whether it is still valid; after clear the stored
     * "null" parses to null, so this becomes false.
     */
    fun isLoggedIn(): Boolean = token != null

    /**
     * Same presence check as isLoggedIn; expiry is not considered.
     */
    fun canRefreshToken(): Boolean = token != null

    /**
     * Throws NotLoggedInException both when no token is stored and when the stored token has no
     * idToken.
     */
    @Throws(NotLoggedInException::class)
    fun idToken(): String = token?.idToken ?: throw NotLoggedInException()

    /**
     * Same rule as idToken: a missing token or missing accessToken throws NotLoggedInException.
     */
    fun accessToken(): String = token?.accessToken ?: throw NotLoggedInException()

    @Throws(NotLoggedInException::class)
    fun refreshToken(): String = token?.refreshToken ?: throw NotLoggedInException()

    // endregion

    // region login-email

    var email: String?
        get() = preferences.getString("login-email", null)
        set(value) = preferences.set("login-email", value)

    // endregion

    // region login-type

    var loginType: String
        get() = preferences.getString("login-type", "normal")!!
        set(value) = preferences.set("login-type", value)

    /**
     * Because loginType defaults to "normal", this is true before any login type has been saved.
     */
    fun loginViaEmail(): Boolean = loginType == "normal"

    /**
     * Matches the exact string "facebook"; any other value counts as neither login type.
     */
    fun loginViaFacebook(): Boolean = loginType == "facebook"

    // endregion

    // uCrown last paired device
    var productUcrownLastPaired: String?
        get() = preferences.getString("product-ucrown-last-paired", null)
        set(value) = preferences.set("product-ucrown-last-paired", value)

    // uMoby last paired device
    var productUmobyLastPaired: String?
        get() = preferences.getString("product-umoby-last-paired", null)
        set(value) = preferences.set("product-umoby-last-paired", value)

    /**
     * Stored as JSON like the other objects, so a null write reads back as null.
     */
    var massageProduct: MassageProduct?
        get() {
            val json = preferences.getString("massage-product", null) ?: return null
            return Gson().fromJson<MassageProduct>(json, MassageProduct::class.java)
        }
        set(value) = preferences.set("massage-product", Gson().toJson(value))

    /**
     * Writes into the main settings file, so a key equal to one used above (for example
     * "umoby-setup") overwrites that property.
     */
    fun save(key: String, value: Int) {
        preferences.set(key, value)
    }

    fun save(key: String, value: Boolean) {
        preferences.set(key, value)
    }

    /**
     * Returns defaultValue only when the key is absent from the main settings file.
     */
    fun get(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    fun get(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    // session email for uSqueez3, kept in its own preferences file
    var sessionEmail: String?
        get() = uSqueez3Preferences.getString("EMAIL", null)
        set(value) = uSqueez3Preferences.set("EMAIL", value)

    /**
     * Resets only login state: login type back to "normal", plus email, token, user and the
     * uSqueez3 session email and signed-in flag. Terms acceptance, region, Wi-Fi data, paired devices and massage
     * product are kept.
     */
    fun clear() {
        loginType = "normal"
        email = null
        token = null
        user = null
        sessionEmail = null
        // The signed-in flag lives in the uSqueez3 file and is reset here alongside its session
        // email.
        uSqueez3Preferences.set("is_logged_in", false)
    }


}
