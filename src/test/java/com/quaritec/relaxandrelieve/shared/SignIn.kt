/*
 * Signs a fresh account in through AuthRepository against the shared stub server for tests outside
 * BackendTest: register, confirm with the recorded code, login, then store the token and "normal"
 * login type in the given settings.
 */
package com.quaritec.relaxandrelieve.shared

import com.google.gson.JsonObject
import com.quaritec.relaxandrelieve.shared.module.InterceptorModule
import com.quaritec.relaxandrelieve.shared.module.LiveNetworkMonitor
import com.quaritec.relaxandrelieve.shared.module.NetworkModule
import com.quaritec.relaxandrelieve.shared.repository.AuthRepository
import org.robolectric.RuntimeEnvironment

/** Registers [email] on the stub backend, confirms it with the mailed code and signs in, as the app does. */
fun signIn(settings: AppSettings, email: String, firstName: String = "Ann") {
    // Touching BackendTest.server starts the server and sets backend.url if no test has done so
    // yet.
    val backend = BackendTest.server
    val gson = InterceptorModule.provideGsonConverterFactory()
    val rx = InterceptorModule.provideRxJava3CallAdapterFactory()
    // Unlike BackendTest, one auth client backs all three APIs here.
    val client = InterceptorModule.provideAuthInterceptorOkHttpClient(settings, LiveNetworkMonitor(RuntimeEnvironment.getApplication()))
    val auth = AuthRepository(NetworkModule.provideAuthApi(client, gson, rx), NetworkModule.provideFacebookApi(client, gson, rx),
        NetworkModule.provideUserApi(client, gson, rx), settings)
    fun body(vararg pairs: Pair<String, String>) = JsonObject().apply { pairs.forEach { addProperty(it.first, it.second) } }
    auth.register(body("email" to email, "password" to "Secret123", "firstName" to firstName, "lastName" to "Lee")).blockingGet()
    auth.confirmOtp(body("email" to email, "confirmationCode" to backend.lastCode(email))).blockingGet()
    // Nothing returns the token; callers read it from settings.
    settings.token = auth.login(body("email" to email, "password" to "Secret123")).blockingGet().token()
    settings.loginType = "normal"
}
