/*
 * Runs the account, profile, product, music and token flows end to end under Robolectric. They go
 * through the repositories and Retrofit APIs against an in-process stub server. One lazily started
 * server per JVM publishes its address as backend.url before any network field below is built, so
 * every API here talks to it. The signIn helper registers, confirms with the code the server
 * recorded and logs in, then stores the token and login type in the shared AppSettings that later
 * calls in the same test use. Each test then blocks on the repositories' RxJava Single or
 * Observable results and asserts on their outcome.
 */
package com.quaritec.relaxandrelieve.shared

import android.app.Application
import android.util.Base64
import backend.BackendServer
import com.google.gson.JsonObject
import com.quaritec.relaxandrelieve.shared.cognito.AwsTokenRefresh
import com.quaritec.relaxandrelieve.shared.data.local.MassageProduct
import com.quaritec.relaxandrelieve.shared.data.local.MassageType
import com.quaritec.relaxandrelieve.shared.data.local.Token
import com.quaritec.relaxandrelieve.shared.data.local.User
import com.quaritec.relaxandrelieve.shared.data.local.isValidForThreshold
import com.quaritec.relaxandrelieve.shared.exceptions.RefreshTokenException
import com.quaritec.relaxandrelieve.shared.facebook.FacebookService
import com.quaritec.relaxandrelieve.shared.module.AppModule
import com.quaritec.relaxandrelieve.shared.module.InterceptorModule
import com.quaritec.relaxandrelieve.shared.module.LiveNetworkMonitor
import com.quaritec.relaxandrelieve.shared.module.NetworkModule
import com.quaritec.relaxandrelieve.shared.repository.AuthRepository
import com.quaritec.relaxandrelieve.shared.repository.ProductRepository
import com.quaritec.relaxandrelieve.shared.repository.UserRepository
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Drives the repositories against stubs/backend/BackendServer, started in-process on a free port
 * of 127.0.0.1, through the Retrofit and OkHttp set-up the Dagger component builds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendTest {
    /**
     * The same server is reached through BackendTest.server from other test classes, so accounts
     * persist across tests and classes in one JVM. That is why each test here signs up with its
     * own email address.
     */
    companion object {
        // One server per JVM: BuildConfig reads backend.url once, when it is first loaded.
        val server: BackendServer by lazy {
            // Port 0 lets the operating system pick a free port; url() then reports the bound
            // address, and it is set as backend.url before anything reads it.
            BackendServer("127.0.0.1", 0).also { System.setProperty("backend.url", it.url()) }
        }
    }

    /**
     * Declared first so that touching the lazy server starts it and sets backend.url before the
     * module providers in the fields below run.
     */
    private val backend = server
    private val context = RuntimeEnvironment.getApplication()
    private val settings = AppSettings(context)
    private val monitor = LiveNetworkMonitor(context)
    /**
     * The converter and call adapter built here are handed to every API below, so each API call
     * comes back as an RxJava 3 type parsed with Gson.
     */
    private val gson = InterceptorModule.provideGsonConverterFactory()
    private val rx = InterceptorModule.provideRxJava3CallAdapterFactory()
    /**
     * authClient serves the auth and Facebook APIs, while tokenClient serves the user, product and
     * music APIs; both are given the same settings and monitor.
     */
    private val authClient = InterceptorModule.provideAuthInterceptorOkHttpClient(settings, monitor)
    private val tokenClient = InterceptorModule.provideTokenInterceptorOkHttpClient(settings, monitor)
    /**
     * A single user API instance is shared by AuthRepository and by the UserRepository instances
     * that tests build later.
     */
    private val userApi = NetworkModule.provideUserApi(tokenClient, gson, rx)
    private val auth = AuthRepository(
        NetworkModule.provideAuthApi(authClient, gson, rx),
        NetworkModule.provideFacebookApi(authClient, gson, rx),
        userApi,
        settings
    )
    /**
     * Refresh helper shared by the user and product repositories and called directly in
     * refreshFailsAfterSignOut; it gets the same settings, so a refreshed token lands where the
     * APIs read it.
     */
    private val aws = AwsTokenRefresh(settings, AppModule.provideCognitoClientId(), AppModule.provideCognitoPoolId())

    /**
     * Builds a flat JSON object of string properties, one per pair; with no pairs it yields an
     * empty object, and a repeated key keeps the last value, as Gson's JsonObject replaces members
     * by name.
     */
    private fun body(vararg pairs: Pair<String, String>) =
        JsonObject().apply { pairs.forEach { addProperty(it.first, it.second) } }

    /**
     * Runs register, confirm and login in that order. lastCode must be read after register so it
     * returns the code mailed for this email. The register and confirm results are not checked, so
     * a failure there surfaces only as a failed login.
     */
    private fun signIn(email: String, password: String = "Secret123"): Token {
        auth.register(body("email" to email, "password" to password, "firstName" to "Ann", "lastName" to "Lee")).blockingGet()
        auth.confirmOtp(body("email" to email, "confirmationCode" to backend.lastCode(email))).blockingGet()
        // The token is stored with login type "normal" so later repository calls run as this user;
        // calling signIn again for another email replaces both.
        return auth.login(body("email" to email, "password" to password)).blockingGet().token().also {
            settings.token = it
            settings.loginType = "normal"
        }
    }

    @Test
    fun registerConfirmWithTheMailedCodeThenLogin() {
        val email = "new@example.com"
        // For an unknown email the existence check reports failure; existingEmailIsRefused shows
        // the same call succeeding once the email is taken.
        assertTrue(auth.checkEmailExist(body("email" to email)).blockingGet().isFailed())
        assertTrue(auth.register(body("email" to email, "password" to "Secret123")).blockingGet().isSuccess())
        // Logging in before confirmation gives the unverified result rather than a plain failure.
        assertTrue(auth.login(body("email" to email, "password" to "Secret123")).blockingGet().isUnverifiedLogin())
        // A code other than the mailed one is refused, and the account stays unconfirmed until the
        // real code arrives.
        assertTrue(auth.confirmOtp(body("email" to email, "confirmationCode" to "000000x")).blockingGet().isFailed())
        assertTrue(auth.confirmOtp(body("email" to email, "confirmationCode" to backend.lastCode(email))).blockingGet().isSuccess())

        val result = auth.login(body("email" to email, "password" to "Secret123")).blockingGet()
        assertTrue(result.isSuccess())
        // The token from a confirmed login must pass isValidForThreshold straight away.
        assertTrue(result.token().isValidForThreshold())
    }

    @Test
    fun wrongPasswordIsRefused() {
        signIn("wrong@example.com")
        assertTrue(auth.login(body("email" to "wrong@example.com", "password" to "Other123")).blockingGet().isFailed())
    }

    @Test
    fun existingEmailIsRefused() {
        signIn("taken@example.com")
        // Once signIn has registered the email, the existence check succeeds and a second
        // registration is refused.
        assertTrue(auth.checkEmailExist(body("email" to "taken@example.com")).blockingGet().isSuccess())
        assertTrue(auth.register(body("email" to "taken@example.com", "password" to "Secret123")).blockingGet().isFailed())
    }

    @Test
    fun forgottenPasswordIsResetWithTheMailedCode() {
        signIn("forgot@example.com")
        assertTrue(auth.forgotPassword(body("email" to "forgot@example.com")).blockingGet().isSuccess())
        // forgotPassword mails a fresh code, so lastCode now returns it rather than the
        // registration code.
        val code = backend.lastCode("forgot@example.com")
        assertTrue(auth.resetPassword(body("email" to "forgot@example.com", "confirmationCode" to code, "newPassword" to "Newer123")).blockingGet().isSuccess())
        assertTrue(auth.login(body("email" to "forgot@example.com", "password" to "Newer123")).blockingGet().isSuccess())
    }

    @Test
    fun profileIsUpdatedAndRead() {
        signIn("profile@example.com")
        val users = UserRepository(aws, settings, userApi)
        assertTrue(users.updateProfile(body("firstName" to "Bea", "gender" to "Female")).blockingGet().isSuccess())

        val user: User = users.getUser("normal").blockingGet()
        assertEquals("Bea", user.firstName)
        assertEquals("Lee", user.lastName)
        assertEquals("profile@example.com", settings.user?.email)
    }

    @Test
    fun registeredProductIsListedForItsUserOnly() {
        signIn("products@example.com")
        // The head product is chosen before the product repository is built and used.
        settings.massageProduct = MassageProduct("uCrown", MassageType.HEAD, 1)
        val products = ProductRepository(aws, settings, NetworkModule.provideProductApi(tokenClient, gson, rx))
        // Before anything is registered for this user, the listing call reports failure.
        assertTrue(products.getProducts().blockingGet().isFailed())

        // registerProduct returns nothing; its outcome arrives on the registerStatus stream,
        // awaited below for at most 10 seconds.
        products.registerProduct(body("bluetoothId" to "ucrown#AA:BB", "productSerialNumber" to "SN1201-1"))
        assertTrue(products.registerStatus.timeout(10, TimeUnit.SECONDS).blockingFirst().isSuccess())
        // products() triggers a fetch whose list is emitted on the products stream; single() also
        // asserts exactly one product was registered.
        products.products()
        assertEquals("SN1201-1", products.products.timeout(10, TimeUnit.SECONDS).blockingFirst().single().serialNumber)

        // Signing in as another user swaps the stored token, so the same repository now lists that
        // user's products, which must be empty.
        signIn("other@example.com")
        assertTrue(products.getProducts().blockingGet().products.isEmpty())
    }

    @Test
    fun musicListPointsAtADownloadableTrack() {
        signIn("music@example.com")
        val result = NetworkModule.provideMusicApi(tokenClient, gson, rx)
            .getListOfMusic(8, 1, loginType = "normal", languageCode = "en").blockingGet()
        assertTrue(result.isSuccess())
        // A plain client with no interceptors fetches the track link, so the link must be
        // downloadable without the app's headers.
        val response = OkHttpClient().newCall(Request.Builder().url(result.listOfMusic.first().link).build()).execute()
        assertEquals(200, response.code)
        // copyOf(4) pads a shorter body with zero bytes, so a body under four bytes fails the
        // comparison with the RIFF signature.
        assertEquals("RIFF", String(response.body!!.bytes().copyOf(4)))
    }

    @Test
    fun expiredTokenIsRefreshedBeforeTheProfileCall() {
        val signedIn = signIn("expired@example.com")
        // The expiry is set 60 seconds in the past, in seconds as the exp claim expects; for
        // example, now = 1,000,000 s gives exp = 999,940.
        val past = System.currentTimeMillis() / 1000 - 60
        // URL-safe, unwrapped and unpadded Base64, the encoding used for token segments.
        val payload = Base64.encodeToString("""{"exp":$past}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        // Only the id token is forged to look expired; the access and refresh tokens from sign-in
        // stay real, so the refresh has something valid to use.
        settings.token = Token("e30.$payload.x", signedIn.accessToken, "Bearer", 3600, signedIn.refreshToken)

        // legacyProfile reports through a callback, so the result is handed over through a
        // blocking queue and polled with a 10-second limit; a timeout yields null and fails on !!.
        val results = LinkedBlockingQueue<Result<User>>()
        UserRepository(aws, settings, userApi).legacyProfile { results.put(it) }

        assertEquals("expired@example.com", results.poll(10, TimeUnit.SECONDS)!!.getOrThrow().email)
        // The forged id token must have been replaced by a fresh, valid one, while the refresh
        // token is kept unchanged.
        assertNotEquals("e30.$payload.x", settings.token!!.idToken)
        assertTrue(settings.token!!.isValidForThreshold())
        assertEquals(signedIn.refreshToken, settings.token!!.refreshToken)
    }

    @Test
    fun refreshFailsAfterSignOut() {
        val signedIn = signIn("signout@example.com")
        // Signing out with the access token ends the session on the server.
        assertTrue(auth.signOut(body("accessToken" to signedIn.accessToken)).blockingGet().isSuccess())

        // The refresh token from the ended session must now be refused, surfacing as
        // RefreshTokenException.
        aws.refreshToken(signedIn.refreshToken).test().assertError(RefreshTokenException::class.java)
    }

    @Test
    fun facebookCodeFromAuthorizeIsExchangedForTokens() {
        // Builds the hosted authorize URL with the app's URL scheme as redirect target, the
        // Cognito client id and Facebook as identity provider, and asks for a code response.
        val authorize = FacebookService.getUrlWithParams(
            FacebookService.getUrl(FacebookService.Type.AUTHORIZE),
            hashMapOf(
                "redirect_uri" to BuildConfig.URL_SCHEME,
                "response_type" to "code",
                "client_id" to BuildConfig.COGNITO_POOL_CLIENT_ID,
                "identity_provider" to "Facebook"
            )
        )
        // Redirects are not followed, so the Location header holding the app's deep link can be
        // read; a missing header fails on !!.
        val redirect = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(authorize).build()).execute().header("Location")!!
        // substringAfter takes everything after the first "code="; without that marker it would
        // return the whole redirect.
        val code = redirect.substringAfter("code=")

        // The code is exchanged for tokens; the result must be valid and is stored so the profile
        // call runs signed in.
        val token = auth.facebookLogin(code).blockingGet().token()
        assertTrue(token.isValidForThreshold())
        settings.token = token
        assertTrue(auth.facebookProfile(token.accessToken).blockingGet().user!!.email!!.endsWith("@facebook.example"))
    }
}
