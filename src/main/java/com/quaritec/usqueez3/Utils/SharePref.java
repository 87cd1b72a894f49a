/*
 * Persists app settings, account fields, tokens and device identifiers as key/value pairs in two
 * private SharedPreferences files: "parameter_settings" for almost everything and
 * "CognitoIdentityProviderCache" for the three Cognito token accessors. Each public value setter
 * routes through one of the private typed writers, which open an editor, put one value and commit
 * it. Each getter reads straight from the file and returns a hard-coded default when the key is
 * absent. Every call takes the caller's Context and reopens the file, so apart from the context
 * stored by setContext the class holds no mutable state.
 */
package com.quaritec.usqueez3.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All members are static, and the public constructor builds an object with no state of its own, so
 * callers work through the class itself.
 */
public class SharePref {
    /**
     * Name of the main preferences file; changing it makes every getter below fall back to its
     * default, because the file written so far is no longer the one read.
     */
    private static final String SHARED_PREF_NAME = "parameter_settings";
    private static final boolean SETTING_WRITTEN = false;
    private static final boolean first_terms = true;
    private static final boolean second_terms = true;
    private static final boolean db_init_0 = true;
    private static final String lastPaired = "";
    private static final String EMAIL = "";
    private static final String PASSWORD = "";
    private static final String last_EMAIL = "";
    private static final String FACEBOOK_ID = "";
    private static final boolean last_send_success = true;
    private static final String last_send_program = "";
    private static final boolean is_last_send_trial = false;
    private static final boolean is_logged_in = false;
    private static final String accessToken = "";
    private static final String idToken = "";
    private static final String refreshToken = "";
    private static final String bluetoothId = "";
    private static final String serialNumber = "";
    private static final String fcmDeviceToken = "";
    private static final String baiduDeviceToken = "";
    private static final String baiduUserId = "";
    private static final String loginType = "";
    private static final String genderType = "";
    private static final String FAVOURITES = "";
    /**
     * Set by globalPool.onCreate to the Application object and handed back by getContext; it stays
     * null until then, and the value accessors ignore it in favour of the Context passed to them.
     */
    private static Context sAppContext;
    private static final boolean showRemoveAudioJackDialog = true;
    private static final boolean massageTrackerReminder = false;
    private static final String lastWellBeingAssessment = "";
    private static final String voice_lang = "en";
    private static final boolean rationale_voice_record = true;
    private static final boolean isDownloadSaved = false;
    private static final String language = "";
    private static final boolean first_visit_favourite = true;

    public SharePref() {
    }

    public static void setContext(Context pContext) {
        sAppContext = pContext;
    }

    public static Context getContext() {
        return sAppContext;
    }

    /**
     * MODE_PRIVATE limits the file to this app, and Android caches the SharedPreferences object
     * per file name, so repeated calls here share one in-memory copy.
     */
    private static SharedPreferences getSharedPreferences(Context pContext) {
        return pContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }
    /**
     * The token file uses the keys "idToken", "accessToken" and "refreshToken", the same names as
     * keys in the main file, but they never collide because each accessor picks its file
     * explicitly.
     */
    private static SharedPreferences getSharedTokenPreferences(Context pContext) {
        return pContext.getSharedPreferences("CognitoIdentityProviderCache", Context.MODE_PRIVATE);
    }

