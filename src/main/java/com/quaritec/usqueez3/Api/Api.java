/*
 * Declares the Retrofit service contract for the app's backend: sign-in and registration,
 * passwords, products, programs, readings, purchases, profile, push tokens and a music download.
 * Most calls come in two overloads. One has a fixed absolute address in its annotation, and the
 * other takes a @Url argument that replaces that address, so callers can pick a server per call
 * with the same client. Every call returns an RxJava Observable of Result, so HTTP error statuses
 * and network failures arrive as values to inspect instead of as onError. Replies decode into
 * ApiResponse, except the music download, which gets the raw ResponseBody.
 */
package com.quaritec.usqueez3.Api;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface Api {

    /**
     * An absolute address in the annotation ignores the client's base URL entirely. Bodies are
     * prebuilt okhttp RequestBody objects, so the caller decides the JSON text and its media type,
     * and no converter touches them on the way out.
     */
    @POST("https://prod.api.vendor-cloud.example/production-v1-usersignin/usersignin")
    Observable<Result<ApiResponse>>Login(@Body RequestBody jsonobject);
    @POST("https://prod.api.vendor-cloud.example/production-v1-userregister/userregister")
    Observable<Result<ApiResponse>>Register(@Body RequestBody jsonobject);
    @POST("https://prod.api.vendor-cloud.example/production-v1-resetpassword/resetpassword")
    Observable<Result<ApiResponse>>ResetPassword(@Body RequestBody jsonobject);
    @POST("https://prod.api.vendor-cloud.example/production-v1-changepassword/changepassword")
    Observable<Result<ApiResponse>>ChangePassword(@Body RequestBody jsonobject);
    /**
     * The token goes into the Authorization header exactly as passed, with no scheme prefix added.
     * A null token leaves the header out. The int queries are always sent, while a null String
     * query is dropped from the URL.
     */
    @GET("https://prod.api.vendor-cloud.example/production-v1-getlistofproduct/getlistofproduct")
    Observable<Result<ApiResponse>>GetProductList(@Header("Authorization") String token,@Query("appId") int appId,
                                                  @Query("productType") int productType,@Query("productVersion") String productVersion,@Query("loginType") String loginType);
    @GET("https://prod.api.vendor-cloud.example/production-v1-getprogramlist/getprogramlist")
    Observable<Result<ApiResponse>>ListProgram();
    @POST("https://prod.api.vendor-cloud.example/production-v1-registerdevicetoken/registerdevicetoken")
    Observable<Result<ApiResponse>>RegisterDeviceToken(@Header("Authorization") String token ,@Body RequestBody jsonobject);
    /**
     * Logout carries only a body and no Authorization header. Whatever identifies the session must
     * therefore be inside the JSON.
     */
    @POST("https://prod.api.vendor-cloud.example/production-v1-usersignout/usersignout")
    Observable<Result<ApiResponse>>UserLogout(@Body RequestBody jsonobject);
    @POST("https://prod.api.vendor-cloud.example/production-v1-resendotp/resendotp")
    Observable<Result<ApiResponse>>ResendOtp(@Body RequestBody jsonobject);
    @POST("https://prod.api.vendor-cloud.example/production-v1-confirmuser/confirmuserregistration")
    Observable<Result<ApiResponse>>ConfirmUser(@Body RequestBody jsonobject);
    @POST("https://prod.api.vendor-cloud.example/production-v1-verifypurchase/verifypurchase")
    Observable<Result<ApiResponse>>VerifyPurchaseProgram(@Header("Authorization") String token ,@Body RequestBody jsonobject);
    @GET("https://prod.api.vendor-cloud.example/production-v1-purchaselist/purchaselist")
    Observable<Result<ApiResponse>>GetPurchasedProgramList(@Header("Authorization") String token, @Query("appId") int appId,
                                                           @Query("languageCode") String languageCode,@Query("loginType") String loginType);
    /**
     * startDate and endDate are passed through as plain strings. Their format is whatever the
     * caller builds, and nothing here checks it.
     */
    @GET("https://prod.api.vendor-cloud.example/production-v1-retrievereading/retrievereading")
    Observable<Result<ApiResponse>>RetrieveReadings(@Header("Authorization") String token, @Query("appId") int appId,
                                                           @Query("productType") int productType,@Query("startDate") String startDate,
                                                    @Query("endDate") String endDate,@Query("loginType") String loginType);
    @GET
    Observable<Result<ApiResponse>>RetrieveReadings(@Url String url, @Header("Authorization") String token, @Query("appId") int appId,
                                                    @Query("productType") int productType,@Query("startDate") String startDate,
                                                    @Query("endDate") String endDate,@Query("loginType") String loginType);
    @POST("https://prod.api.vendor-cloud.example/production-v1-uploadreading/uploadreading")
    Observable<Result<ApiResponse>>UploadReadings(@Header("Authorization") String token ,@Body RequestBody jsonobject);
    @POST
    Observable<Result<ApiResponse>>UploadReadings(@Url String url,@Header("Authorization") String token ,@Body RequestBody jsonobject);
    @POST("https://prod.api.vendor-cloud.example/production-v1-checkforolduser/checkforolduser")
    Observable<Result<ApiResponse>> CheckForOldUser(@Body RequestBody jsonobject);
    @POST("https://prod.api.vendor-cloud.example/production-v1-forgotpassword/newforgotpassword")
    Observable<Result<ApiResponse>> ForgotPassword(@Body RequestBody jsonobject);

    @POST
    Observable<Result<ApiResponse>>ResendOtp(@Url String url,@Body RequestBody jsonobject);
    @POST
    Observable<Result<ApiResponse>>CheckForOldUser(@Url String url,@Body RequestBody jsonobject);
    @GET
    Observable<Result<ApiResponse>>GetProductList(@Url String url,@Header("Authorization") String token,@Query("appId") int appId,
                                                  @Query("productType") int productType,@Query("productVersion") String productVersion,@Query("loginType") String loginType);
    @POST
    Observable<Result<ApiResponse>> AddProduct(@Url String url,@Header("Authorization") String token ,@Body RequestBody jsonobject);
    @POST
    Observable<Result<ApiResponse> >RemoveProduct(@Url String url,@Header("Authorization") String token ,@Body RequestBody jsonobject);
    @POST
    Observable<Result<ApiResponse>>DisableEndPoint(@Url String url,@Header("Authorization") String token ,@Body RequestBody jsonobject);
    @POST
    Observable<Result<ApiResponse>>VerifyPurchaseProgram(@Url String url,@Header("Authorization") String token ,@Body RequestBody jsonobject);
    @GET
    Observable<Result<ApiResponse>> ApplyPromoCode(@Url String url, @Header("Authorization") String token,
                                                   @Query("promoCode") String promoCode,@Query("loginType") String loginType);
    /**
     * Sent as PUT, like its fixed-address twin; the verb is part of the contract and must match on
     * both variants.
     */
    @PUT
    Observable<Result<ApiResponse>> UpdateProfile(@Url String url, @Header("Authorization") String token, @Body RequestBody jsonobject);

    @GET
    Observable<Result<ApiResponse>> GetProfile(@Url String url, @Header("Authorization") String token,
                                               @Query("loginType") String loginType);

    @POST
    Observable<Result<ApiResponse> >RegisterDeviceToken(@Url String url,@Header("Authorization") String token ,@Body RequestBody jsonobject);
    @POST
    Observable<Result<ApiResponse>>UserLogout(@Url String url,@Body RequestBody jsonobject);

    /**
     * Same query set as GetProductList plus languageCode, which sits before loginType in this
     * call's parameter order.
     */
    @GET("https://prod.api.vendor-cloud.example/production-v1-getmusiclist/getmusiclist")
    Observable<Result<ApiResponse>>GetMusicList(@Header("Authorization") String token,@Query("appId") int appId,
                @Query("productType") int productType, @Query("productVersion") String productVersion,@Query("languageCode") String languageCode,@Query("loginType") String loginType);
    @GET
    Observable<Result<ApiResponse>>GetMusicList(@Url String url, @Header("Authorization") String token,@Query("appId") int appId,
                @Query("productType") int productType, @Query("productVersion") String productVersion,@Query("languageCode") String languageCode,@Query("loginType") String loginType);


    /**
     * Here loginType comes before languageCode, the reverse of GetMusicList. Both are Strings, so
     * swapping the arguments still compiles but sends each value under the wrong query name.
     */
    @GET
    Observable<Result<ApiResponse>> ListProgram(@Url String url, @Header("Authorization") String token, @Query("appId") int appId,
                                                @Query("productType") int productType,@Query("productVersion") String productVersion,
                                                @Query("loginType") String loginType,@Query("languageCode") String languageCode);
    @GET
    Observable<Result<ResponseBody>> DownloadMusicFile(@Url String url);

    @POST
    Observable<Result<ApiResponse> > Login(@Url String url, @Body RequestBody jsonobject);

    @POST
    Observable<Result<ApiResponse> > Register(@Url String url, @Body RequestBody jsonobject);

    @POST
    Observable<Result<ApiResponse>> ResetPassword(@Url String url, @Body RequestBody jsonobject);
    /**
     * accessToken travels as a query parameter, separate from the Authorization header token.
     * Either may be null and is then left out.
     */
    @GET("https://prod.api.vendor-cloud.example/production-v1-userdetailfb/getuserdetailsfromcupforfb")
    Observable<Result<ApiResponse>>GetFbInfos(@Header("Authorization") String token, @Query("accessToken") String accessToken);
    @POST
    Observable<Result<ApiResponse> >ChangePassword(@Url String url, @Body RequestBody jsonobject);
    @POST
    Observable<Result<ApiResponse> >ForgotPassword(@Url String url, @Body RequestBody jsonobject);
    @POST
    Observable<Result<ApiResponse>>ConfirmUser(@Url String url,@Body RequestBody jsonobject);
    @POST
    Observable<Result<ApiResponse>>CheckExistingEmail(@Url String url,@Body RequestBody jsonobject);
    /**
     * Email lookup needs no Authorization header and can be called before sign-in.
     */
    @POST("https://prod.api.vendor-cloud.example/production-v1-checkexistingemail/checkexistingemail")
    Observable<Result<ApiResponse> >CheckExistingEmail(@Body RequestBody jsonobject);

    /**
     * A form-encoded POST whose four fields are the standard OAuth2 authorization-code exchange
     * parameters. Null fields are omitted from the form. The snake_case reply keys map onto
     * ApiResponse's Fb-prefixed fields.
     */
    @FormUrlEncoded
    @POST("https://auth.vendor-cloud.example/oauth2/token")
    Observable<Result<ApiResponse>>GetFbTokens(@Field("grant_type") String grant_type, @Field("client_id") String client_id,
                                               @Field("redirect_uri") String redirect_uri, @Field("code") String code);
    @FormUrlEncoded
    @POST
    Observable<Result<ApiResponse>>GetFbTokens(@Url String url, @Field("grant_type") String grant_type, @Field("client_id") String client_id,
                                               @Field("redirect_uri") String redirect_uri, @Field("code") String code);
    @GET
    Observable<Result<ApiResponse>> GetFbInfos(@Url String url, @Header("Authorization") String token, @Query("accessToken") String accessToken);
    @GET
    Observable<Result<ApiResponse>> GetPurchasedProgramList(@Url String url, @Header("Authorization") String token,@Query("appId") int appId,
                @Query("languageCode") String languageCode,@Query("loginType") String loginType);
    /**
     * The Baidu token calls have the same shape as RegisterDeviceToken and DisableEndPoint: a
     * token header plus a JSON body. They differ only in address.
     */
    @POST
    Observable<Result<ApiResponse>> RegisterBaiduToken(@Url String url,@Header("Authorization") String token ,@Body RequestBody jsonobject);
    @POST
    Observable<Result<ApiResponse>>DisableBaiduEndPoint(@Url String url,@Header("Authorization") String token ,@Body RequestBody jsonobject);

    @POST("https://prod.api.vendor-cloud.example/production-v1-registerbaidupushtoken/registerbaidupushtoken")
    Observable<Result<ApiResponse>> RegisterBaiduToken(@Header("Authorization") String token ,@Body RequestBody jsonobject);
    @POST("https://prod.api.vendor-cloud.example/production-v1-disablebaiduendpoint/disablebaiduendpoint")
    Observable<Result<ApiResponse> >DisableBaiduEndPoint(@Header("Authorization") String token ,@Body RequestBody jsonobject);

    @POST("https://prod.api.vendor-cloud.example/production-v1-disableendpoint/disableendpoint")
    Observable<Result<ApiResponse> >DisableEndPoint(@Header("Authorization") String token ,@Body RequestBody jsonobject);
    @POST("https://prod.api.vendor-cloud.example/production-v1-addproduct/addproduct")
    Observable<Result<ApiResponse> >AddProduct(@Header("Authorization") String token,@Body RequestBody jsonobject);
    @POST("https://prod.api.vendor-cloud.example/production-v1-removeproduct/removeproduct")
    Observable<Result<ApiResponse>>RemoveProduct(@Header("Authorization") String token,@Body RequestBody jsonobject);

    /**
     * The promo code is sent as a query string, so Retrofit URL-encodes it; the caller passes it
     * unencoded.
     */
    @GET("https://prod.api.vendor-cloud.example/production-v1-promocode/promocode")
    Observable<Result<ApiResponse>> ApplyPromoCode(@Header("Authorization") String token, @Query("promoCode") String promoCode,
                                                   @Query("loginType") String loginType);
    @PUT("https://prod.api.vendor-cloud.example/production-v1-updateuserprofile/updateuserprofile")
    Observable<Result<ApiResponse>> UpdateProfile(@Header("Authorization") String token, @Body RequestBody jsonobject);
    @GET("https://prod.api.vendor-cloud.example/production-v1-getuserprofile/getuserprofile")
    Observable<Result<ApiResponse>> GetProfile(@Header("Authorization") String token,
                                               @Query("loginType") String loginType);


}
