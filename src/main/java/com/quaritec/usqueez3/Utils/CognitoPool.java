/*
 * Refreshes a Cognito user session. The constructor builds an identity-provider client and a user
 * pool. RefreshSession looks up the user by the email stored in SharePref, asks Cognito for a
 * session in the background, and reports the outcome through the abstract RefreshSuccess and
 * RefreshFailed callbacks that subclasses supply. On success, updateTokens saves the returned
 * tokens to SharePref, and readCachedSession rebuilds a session object from those same stored
 * tokens. Every method uses the stored activity as its preference context, so it must be set
 * before RefreshSession does anything.
 */
package com.quaritec.usqueez3.Utils;

import androidx.appcompat.app.AppCompatActivity;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoAccessToken;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoIdToken;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoRefreshToken;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentityprovider.AmazonCognitoIdentityProviderClient;
import com.quaritec.relaxandrelieve.shared.BuildConfig;

import timber.log.Timber;

public abstract class CognitoPool {
    private CognitoUserPool cognitoUserPool;
    private AppCompatActivity appCompatActivity;
    private boolean isDev = false;

    public CognitoPool(AppCompatActivity activity) {

       // The pool's Cognito endpoint follows backend.url, as AwsTokenRefresh's does.
       AmazonCognitoIdentityProviderClient client = new AmazonCognitoIdentityProviderClient(new AnonymousAWSCredentials(), new ClientConfiguration());
       client.setRegion(Region.getRegion(Regions.AP_SOUTHEAST_1));
       client.setEndpoint(BuildConfig.host("https://cognito-idp.ap-southeast-1.amazonaws.com"));
       // The pool takes its pool id and client id from BuildConfig, a null client secret, and the
       // client built above, so its requests use that region and endpoint.
       cognitoUserPool = new CognitoUserPool(activity, BuildConfig.COGNITO_POOL_ID, BuildConfig.COGNITO_POOL_CLIENT_ID, null, client);
        appCompatActivity = activity;
    }

    public CognitoUserPool getCognitoUserPool() {
        return cognitoUserPool;
    }

    public void setCognitoUserPool(CognitoUserPool cognitoUserPool) {
        this.cognitoUserPool = cognitoUserPool;
    }

    /**
     * Subclasses react here to a refresh that succeeded; the new tokens are already saved in
     * SharePref when it runs.
     */
    public abstract void RefreshSuccess();

    /**
     * Called when no user is found, when Cognito fails, or when Cognito asks for sign-in details.
     * An MFA request or an authentication challenge only logs or does nothing and never reaches
     * this callback.
     */
    public abstract void RefreshFailed();