    /**
     * Same write path as setStringPref, but aimed at the token file.
     */
    private static void setCognitoStringPref(Context pContext, String key, String value) {
        SharedPreferences.Editor editor = getSharedTokenPreferences(pContext).edit();
        editor.putString(key, value);
        editor.commit();
    }
    /**
     * commit blocks until the value is written to storage, so the write is finished when the call
     * returns; the boolean that commit returns is dropped.
     */
    private static void setBooleanPref(Context pContext, String key, boolean value) {
        SharedPreferences.Editor editor = getSharedPreferences(pContext).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    private static void setStringPref(Context pContext, String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(pContext).edit();
        editor.putString(key, value);
        editor.commit();
    }

    private static void setIntegerPref(Context pContext, String key, int value) {
        SharedPreferences.Editor editor = getSharedPreferences(pContext).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Returns "" when no email has been stored, so callers cannot tell an unset email from one
     * saved as empty.
     */
    public static String getUserEmail(Context pContext) {
        return getSharedPreferences(pContext).getString("EMAIL", "");
    }

    public static void setUserEmail(Context pContext, String value) {
        setStringPref(pContext, "EMAIL", value);
    }

    public static String getUserPassword(Context pContext) {
        return getSharedPreferences(pContext).getString("PASSWORD", "");
    }

    public static void setUserPassword(Context pContext, String value) {
        setStringPref(pContext, "PASSWORD", value);
    }

    public static void setInstruction_1(Context pContext, boolean value){
        setBooleanPref(pContext, "instruction_1", value);
    }

    public static String getLastEmail(Context pContext) {
        return getSharedPreferences(pContext).getString("last_EMAIL", "");
    }

    public static void setLastEmail(Context pContext, String value) {
        setStringPref(pContext, "last_EMAIL", value);
    }

    /**
     * Writes to any key the caller chooses in the main file, so passing a key such as "EMAIL" or
     * "language" overwrites the value that the named accessors read.
     */
    public static void set_status(Context pContext,String key, String value){
        setStringPref(pContext, key, value);
    }

    // Falls back to the key itself when unset; an empty value reads as "0"
    public static String get_status(Context pContext, String key){
        // Example: an unset key "mode" returns "mode", a stored "" returns "0", and a stored "3"
        // returns "3".
        String result = getSharedPreferences(pContext).getString(key, key);
        return (result != null)? ((result.isEmpty())?"0":result):"0";
    }
    /**
     * The boxed Boolean is unboxed when it is passed to setBooleanPref, so a null argument throws
     * NullPointerException.
     */
    public static void set_param_written_bool(Context pContext,Boolean value) {
        setBooleanPref(pContext, "SETTING_WRITTEN", value);
    }

    /**
     * Reads false until set_param_written_bool(true) has been called.
     */
    public static boolean get_param_written_bool(Context pContext) {
        return getSharedPreferences(pContext).getBoolean("SETTING_WRITTEN", false);
    }

    public static void set_first_terms(Context pContext, boolean value){
        setBooleanPref(pContext, "first_terms", value);
    }

    /**
     * Defaults to true, so it reads true on a fresh install until set_first_terms stores false;
     * get_second_terms behaves the same way.
     */
    public static boolean get_first_terms(Context pContext){
        return getSharedPreferences(pContext).getBoolean("first_terms", true);
    }

    public static void set_second_terms(Context pContext, boolean value){
        setBooleanPref(pContext, "second_terms", value);
    }

    public static boolean get_second_terms(Context pContext){
        return getSharedPreferences(pContext).getBoolean("second_terms", true);
    }

    public static void set_db_init(Context pContext,boolean value){
        setBooleanPref(pContext, "db_init_0", value);
    }

    /**
     * The stored key is "db_init_0"; it reads true until set_db_init stores a value.
     */
    public static boolean get_db_init(Context pContext){
        return getSharedPreferences(pContext).getBoolean("db_init_0", true);
    }

    public static void setFacebookId(Context pContext, String value) {
        setStringPref(pContext, "FACEBOOK_ID", value);
    }

    public static String getFacebookId(Context pContext) {
        return getSharedPreferences(pContext).getString("FACEBOOK_ID", "");
    }

    public static void set_last_send_success(Context pContext, boolean value){
        setBooleanPref(pContext, "last_send_success", value);
    }

    /**
     * Defaults to true, so before any send has been recorded the last send reads as successful.
     */
    public static boolean get_last_send_success(Context pContext){
        return getSharedPreferences(pContext).getBoolean("last_send_success", true);
    }

    public static void set_last_send_program(Context pContext, String value){
        setStringPref(pContext, "last_send_program", value);
    }

    public static String get_last_send_program(Context pContext){
        return getSharedPreferences(pContext).getString("last_send_program", "");
    }

    /**
     * Stored under the key "is_trial" rather than a key matching the method name;
     * get_is_last_send_trial reads that same key.
     */
    public static void set_is_last_send_trial(Context pContext, boolean value){
        setBooleanPref(pContext, "is_trial", value);
    }

    public static boolean get_is_last_send_trial(Context pContext){
        return getSharedPreferences(pContext).getBoolean("is_trial", false);
    }

    public static void set_is_logged_in(Context pContext, boolean value){
        setBooleanPref(pContext, "is_logged_in", value);
    }

    public static boolean get_is_logged_in(Context pContext){
        // Defaults to false, so an empty or cleared file reads as logged out.
        return getSharedPreferences(pContext).getBoolean("is_logged_in", false);
    }

    /**
     * This token goes to the main file; setCognitoAccessToken writes a key of the same name to the
     * token file, so the two copies are independent and can differ.
     */
    public static void set_access_token(Context pContext, String value){
        setStringPref(pContext, "accessToken", value);
    }

    public static String get_access_token(Context pContext){
        return getSharedPreferences(pContext).getString("accessToken", "");
    }

    public static void set_id_token(Context pContext, String value){
        setStringPref(pContext, "idToken", value);
    }

    public static String get_id_token(Context pContext){
        return getSharedPreferences(pContext).getString("idToken", "");
    }

    public static void set_refresh_token(Context pContext, String value){
        setStringPref(pContext, "refreshToken", value);
    }

    public static String get_refresh_token(Context pContext){
        return getSharedPreferences(pContext).getString("refreshToken", "");
    }

    public static void set_bluetooth_id(Context pContext, String value){
        setStringPref(pContext, "bluetoothId", value);
    }

    public static String get_bluetooth_id(Context pContext){
        return getSharedPreferences(pContext).getString("bluetoothId", "");
    }

    public static void set_serial_number(Context pContext, String value){
        setStringPref(pContext, "serialNumber", value);
    }

    public static String get_serial_number(Context pContext){
        return getSharedPreferences(pContext).getString("serialNumber", "");
    }

    public static void set_device_token(Context pContext, String value){
        setStringPref(pContext, "fcmDeviceToken", value);
    }

    public static String get_device_token(Context pContext){
        return getSharedPreferences(pContext).getString("fcmDeviceToken", "");
    }
    public static void set_baidu_device_token(Context pContext, String value){
        setStringPref(pContext, "baiduDeviceToken", value);
    }

    public static String get_baidu_device_token(Context pContext){
        return getSharedPreferences(pContext).getString("baiduDeviceToken", "");
    }
    public static void set_baidu_user_id(Context pContext, String value){
        setStringPref(pContext, "baiduUserId", value);
    }

    public static String get_baidu_user_id(Context pContext){
        return getSharedPreferences(pContext).getString("baiduUserId", "");
    }

    public static void set_login_type(Context pContext, String value){
        setStringPref(pContext, "loginType", value);
    }

    public static String get_login_type(Context pContext){
        return getSharedPreferences(pContext).getString("loginType", "");
    }

    public static void set_gender_type(Context pContext, String value){
        setStringPref(pContext, "genderType", value);
    }

    public static String get_gender_type(Context pContext){
        return getSharedPreferences(pContext).getString("genderType", "");
    }

    public static void set_remove_audio_jack(Context pContext, boolean value) {
        setBooleanPref(pContext, "showRemoveAudioJackDialog", value);
    }

    public static boolean get_remove_audio_jack(Context pContext) {
        // Defaults to true, so the flag reads as on until set_remove_audio_jack stores false.
        return getSharedPreferences(pContext).getBoolean("showRemoveAudioJackDialog", true);
    }

    public static void set_massage_tracker_reminder(Context pContext, boolean value) {
        setBooleanPref(pContext, "massageTrackerReminder", value);
    }

    public static boolean get_massage_tracker_reminder(Context pContext) {
        return getSharedPreferences(pContext).getBoolean("massageTrackerReminder", false);
    }

    public static void set_last_well_being_assessment(Context pContext, String value){
        setStringPref(pContext, "lastWellBeingAssessment", value);
    }

    public static String get_last_well_being_assessment(Context pContext){
        return getSharedPreferences(pContext).getString("lastWellBeingAssessment", "");
    }


    public static String get_voice_lang(Context pContext) {
        // The stored key is "VOICE_LANG"; it returns "en" until a value is set.
        return getSharedPreferences(pContext).getString("VOICE_LANG", "en");
    }

    public static void set_voice_lang(Context pContext, String value) {
        setStringPref(pContext, "VOICE_LANG", value);
    }
    public static boolean get_rationale_voice_record(Context pContext) {
        return getSharedPreferences(pContext).getBoolean("rationale_voice_record", true);
    }

    public static void set_rationale_voice_record(Context pContext, boolean value) {
        setBooleanPref(pContext, "rationale_voice_record", value);
    }


    /**
     * The stored key is "LAST_PAIRED"; "" means nothing has been stored.
     */
    public static String getLastPaired(Context pContext) {
        return getSharedPreferences(pContext).getString("LAST_PAIRED", "");
    }


    public static void setLastPaired(Context pContext,String value) {
        setStringPref(pContext, "LAST_PAIRED", value);
    }


    public static void setFavourites(Context pContext, String value) {
        setStringPref(pContext, "FAVOURITES", value);
    }

    /**
     * Favourites are kept as one string, and any list encoding inside it is up to the callers.
     */
    public static String getFavourites(Context pContext){
        return getSharedPreferences(pContext).getString("FAVOURITES", "");
    }

    public static void setCognitoIdToken(Context pContext,String value) {
        setCognitoStringPref(pContext, "idToken", value);
    }

    public static String getCognitoIdToken(Context pContext){
        // Reads the token file, not the main file, so it does not see values written by
        // set_id_token.
        return getSharedTokenPreferences(pContext).getString("idToken", "");
    }

    public static String getCognitoAccessToken(Context pContext){
        return getSharedTokenPreferences(pContext).getString("accessToken", "");
    }

    public static void setCognitoAccessToken(Context pContext,String value) {
        setCognitoStringPref(pContext, "accessToken", value);
    }

    public static String getCognitoRefreshToken(Context pContext){
        return getSharedTokenPreferences(pContext).getString("refreshToken", "");
    }

    public static void setCognitoRefreshToken(Context pContext,String value) {
        setCognitoStringPref(pContext, "refreshToken", value);
    }


    public static void setIsDownloadSaved(Context pContext,boolean value) {
        setBooleanPref(pContext, "is_download_saved", value);
    }

    public static boolean getIsDownloadSaved(Context pContext){
        // The stored key is "is_download_saved"; it reads false until set.
        return getSharedPreferences(pContext).getBoolean("is_download_saved", false);
    }


    public static void setLanguage(Context pContext,String value) {
        setStringPref(pContext, "language", value);
    }

    public static String getLanguage(Context pContext){
        // Returns "" when unset, unlike get_voice_lang, which falls back to "en".
        return getSharedPreferences(pContext).getString("language", "");
    }

    public static void set_first_visit_favourite(Context pContext, boolean value) {
        setBooleanPref(pContext, "first_visit_favourite", value);
    }

    public static boolean get_first_visit_favourite(Context pContext) {
        // Defaults to true until set_first_visit_favourite stores false.
        return getSharedPreferences(pContext).getBoolean("first_visit_favourite", true);
    }

}
