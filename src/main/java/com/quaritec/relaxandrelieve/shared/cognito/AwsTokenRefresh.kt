/*
 * Hands out a usable Cognito token as an RxJava Single. checkOrRefreshIfNeeded takes the token
 * stored in AppSettings and returns it unchanged while isValidForThreshold holds; otherwise it
 * calls refreshToken with the stored refresh token. refreshToken sends a REFRESH_TOKEN_AUTH
 * InitiateAuth request, builds a new Token, writes it to settings.token and only then emits it. No
 * session gives NotLoggedInException, and a failed or empty refresh gives RefreshTokenException.
 */
package com.quaritec.relaxandrelieve.shared.cognito

import android.util.Log
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.cognitoidentityprovider.AmazonCognitoIdentityProviderClient
import com.amazonaws.services.cognitoidentityprovider.model.InitiateAuthRequest
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.BuildConfig
import com.quaritec.relaxandrelieve.shared.data.local.Token
import com.quaritec.relaxandrelieve.shared.data.local.isValidForThreshold
import com.quaritec.relaxandrelieve.shared.exceptions.NotLoggedInException
import com.quaritec.relaxandrelieve.shared.exceptions.RefreshTokenException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class AwsTokenRefresh @Inject constructor(
    private val settings: AppSettings,
    @CognitoClientId private val clientId: String,
    @CognitoPoolId private val poolId: String
) {

    fun checkOrRefreshIfNeeded(): Single<Token> {

        val token = settings.token
        Log.i("Token", if (token != null) "Token available" else "No token")

        return if (settings.isLoggedIn() && token != null) {
            // isValidForThreshold runs here, when the method is called, not on subscribe;
            // observeOn moves the flatMap, and so the refresh network call, onto an io thread.
            Single.just(token.isValidForThreshold())
                .observeOn(Schedulers.io())
                .flatMap {
                    if (it == true) Single.just(token) else refreshToken(token.refreshToken)
                }
        } else {
            Single.error(NotLoggedInException())
        }
    }

    internal fun refreshToken(refreshToken: String?): Single<Token> {

        val authRequest = InitiateAuthRequest()
        authRequest.addAuthParametersEntry("REFRESH_TOKEN", refreshToken)
        authRequest.authFlow = "REFRESH_TOKEN_AUTH"
        authRequest.clientId = clientId

        // A new client is built on every call; with anonymous credentials the request goes
        // unsigned, and the client id and refresh token in its parameters are what Cognito checks.
        val client = AmazonCognitoIdentityProviderClient(AnonymousAWSCredentials(), ClientConfiguration())
        client.setRegion(Region.getRegion(Regions.AP_SOUTHEAST_1))
        client.setEndpoint(BuildConfig.host("https://cognito-idp.ap-southeast-1.amazonaws.com"))

        // The blocking initiateAuth runs on the subscribing thread, and every new subscription
        // repeats the request.
        return Single.create { emitter ->

            try {
                client.initiateAuth(authRequest).let { refreshResult ->

                    if (refreshResult.authenticationResult == null) {
                        Log.i("Token", "Refresh failed")
                        // A response without authenticationResult counts as a failure; the
                        // exception carries the refresh token that was sent, or an empty string if
                        // it was null.
                        emitter.onError(RefreshTokenException(refreshToken.orEmpty()))
                        return@create
                    }

                    refreshResult.authenticationResult.let {
                        Token().apply {
                            idToken = it.idToken.orEmpty()
                            accessToken = it.accessToken.orEmpty()

                            // Keep the previous refresh token when no new one is issued
                            if (!it.refreshToken.isNullOrBlank()) {
                                this.refreshToken = it.refreshToken
                            } else {
                                this.refreshToken = refreshToken.orEmpty()
                            }

                            expiresTime = it.expiresIn.toLong()

                            // The token is saved before emitting, so later checkOrRefreshIfNeeded
                            // calls read the new token even if this subscriber drops it.
                            settings.token = this
                        }.also {
                            Log.i("Token", "Refresh success")
                            emitter.onSuccess(it)
                            return@create
                        }
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i("Token", "Refresh failed")
                // Any exception from the request or from building the Token ends here, with its
                // message, or an empty string, kept in RefreshTokenException.
                emitter.onError(RefreshTokenException(e.message.orEmpty()))
                return@create
            }
        }

    }

}