    public void RefreshSession(){
        Timber.d("In RefreshSession");
        // With no activity there is no preference store to read the email from, so the method logs
        // and returns without calling either callback.
        if (appCompatActivity != null) {

            Timber.d("userid: " + SharePref.getUserEmail(appCompatActivity));
            Timber.d("loginType: " + SharePref.get_login_type(appCompatActivity));
            // The user is looked up by the stored email, and the null check below sends a missing
            // user to RefreshFailed.
            CognitoUser user = cognitoUserPool.getUser(SharePref.getUserEmail(appCompatActivity));

            if (user != null) {
                // This session is built from stored tokens before the request, and onSuccess only
                // logs which of its tokens are present. The tokens that get saved are those of the
                // session Cognito returns.
                CognitoUserSession cognitoUserSession = readCachedSession(user);
                user.getSessionInBackground(new AuthenticationHandler() {
                    @Override
                    public void onSuccess(CognitoUserSession session, CognitoDevice device) {
                        Timber.tag("Refresh ").d("success");


                        if (cognitoUserSession.getAccessToken() != null){
                            Timber.tag("CognitoUserSession accessToken read ").d("received");
                        }
                        if (cognitoUserSession.getIdToken() != null){
                            Timber.tag("CognitoUserSession idToken read ").d("received");
                        }
                        if (cognitoUserSession.getRefreshToken() != null){
                            Timber.tag("CognitoUserSession refreshToken read ").d("received");
                        }
                        // The tokens are saved before RefreshSuccess so the subclass reads the new
                        // values from SharePref.
                        updateTokens(session);
                        RefreshSuccess();
                    }

                    // Cognito asks for credentials when the stored session cannot be refreshed.
                    // The continuation is not answered, and the refresh is reported as failed.
                    @Override
                    public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String language) {
                        Timber.tag("Refresh ").d("getAuthenticationDetails");
                        RefreshFailed();
                    }

                    @Override
                    public void getMFACode(MultiFactorAuthenticationContinuation multiFactorAuthenticationContinuation) {

                    }

                    @Override
                    public void authenticationChallenge(ChallengeContinuation challengeContinuation) {
                        Timber.tag("Refresh ").d("authenticationChallenge");
                    }

                    @Override
                    public void onFailure(Exception e) {
                        Timber.tag("Refresh ").d("failed " + e.toString());
                        RefreshFailed();
                    }
                });

            }else{
                Timber.d("Refresh failed");
                RefreshFailed();
            }
        }else{
            Timber.d("appCompatibility is null!");
        }
    }

    public void setAppCompatActivity(AppCompatActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
    }

    /**
     * Reads all three tokens from the session. When no activity is set, nothing is stored.
     */
    public void updateTokens(CognitoUserSession session){
        Timber.d("In updateTokens");
        if(appCompatActivity != null) {
            SharePref.set_access_token(appCompatActivity, session.getAccessToken().getJWTToken());
            SharePref.set_id_token(appCompatActivity, session.getIdToken().getJWTToken());
            SharePref.set_refresh_token(appCompatActivity, session.getRefreshToken().getToken());
        }
    }

    public CognitoUserSession readCachedSession(CognitoUser user) {
        // Starts as a session with no tokens and is returned unchanged when no id token is stored
        // or when any step below throws.
        CognitoUserSession tempCognitoUserSession = new CognitoUserSession(null, null, null);
        try {
            appCompatActivity.getSharedPreferences("CognitoIdentityProviderCache", AppCompatActivity.MODE_PRIVATE);

            String value;
            user.getUserId();
            user.getUserId();
            user.getUserId();

            value = SharePref.get_id_token(appCompatActivity);
            // Only the presence of each token is logged, never its value.
            Timber.d("idToken: " + (value != null && !value.isEmpty() ? "present" : "absent"));

            value = SharePref.get_access_token(appCompatActivity);
            Timber.d("accessToken: " + (value != null && !value.isEmpty() ? "present" : "absent"));

            value = SharePref.get_refresh_token(appCompatActivity);
            Timber.d("refreshToken: " + (value != null && !value.isEmpty() ? "present" : "absent"));

            // The id token alone decides whether a session is built, and the access and refresh
            // tokens are read as they are. Any exception while reading or wrapping them is caught
            // below, and the token-less session is returned.
            if (!SharePref.get_id_token(appCompatActivity).isEmpty()) {
                CognitoIdToken idTokenJWT = new CognitoIdToken(SharePref.get_id_token(appCompatActivity));
                CognitoAccessToken accessTokenJWT = new CognitoAccessToken(SharePref.get_access_token(appCompatActivity));
                CognitoRefreshToken refreshTokenJWT = new CognitoRefreshToken(SharePref.get_refresh_token(appCompatActivity));
                tempCognitoUserSession = new CognitoUserSession(idTokenJWT, accessTokenJWT, refreshTokenJWT);

            } else {
                Timber.d("");
            }
        } catch (Exception e) {
            Timber.d("CognitoPool RdCachedSess Exception!!!");
            Timber.tag("CognitoPool RdCachedSess ").d(e.toString());
        }
        return tempCognitoUserSession;
    }
}
