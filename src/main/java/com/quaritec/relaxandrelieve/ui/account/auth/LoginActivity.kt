/*
 * Runs the sign-in screen, with two paths. One is email and password login. The other is Facebook
 * sign-in: a hosted authorize page opens in the browser, and the authorization code comes back in
 * the launch intent's data or through the WebView client callback. Both paths hand their input to
 * AuthViewModel. The activity observes the view model's loading, login and Facebook-login LiveData
 * from onCreate onward. It writes returned tokens into two SharedPreferences files and then routes
 * onward by the massage product type held in AppSettings. A region map is parsed from a raw JSON
 * resource in onCreate and read in every onResume to label the chosen region.
 */
package com.quaritec.relaxandrelieve.ui.account.auth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.facebook.FacebookSdk
import com.google.gson.JsonObject
import com.quaritec.core.ui.common.extension.bold
import com.quaritec.core.ui.common.extension.text
import com.quaritec.core.ui.common.extension.underline
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.common.Request
import com.quaritec.relaxandrelieve.common.extension.alertDialog
import com.quaritec.relaxandrelieve.common.extension.add
import com.quaritec.relaxandrelieve.common.extension.autoShow
import com.quaritec.relaxandrelieve.common.extension.defaultButton
import com.quaritec.relaxandrelieve.common.extension.gone
import com.quaritec.relaxandrelieve.common.extension.hideProgressDialog
import com.quaritec.relaxandrelieve.common.extension.isEmailValid
import com.quaritec.relaxandrelieve.common.extension.isPasswordValid
import com.quaritec.relaxandrelieve.common.extension.languageCode
import com.quaritec.relaxandrelieve.common.extension.launchActivity
import com.quaritec.relaxandrelieve.common.extension.putExtra
import com.quaritec.relaxandrelieve.common.extension.show
import com.quaritec.relaxandrelieve.common.extension.showProgressDialog
import com.quaritec.relaxandrelieve.common.extension.text
import com.quaritec.relaxandrelieve.common.extension.toast
import com.quaritec.relaxandrelieve.databinding.ActivityLoginBinding
import com.quaritec.relaxandrelieve.helpers.NetworkHelper
import com.quaritec.relaxandrelieve.interfaces.CustomViewClient
import com.quaritec.relaxandrelieve.interfaces.CustomViewClientCallback
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.BuildConfig
import com.quaritec.relaxandrelieve.shared.data.local.MassageType
import com.quaritec.relaxandrelieve.shared.data.local.Token
import com.quaritec.relaxandrelieve.shared.exceptions.StatusException
import com.quaritec.relaxandrelieve.shared.facebook.FacebookService
import com.quaritec.relaxandrelieve.shared.state.StatusValue
import com.quaritec.relaxandrelieve.ui.account.otp.EnterOtpActivity
import com.quaritec.relaxandrelieve.ui.account.password.ResetPasswordActivity
import com.quaritec.relaxandrelieve.ui.account.profile.EditProfileActivity
import com.quaritec.relaxandrelieve.ui.onboarding.product.ProductListActivity
import com.quaritec.relaxandrelieve.ui.onboarding.product.RegionModel
import com.quaritec.relaxandrelieve.ui.onboarding.product.SelectRegionActivity
import com.quaritec.relaxandrelieve.ui.onboarding.validation.ProductValidationActivity
import com.quaritec.relaxandrelieve.ui.products.ucrown.tutorial.UcrownTutorialActivity
import com.quaritec.umoby.ui.UmobyUI
import com.quaritec.usqueez3.rxble.util.Cmd
import com.quaritec.usqueez3.rxble.util.SimpleBleClass
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    /*
    * todo:
    *   此類別完成登入與登入成功後，顯示之後流程頁面
    *
    * note:
    *   observer 會在 activity onCreate 時綁定，只要 activity 未摧毀就會一直接收資訊
    * */

    private val binding by lazy(LazyThreadSafetyMode.NONE){
        // The binding is built on first access, which is setContentView in onCreate. NONE skips
        // locking, so it must only be read from the main thread.
        ActivityLoginBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to this activity, so the view model and its LiveData survive configuration changes
     * while the observers are re-registered.
     */
    private val vm by viewModels<AuthViewModel>()

    @Inject
    lateinit var settings: AppSettings

    @Inject
    lateinit var cmd: Cmd

    @Inject
    lateinit var simpleBleClass: SimpleBleClass

    /**
     * Maps each region's "code" field from the JSON to its model. onResume looks it up with
     * settings.region, so that setting must use the same code format for a label to appear.
     */
    private val regionsByCode = hashMapOf<String, RegionModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Runs before onResume, which reads regionsByCode.
        initRegionList()
        //FBLOGIN
        FacebookSdk.fullyInitialize()


        initView()
        initObservable()
        // Runs after views and observers exist, because it may click the close button and start a
        // Facebook login in the view model.
        handleFbLogin() //處理Facebook登入
    }
    /**
     * Runs on every return to the screen, so changes made by other screens to the saved email,
     * region or global-region flag show up here.
     */
    override fun onResume() {
        super.onResume()
        val email = settings.email
        Timber.tag("Email").d("$email")
        // Overwrites whatever is in the email field with the stored email each time the screen
        // resumes.
        binding.tilEmail.editText?.setText(email)

        // If the code is not in the map, the label text is set to null and the region shows empty.
        val regionModel = regionsByCode[settings.region]
        binding.tvRegion.text = regionModel?.region
        //FBLOGIN
        if(settings.isGlobalRegion){
            binding.groupFacebookLoginView.show()
        }else{
            binding.groupFacebookLoginView.gone()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // After a successful OTP screen, the login is replayed by clicking the button. This works
        // because the password field is only cleared on a successful login.
        if(requestCode == Request.REQUEST_OTP_CODE && resultCode == RESULT_OK){
            binding.btnLogin.performClick()
        }

        if(requestCode == Request.REQUEST_FACEBOOK_PROFILE && resultCode == RESULT_OK){
            // The Facebook profile screen returning OK means the profile step is done, so the flow
            // continues as for a verified account.
            showNextPage()
        }

    }

    private fun initView() {
        with(binding){

            //init webView
            wvFacebook.settings.apply {
                // Lets the page shown in the WebView run scripts and use DOM storage.
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            wvFacebook.webViewClient = CustomViewClient("osim.relaxandrelieve://",object : CustomViewClientCallback{
                override fun onPageStarted() {
                    slRefreshFacebook.isRefreshing = true
                }

                // Only a non-blank code query parameter counts. Otherwise nothing happens and the
                // WebView stays open.
                override fun onPageHandle(uri: Uri) {
                    val code = uri.getQueryParameter("code")
                    Timber.tag("uCrown - Activity").d("code: $code")
                    if (!(code.isNullOrBlank())) {
                        settings.loginType = "facebook"
                        // Closes the WebView group first, so the normal login view is back before
                        // the view model call starts.
                        btnCloseWvFacebook.performClick()
                        vm.facebookLogin(code)
                    }
                }

                override fun onPageFinished() {
                    slRefreshFacebook.isRefreshing = false
                }
            })
            // Pull-to-refresh restarts the browser authorize flow instead of reloading the
            // WebView.
            slRefreshFacebook.setOnRefreshListener {
                loadFacebookLogin()
            }
            btnCloseWvFacebook.setOnClickListener {
                groupNormalLogin.show()
                groupFacebookLogin.gone()
            }

            btnFacebookLogin.setOnClickListener {
                // The Facebook flow only starts when the connectivity check succeeds. The error
                // branch also stops any refresh spinner.
                NetworkHelper.isConnected().observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        loadFacebookLogin()
                    },
                    {
                        slRefreshFacebook.isRefreshing = false
                        val title = getString(R.string.error_title_no_connection)
                        val msg = getString(R.string.prompt_no_connection)
                        alertDialog(title, msg).defaultButton().autoShow()
                    }
                )
            }

            btnLogin.setOnClickListener {
                // Checks run in a fixed order: blank fields, then email format, then password
                // rules. The first failure shows its dialog and ends the handler, so at most one
                // message appears.
                NetworkHelper.isConnected().observeOn(AndroidSchedulers.mainThread()).subscribe (
                    {
                        settings.loginType = "normal"
                        val email = tilEmail.text()
                        val password = tilPassword.text()

                        if(email.isBlank() || password.isBlank()) {
                            getString(R.string.prompt_required_data_message).also {
                                alertDialog(message = it).defaultButton().autoShow()
                            }
                            // Returns only from the success lambda, so no login request is sent.
                            return@subscribe
                        }
                        if(!email.isEmailValid()) {
                            getString(R.string.prompt_invalid_email).also {
                                alertDialog(message = it).defaultButton().autoShow()
                            }
                            return@subscribe
                        }
                        if(!password.isPasswordValid()) {
                            getString(R.string.prompt_password_tutorial).also {
                                alertDialog(message = it).defaultButton().autoShow()
                            }
                            return@subscribe
                        }
                        // The request body carries the credentials, two fixed numeric fields sent
                        // as longs, and the default locale's language code.
                        val json = JsonObject()
                        json.add("email",email)
                        json.add("password",password)
                        json.add("appId",8L)
                        json.add("deviceType",2L)
                        json.add("languageCode",Locale.getDefault().languageCode())
                        vm.login(json)
                    },
                    {
                        val title = getString(R.string.error_title_no_connection)
                        val msg = getString(R.string.prompt_no_connection)
                        alertDialog(title, msg).defaultButton().autoShow()
                    }
                )
            }

            btnSignUp.setOnClickListener {

                // Forwards this activity's launch extras so the register screen sees the same
                // launch data.
                val tmpBundle = intent.extras

                launchActivity<RegisterActivity>(options = tmpBundle, requestCode = -1)
            }
            btnForgotPassword.setOnClickListener {
                launchActivity<ResetPasswordActivity>(requestCode = -1)
            }
            // Gives the sign-up button its text with underline and bold applied.
            btnSignUp.text(getString(R.string.btn_sign_up)).underline().bold()

            llRegion.setOnClickListener {
                launchActivity<SelectRegionActivity>(requestCode = -1)
            }
        }
    }

    private fun initObservable() {

        // Any value other than true, including null, hides the progress dialog.
        vm.loadingObservable.observe(this) {
            if (it == true) {
                showProgressDialog()
            }
            else {
                hideProgressDialog()
            }
        }

        // On success the token in result is assumed to be non-null. The email saved with it is
        // read from the field when the response arrives, not when the request was sent.
        vm.loginResponseObservable.observe(this, Observer {
            if(it.success) {

                val email = binding.tilEmail.text()
                saveLoginCredentials(it.result!!,email)

                onLoginSuccess()
            }
            else {
                // A failure with no throwable shows nothing. A StatusException of VERIFIED still
                // proceeds to the next page, UNVERIFIED opens the OTP screen, and any other error
                // shows the generic failure dialog.
                it.throwable?.let { throwable ->
                    if(throwable is StatusException) {
                        when(throwable.statusValue) {
                            StatusValue.VERIFIED -> {
                                showNextPage()
                            }
                            StatusValue.UNVERIFIED -> {
                                showOneTimePasswordPage()
                            }
                            else -> {
                                getString(R.string.prompt_login_failed).also { title ->
                                    getString(R.string.prompt_login_failed_message).also { message ->
                                        alertDialog(title, message).defaultButton().autoShow()
                                    }
                                }
                            }
                        }
                    } else {
                        getString(R.string.prompt_login_failed).also { title ->
                            getString(R.string.prompt_login_failed_message).also { message ->
                                alertDialog(title, message).defaultButton().autoShow()
                            }
                        }
                    }
                }
            }
        })

        // Tokens are stored only when the login counts as signed in and both settings.email and
        // settings.token are present. Example: success false, status VERIFIED and both settings
        // set gives a save with loginType "facebook", then showNextPage.
        vm.facebookLoginResponseObservable.observe(this, Observer {
            val signedIn = it.success || (it.throwable as? StatusException)?.statusValue == StatusValue.VERIFIED
            if(signedIn && !settings.email.isNullOrEmpty() && settings.token != null){
                saveLoginCredentials(settings.token!!,settings.email!!, true)
            }
            // A successful Facebook login goes to the profile screen first. Its OK result comes
            // back through onActivityResult to showNextPage.
            if(it.success){
                showRegisterPage()
            }else{
                it.throwable?.let { throwable ->
                    if(throwable is StatusException){
                        when(throwable.statusValue){
                            StatusValue.VERIFIED -> {
                                showNextPage()
                            }
                            StatusValue.UNVERIFIED -> {
                                showOneTimePasswordPage()
                            }
                            else -> {
                                getString(R.string.prompt_login_failed).also { title ->
                                    getString(R.string.prompt_login_failed_message).also { message ->
                                        alertDialog(title, message).defaultButton().autoShow()
                                    }
                                }
                            }
                        }
                    }else {
                        getString(R.string.prompt_login_failed).also { title ->
                            getString(R.string.prompt_login_failed_message).also { message ->
                                alertDialog(title, message).defaultButton().autoShow()
                            }
                        }
                    }
                }
            }
        })
    }

    fun onUnverified() {

    }

    fun onLoginFailed() {
        toast(R.string.prompt_login_failed)
    }

    /**
     * Clears the password, stores the typed email in settings, then routes onward.
     */
    fun onLoginSuccess() {

        val email = binding.tilEmail.text()
        binding.tilPassword.editText!!.setText("")
        settings.email = email

        showNextPage()
    }
    /*--------------------------------------------FB登入------------------------------------------*/
    private fun loadFacebookLogin() {
        // Builds the authorize URL with the app's URL scheme as redirect_uri, a code response type
        // and Facebook as identity provider. It then opens the URL in an external browser, and the
        // redirected code is read by handleFbLogin.
        val url = FacebookService.getUrl(FacebookService.Type.AUTHORIZE)
        val params : HashMap<String,String> = hashMapOf(
            "redirect_uri" to BuildConfig.URL_SCHEME,
            "response_type" to "code",
            "client_id" to BuildConfig.COGNITO_POOL_CLIENT_ID,
            "identity_provider" to "Facebook"
        )
        val newUrl = FacebookService.getUrlWithParams(url,params)
        // INVISIBLE hides the WebView but keeps its layout space, unlike gone().
        binding.wvFacebook.visibility = View.INVISIBLE
        val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(newUrl))
        startActivity(intent)
    }

    private fun handleFbLogin() {
        // Intent data is non-null only when the activity was started from a URI, such as the
        // sign-in redirect.
        val uri = intent.data
        if(uri != null) {
            Timber.d("uri: $uri")
            val code = uri.getQueryParameter("code")
            Timber.tag("uCrown - Activity").d("code: $code")
            if (!(code.isNullOrBlank())) {
                settings.loginType = "facebook"
                /*和 onPageHandle 作重複判斷*/
                binding.btnCloseWvFacebook.performClick()
                vm.facebookLogin(code)
            }
        }
    }
    /*--------------------------------------------------------------------------------------------*/

    private fun showNextPage() {
        // HEAD and LEG both open product validation and finish this screen. HANDHELD opens the
        // device listing UI and keeps this activity. With no product type set, nothing happens and
        // the user stays here.
        when(settings.massageProduct?.type){
            MassageType.HEAD -> {
                val tmpBundle = intent.extras

                launchActivity<ProductValidationActivity>(options = tmpBundle, requestCode = -1){
                    // CLEAR_TASK with NEW_TASK empties the task, so Back from the validation
                    // screen cannot return to login.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                finish()
            }
            MassageType.HANDHELD -> {
                UmobyUI.instance().openDeviceListingUI(true)
            }
            MassageType.LEG -> {
                val tmpBundle = intent.extras

                launchActivity<ProductValidationActivity>(options = tmpBundle, requestCode = -1){
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                finish()
            }
            null -> {
                /*Do nothing*/
            }
        }

    }

    private fun showRegisterPage(){
        val bundle = Bundle()
        // The "fblogin" flag tells the profile screen it was opened from the Facebook flow. The
        // request code lets onActivityResult react to its result.
        bundle.putBoolean("fblogin",true)
        launchActivity<EditProfileActivity>(options = bundle, requestCode = Request.REQUEST_FACEBOOK_PROFILE)
    }

    override fun onBackPressed() {
        // For LEG, the BLE link is shut down and the product list is restarted in a fresh task.
        // With no product type, Back does nothing at all. For other types, the checks below run in
        // order.
        when(settings.massageProduct?.type){
            MassageType.LEG -> {
                // The disconnect command is written first, while the BLE subscription still
                // exists, before resends, the watchdog and the subscription are cancelled.
                simpleBleClass.writeRxCharacteristic(cmd.btDisconnectCmd)
                simpleBleClass.cancelResend()
                simpleBleClass.cancelConnectionWatchdog()
                simpleBleClass.bleSubscription?.dispose()

                val tmpBundle = intent.extras
                launchActivity<ProductListActivity>(options = tmpBundle, requestCode = -1){
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                finish()
                return
            }
            null -> {
                //Do nothing
                return
            }
            else -> {}
        }
        // An open Facebook view is closed before Back can leave the screen.
        if(binding.groupFacebookLogin.isVisible) {
            binding.btnCloseWvFacebook.performClick()
            return
        }
        // A launch with the "parent" extra set to true goes back to the tutorial in a fresh task
        // instead of the previous activity.
        if (intent.getBooleanExtra("parent",false)) {
            launchActivity<UcrownTutorialActivity>(requestCode = -1){
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            finish()
            return
        }
        super.onBackPressed()
    }

    /**
     * Hides any progress dialog still showing and saves the typed email. It then passes the email
     * to the OTP screen, whose OK result replays the login.
     */
    private fun showOneTimePasswordPage() {
        hideProgressDialog()

        val email = binding.tilEmail.text()
        settings.email = email

        val bundle = Bundle().putExtra("email", email)
        launchActivity<EnterOtpActivity>(options = bundle, requestCode = Request.REQUEST_OTP_CODE)
    }

    private fun saveLoginCredentials(value: Token, email: String, isFacebookLogin: Boolean = false) {
        Timber.d("expiresTime: ${value.expiresTime}")
        val loginType = if (isFacebookLogin) "facebook" else "normal"

        val sharedPreferences = getSharedPreferences("parameter_settings", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("idToken", value.idToken)
        editor.putString("accessToken", value.accessToken)
        editor.putString("refreshToken", value.refreshToken)
        editor.putString("loginType", loginType)
        editor.putString("EMAIL", email)
        // apply() on the last put commits every edit on this editor in one asynchronous write.
        editor.putBoolean("is_logged_in", true).apply()

        // Mirror the tokens into the Cognito identity provider cache
        val cognitoPreferences = getSharedPreferences("CognitoIdentityProviderCache", MODE_PRIVATE)
        val idTokenKey = "CognitoIdentityProvider.${BuildConfig.COGNITO_POOL_CLIENT_ID}.$email.idToken"
        val accessTokenKey = "CognitoIdentityProvider.${BuildConfig.COGNITO_POOL_CLIENT_ID}.$email.accessToken"
        val refreshTokenKey = "CognitoIdentityProvider.${BuildConfig.COGNITO_POOL_CLIENT_ID}.$email.refreshToken"
        val cognitoEditor = cognitoPreferences.edit()
        cognitoEditor.putString(idTokenKey, value.idToken)
        cognitoEditor.putString(accessTokenKey, value.accessToken)
        cognitoEditor.putString(refreshTokenKey, value.refreshToken)
        // Stores the email as the last authenticated user for this client id.
        cognitoEditor.putString("CognitoIdentityProvider.${BuildConfig.COGNITO_POOL_CLIENT_ID}.LastAuthUser", email).apply()
    }

    /**
     * Rebuilds the map from scratch on each call. If two entries share a code, the later one
     * replaces the earlier.
     */
    private fun initRegionList(){
        //Load JSON
        val jsonStr = loadRegionJsonFromAsset()
        val json = JSONObject(jsonStr)
        val countryArr = json.getJSONArray("Country_CityList")

        regionsByCode.clear()
        val countSize = countryArr.length()

        //將所有國碼加入List(key=code)
        for (i in 0 until countSize){
            val countryCityInfo = countryArr.getJSONObject(i)

            //Country information
            val id = countryCityInfo.getString("id")
            val code = countryCityInfo.getString("code")
            val fullCode = countryCityInfo.getString("fullCode")
            // Every region gets the default supported-product list except "KR+82", which gets the
            // Korea list.
            var productList = getString(R.string.supported_product_list)

            if(code == "KR+82"){
                productList = getString(R.string.korea_supported_product_list)
            }

            val model = RegionModel(RegionModel.REGULAR_TYPE,id,code,fullCode,productList,false)
            regionsByCode.put(code,model)
        }

    }

    /**
     * Reads the whole raw resource into a buffer sized by available() and decodes it as UTF-8. It
     * returns null on IOException.
     */
    private fun loadRegionJsonFromAsset(): String? {
        var json: String?
        try {
            val raw = this.resources.openRawResource(
                R.raw.country_code
            )
            val size = raw.available()
            val buffer = ByteArray(size)
            raw.read(buffer)
            raw.close()
            json = String(buffer, charset("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }

}
