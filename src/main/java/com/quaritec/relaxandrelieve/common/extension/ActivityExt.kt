/*
 * Extension functions on Activity, Fragment, FragmentActivity and Context that wrap common
 * platform chores. They cover hiding the keyboard on touch, starting activities with intent
 * options and committing fragment transactions. Others open system settings screens, query
 * location, Bluetooth and battery-optimization state, and load the country list from a bundled raw
 * JSON file. The functions share no state; each reads its receiver's system services or resources
 * at call time. getCountriesFromRawFile builds on readFromRawFile, and
 * checkExceptionShowDialogIfNecessary routes errors either to a dialog or to the Context
 * launchActivity.
 */
package com.quaritec.relaxandrelieve.common.extension

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.RawRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.quaritec.relaxandrelieve.BuildConfig
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.common.Request
import com.quaritec.relaxandrelieve.data.local.Country
import com.quaritec.relaxandrelieve.shared.exceptions.NoInternetConnectionException
import com.quaritec.relaxandrelieve.shared.exceptions.StatusException
import com.quaritec.relaxandrelieve.shared.state.StatusValue
import com.quaritec.relaxandrelieve.ui.onboarding.validation.ProductValidationActivity
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import timber.log.Timber

/***************************************************************************************************
 * *************************************************************************************************
 * [-----------------------------------ACTIVITY/FRAGMENT EXTENSION FUNCTIONS-----------------------------]
 * *************************************************************************************************
 **************************************************************************************************/



val ViewGroup.children: List<View>
    get() = (0 until childCount).map { getChildAt(it) }

/**
 * Returns the android.R.id.content frame inside the decor view, which is the parent of the layout
 * set with setContentView, not the decor view itself.
 */
fun Activity.contentView(): View {
    return window.decorView.findViewById(android.R.id.content)
}

/**
 * Walks the view tree depth-first from the given view, or from the content view when none is
 * passed. Every view that is not an EditText, containers included, gets a touch listener that
 * hides the soft keyboard for that view's window.
 */
fun Activity.setUpAutoHideKeyboard(view: View? = null) {
    val decorView = view ?: contentView()

    decorView?.let {
        //Set up touch listener for non-text box views to hide keyboard.
        if (it !is EditText) {
            // Replaces any touch listener already set on the view; returning false leaves the
            // touch unconsumed, so clicks and scrolling still reach the view.
            it.setOnTouchListener { v, _ ->
                val systemService =
                    getSystemService(Activity.INPUT_METHOD_SERVICE)
                val inputManager = systemService as InputMethodManager
                inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0)
                false
            }
        }

        //If a layout container, iterate over children and seed recursion.
        if (it is ViewGroup) {
            // Each child is passed explicitly, so the content-view default applies only to the
            // top-level call.
            it.children.forEach { innerView ->
                setUpAutoHideKeyboard(innerView)
            }
        }
    }
}

/**
 * Same walk as the Activity version but starts from the fragment's root view; requireView throws
 * if called before onCreateView returns or after the view is destroyed. The input service comes
 * from the touched view's context because a Fragment is not a Context.
 */
fun Fragment.setUpAutoHideKeyboard(view: View? = null) {
    val decorView = view ?: requireView()

    decorView?.let {
        //Set up touch listener for non-text box views to hide keyboard.
        if (it !is EditText) {
            it.setOnTouchListener { v, _ ->
                val systemService =
                    v.context.getSystemService(Activity.INPUT_METHOD_SERVICE)
                val inputManager = systemService as InputMethodManager
                inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0)
                false
            }
        }

        //If a layout container, iterate over children and seed recursion.
        if (it is ViewGroup) {
            it.children.forEach { innerView ->
                setUpAutoHideKeyboard(innerView)
            }
        }
    }
}

/**
 * Prompts only when the package is not already exempt from battery optimization; the user's answer
 * arrives in onActivityResult under Request.REQUEST_IGNORE_BATTERY_OPTIMIZATION.
 */
fun Activity.promptIgnoreBatteryOptimization() {
    val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
    if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
        val intent = Intent().apply {
            action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            data = Uri.parse("package:$packageName")
        }
        startActivityForResult(intent, Request.REQUEST_IGNORE_BATTERY_OPTIMIZATION)
    }
}

/**
 * True when the build's application id ends with ".development" in any letter case; the result
 * never depends on the activity instance.
 */
fun Activity.isDevelopment(): Boolean {
    return BuildConfig.APPLICATION_ID.endsWith(".development", ignoreCase = true)
}

/**
 * The !! throws NullPointerException if the audio service cannot be resolved.
 */
fun Activity.audioManager(): AudioManager =
    ContextCompat.getSystemService(this, AudioManager::class.java)!!

fun Fragment.audioManager(): AudioManager =
    ContextCompat.getSystemService(
            requireActivity(),
            AudioManager::class.java
    )!!

fun Activity.getDrawable(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableRes)
}

fun Fragment.getDrawable(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(this.requireActivity(), drawableRes)
}

