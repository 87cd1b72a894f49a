/*
 * Holds, as string constants, the base addresses and the endpoint addresses that requests are sent
 * to. Base strings are declared for development and for production. Every endpoint under the
 * regions below is the production base url_prod with a service path appended. The one exception is
 * the token endpoint, which carries its own host. Nothing here picks a base at run time, so
 * switching environment means changing the prefix the endpoints are built from.
 */
package com.quaritec.usqueez3.Api;

public interface Urls {

    /**
     * Interface fields are implicitly public, static and final, so these and every constant below
     * are compile-time constants copied into each class that reads them. After changing a value,
     * rebuild those classes too.
     */
    static final String mode_dev = "development", mode_mock = "mock";

    // for other purpose of urls
    static final String url = "http://live.service-cloud.example/";
    /**
     * url_dev, url_dev_legacy and url_dev_china hold the same string, so editing one of them does
     * not move the others.
     */
    static final String url_dev = "https://dev.api.service-cloud.example/legacy/", url_dev_legacy = "https://dev.api.service-cloud.example/legacy/", url_dev_new_program_list = "https://dev.api.service-cloud.example/legacy/getprogramlist", url_dev_new_music_list = "https://music-dev.service-cloud.example/development/newgetmusiclist", url_dev_new_upload = "https://upload-dev.service-cloud.example/development/", url_dev_new_retrieve = "https://retrieve-dev.service-cloud.example/development/",url_dev_china = "https://dev.api.service-cloud.example/legacy/" ;
    /**
     * url_prod ends in a hyphen rather than a slash, so each path appended below joins onto its
     * last segment instead of starting a new one. The other production bases are not combined with
     * anything in this interface.
     */
    static final String url_prod = "https://prod.api.service-cloud.example/production-v1-", url_prod_legacy = "https://prod.api.service-cloud.example/legacy/", url_prod_new_program_list = "https://prod.api.service-cloud.example/legacy/getprogramlist", url_prod_new_music_list = "https://prod.api.service-cloud.example/production-v1-getmusiclist/newgetmusiclist", url_prod_china = "https://prod.api.service-cloud-cn.example/legacy/";

    //region Login & Sign up related
    static final String USER_REGISTRATION_URL = url_prod + "userregister/userregister";
    static final String USER_CHECK_EXISTING_EMAIL = url_prod + "checkexistingemail/checkexistingemail";
    static final String USER_LOGIN_URL = url_prod + "usersignin/usersignin";
    static final String URL_VERIFY_USER = url_prod + "confirmuser/confirmuserregistration";
    static final String URL_CHECK_FOR_OLD_USER = url_prod + "checkforolduser/checkforolduser";
    /**
     * Unlike its neighbours this endpoint is a complete address, so it does not follow a change to
     * url_prod.
     */
    static final String URL_GET_FACEBOOK_TOKENS = "https://auth.service-cloud.example/oauth2/token";
    static final String URL_GET_FACEBOOK_INFO = url_prod + "userdetailfb/getuserdetailsfromcupforfb";
    static final String URL_CHANGE_PASSWORD = url_prod + "changepassword/changepassword";
    static final String URL_RESET_PASSWORD = url_prod + "resetpassword/resetpassword";
    static final String URL_FORGOT_PASSWORD = url_prod + "forgotpassword/newforgotpassword";
    static final String URL_PROMO_CODE = url_prod + "promocode/promocode";
    static final String URL_RESEND_OTP = url_prod + "resendotp/resendotp";
    //endregion

    //region Products
    static final String URL_ADD_PRODUCT = url_prod + "addproduct/addproduct";
    static final String URL_REMOVE_PRODUCT = url_prod + "removeproduct/removeproduct";
    static final String URL_GET_LIST_OF_PRODUCT = url_prod + "getlistofproduct/getlistofproduct";
    //endregion

    //region Get & Update user profile
    static final String URL_GET_PROFILE = url_prod + "getuserprofile/getuserprofile";
    static final String URL_UPDATE_USER_PROFILE = url_prod + "updateuserprofile/updateuserprofile";
    static final String URL_USER_LOGOUT = url_prod + "usersignout/usersignout";
    static final String URL_DISABLE_ENDPOINT = url_prod + "disableendpoint/disableendpoint";
    static final String URL_DISABLE_BAIDU_ENDPOINT = url_prod + "disablebaiduendpoint/disablebaiduendpoint";
    static final String URL_REGISTER_BAIDU_PUSH_TOKEN = url_prod + "registerbaidupushtoken/registerbaidupushtoken";
    static final String URL_REGISTER_DEVICE_TOKEN = url_prod + "registerdevicetoken/registerdevicetoken";
    //endregion

    //region upload & retrieve reading
    static final String URL_UPLOAD_READING = url_prod + "uploadreading/uploadreading";
    static final String URL_RETRIEVE_READING = url_prod + "retrievereading/retrievereading";
    //endregion

    //region verify purchase
    static final String URL_VERIFY_PURCHASE_PROGRAM = url_prod + "verifypurchase/verifypurchase";
    static final String URL_PURCHASE_LIST_PROGRAM = url_prod + "purchaselist/purchaselist";
    static final String URL_VERIFY_PURCHASE_MUSIC = url_prod + "verifymusicpurchase/verifymusicpurchase";
    static final String URL_PURCHASED_LIST_MUSIC = url_prod + "musicpurchaselist/musicpurchasedlist";
    //endregion

    //region music
    static final String URL_GET_MUSIC_LIST = url_prod + "getmusiclist/getmusiclist";
    //endregion

    //region program
    static final String URL_GET_PROGRAM_LIST = url_prod +  "getprogramlist/getprogramlist" ;
    //endregion

}