/**
 * Looks up the status_bar_height dimen id by reflection on the internal
 * com.android.internal.R$dimen class, then converts it to pixels with this activity's resources.
 * Any failure is printed and 0 is returned, so callers must treat 0 as an unknown height.
 */
fun Activity.getStatusBarHeight(): Int {
    var result = 0
    try {
        val c = Class.forName("com.android.internal.R\$dimen")
        val o = c.newInstance()
        val field = c.getField("status_bar_height")
        val statusBarHeightResId = Integer.parseInt(field[o].toString())
        result = resources.getDimensionPixelSize(statusBarHeightResId)
    } catch (e1: Exception) {
        e1.printStackTrace()
    }
    return result
}

/**
 * Function remove all attached fragment in Activity
 */
fun FragmentActivity.removeAllFragment() {
    // Commits one separate transaction per attached fragment; commit is asynchronous, so the
    // fragments stay listed until the manager runs the pending transactions.
    supportFragmentManager.fragments.forEach {
        supportFragmentManager
            .beginTransaction()
            .remove(it)
            .commit()
    }
}

/**
 * Function hide fragment in Activity with given fragment object
 */
fun FragmentActivity.hideFragment(fragment: Fragment) {
        // commit only schedules the transaction and throws IllegalStateException if the activity
        // has already saved its state.
        supportFragmentManager.beginTransaction()
            .hide(fragment)
            .commit()
}

/**
 * Function show fragment in Activity with given fragment object
 */
fun FragmentActivity.showFragment(
    @IdRes containerId: Int,
    fragment: Fragment
) {
        // replace removes every fragment currently in containerId before adding this one, so this
        // overload behaves exactly like replaceFragment.
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commit()
}

/**
 * Function show fragment in Activity with given fragment object
 */
fun FragmentActivity.showFragment(fragment: Fragment) {
        // Only makes a hidden fragment visible again; it does not add it, so the fragment must
        // already be attached.
        supportFragmentManager.beginTransaction()
            .show(fragment)
            .commit()
}

/**
 * Function replace fragment in the given container with given fragment object
 */
fun FragmentActivity.replaceFragment(
    @IdRes containerId: Int,
    fragment: Fragment
) {
    supportFragmentManager.beginTransaction()
        .replace(containerId, fragment)
        .commit()
}

/**
 * Builds an explicit intent for T, adds the options extras and the title under "title", then runs
 * init last so it can override either. With asParent, CLEAR_TASK plus NEW_TASK starts T in a
 * cleared task and this activity finishes. The default requestCode -1 asks for no result.
 */
inline fun <reified T : Any> AppCompatActivity.launchActivity(
    asParent: Boolean = false,
    title: CharSequence? = null,
    requestCode: Int = -1,
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    if (asParent) {
        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    // add Bundle options
    if (options != null) intent.putExtras(options)
    // add title option
    if (title != null) {
        intent.putExtra("title", title)
    }

    init(intent)

    startActivityForResult(intent, requestCode)
    if (asParent) finish()
}

/**
 * launch activity and kill current activity. Same as finish()
 */
inline fun <reified T : Any> AppCompatActivity.launchNew(
    asParent: Boolean,
    title: CharSequence? = null,
    requestCode: Int = -1,
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {}
) {
    // Unlike launchActivity, no task flags are set, and this activity always finishes right after
    // starting T, so it leaves the back stack.
    val intent = newIntent<T>(this)

    // add Bundle options
    if (options != null) intent.putExtras(options)
    // add title option
    if (title != null) {
        intent.putExtra("title", title)
    }
    init(intent)
    startActivityForResult(intent, requestCode)
    finish()
}

/**
 * Uses startActivity, so no result comes back. asParent is nullable but forced with !!, so passing
 * null throws NullPointerException.
 */
inline fun <reified T : Any> Context.launchActivity(
    asParent: Boolean? = false,
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    if (asParent!!) {
        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    // add Bundle options
    if (options != null) intent.putExtras(options)

    init(intent)
    startActivity(intent)


}

/**
 * reified T lets the inlined call read T's class at runtime for the explicit intent.
 */
inline fun <reified T : Any> newIntent(context: Context): Intent =
    Intent(context, T::class.java)

/**
 * Copies the raw resource into memory one byte at a time and decodes the bytes with the platform
 * default charset. On an IOException the error is printed and the bytes read so far are returned.
 */
fun Context.readFromRawFile(@RawRes rawRes: Int): String {
    val inputStream: InputStream = resources.openRawResource(rawRes)
    val outputStream = ByteArrayOutputStream()
    try {
        var i: Int = inputStream.read()
        while (i != -1) {
            outputStream.write(i)
            i = inputStream.read()
        }
        inputStream.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return outputStream.toString()
}

/**
 * Expects a top-level object whose "Country_CityList" array holds objects with string fields id,
 * fullCode and code, and adds one Country per element in file order. A missing or non-string field
 * throws.
 */
fun Context.getCountriesFromRawFile(): List<Country> {
    val output = mutableListOf<Country>()
    val json = readFromRawFile(R.raw.country_code)
    val jsonArray = JsonParser.parseString(json)
        .asJsonObject
        .getAsJsonArray("Country_CityList")
    for (i in 0 until jsonArray.size()) {
        val countryObject = jsonArray[i].asJsonObject
        // Drops the first character, so "+91" gives "91"; an empty id throws
        // StringIndexOutOfBoundsException.
        val dialCode = countryObject.get("id").asString.substring(1)
        // Keeps the text before the first "+", so "India+91" gives "India"; with no "+" the whole
        // string is kept.
        val fullName =
            countryObject.get("fullCode").asString.split("+", ignoreCase = true, limit = 2)
                .get(0)
        val iso =
            countryObject.get("code").asString.split("+", ignoreCase = true, limit = 2)
                .get(0)
        output.add(Country(fullName, dialCode, iso))
    }
    return output
}

/**
 * Returns the first element whose code equals the argument exactly and throws
 * NoSuchElementException when none matches.
 */
infix fun List<Country>.findByCode(code: String): Country =
    first { it.code == code }

/**
 * Function show pop-up for required permission
 */
fun Activity.showRequiredPermissionDialog(permissionName: String) {
    // Non-cancelable dialog naming the permission. Its only button opens this app's system details
    // screen, so tapping it is the only way to dismiss the dialog.
    val dialog = AlertDialog.Builder(this)
        .setTitle(
            "Permission Required"
        )
        .setCancelable(false)
        .setMessage(
            ("Allow " + resources.getString(R.string.app_name) + " to access to the following permissions: " +
                    "\n\n" + permissionName + " " +
                    "\n\nby tapping Settings > Permissions.\"")
        )
        .setPositiveButton(
            "SETTINGS"
        ) { _, _ ->
            val intent = Intent().apply {
                this.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                this.data = Uri.fromParts("package", packageName, null)
            }
            startActivity(intent)
        }
        .create()
    dialog.show()
}

fun Activity.showPermissionSettings() {
    val intent = Intent().apply {
        this.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        this.data = Uri.fromParts("package", packageName, null)
    }
    startActivity(intent)
}

/**
 * Asks to enable Bluetooth only when the device has an adapter; without one there is no prompt and
 * no result callback.
 */
fun Activity.showBluetoothDialog(requestCode: Int) {
    val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

    if (mBluetoothAdapter != null) {
        val enableBluetoothIntent =
            Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        startActivityForResult(enableBluetoothIntent, requestCode)
    }
}

/**
 * Accepts either provider being enabled, unlike isLocationTurnedOn, which requires both.
 */
fun Activity.isProvidingLocation(): Boolean {
    return with(getSystemService(Context.LOCATION_SERVICE) as LocationManager) {
        // Checks the GPS and network providers; either one being on counts as available.
        return isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}

/**
 * For a 1080 px wide screen and percent 50 this gives 540; toInt truncates any fraction toward
 * zero.
 */
fun Activity.getDeviceWidthByPercentage(percent: Int): Int {
    return (resources.displayMetrics.widthPixels * (percent / 100.0)).toInt()
}

fun Activity.getDeviceHeightByPercentage(percent: Int): Int {
    return (resources.displayMetrics.heightPixels * (percent / 100.0)).toInt()
}

/**
 * A null throwable does nothing. A StatusException with VERIFIED restarts the flow at
 * ProductValidationActivity, carrying this activity's intent extras. Other statuses and other
 * throwables are only logged.
 */
fun Activity.checkExceptionShowDialogIfNecessary(throwable: Throwable?) {
    throwable?.let {
        when (it) {
            is NoInternetConnectionException -> {
                showNoConnectionDialog()
            }
            is StatusException -> when (it.statusValue) {
                StatusValue.VERIFIED -> {
                    // The receiver is a plain Activity, so this resolves to the Context overload,
                    // which does not call finish; CLEAR_TASK clears the old task.
                    launchActivity<ProductValidationActivity>(true, intent.extras)
                }
                else -> {
                    Timber.tag("Relax&Relieve").d("Status : ${it.statusValue}")
                }
            }
            else -> Timber.tag("Relax&Relieve").d(it.toString())
        }
    }
}

/**
 * Opens this app's system details screen; the default requestCode -1 asks for no result.
 */
fun AppCompatActivity.startApplicationDetailSettings(requestCode: Int = -1) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.fromParts("package", packageName, null)
    }
    startActivityForResult(intent, requestCode)
}

/**
 * Passes true only when both GPS and network providers are enabled; the callback runs
 * synchronously.
 */
inline fun AppCompatActivity.isLocationTurnedOn(action: (isTurnedOn: Boolean) -> Unit) {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    action(gpsEnabled && networkEnabled)
}

/**
 * A missing Bluetooth service or adapter yields false, so absent hardware reads the same as
 * Bluetooth turned off.
 */
inline fun AppCompatActivity.isBluetoothEnabled(action: (isTurnedOn: Boolean) -> Unit) {
    val bluetoothManager =
        getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
    action(bluetoothManager?.adapter?.isEnabled == true)
}
