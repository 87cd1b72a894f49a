/*
 * Runs the head massager's flows as a user would on a 360x640 dp screen: the Bluetooth and
 * location checks, scanning, pairing, the control screen's features, music, and reconnection after
 * a restart or a loss. The massager objects first and second advertise through the shadow
 * Bluetooth adapter and record what the app writes to them (timer, heat, air levels, kneading,
 * music, track). These records are what the assertions read. Screens are chained by reading each
 * started intent with next() and opening it, so a later next() sees only newer starts. The main
 * looper is advanced by idle(), which moves the clock forward. Real sleeps are added only where a
 * screen limits how fast it accepts taps.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.shawnlin.numberpicker.NumberPicker
import android.widget.Button
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.dordedex.baseble.BreoBle
import com.dordedex.baseble.standin.HeadMassagerStandIn
import com.quaritec.relaxandrelieve.AppStartTest
import com.quaritec.relaxandrelieve.AppStartTest.Companion.bounds
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.BackendTest
import com.quaritec.relaxandrelieve.shared.module.InterceptorModule
import com.quaritec.relaxandrelieve.shared.module.LiveNetworkMonitor
import com.quaritec.relaxandrelieve.shared.module.NetworkModule
import com.quaritec.relaxandrelieve.shared.repository.AuthRepository
import com.quaritec.relaxandrelieve.ui.account.auth.LoginActivity
import com.quaritec.relaxandrelieve.ui.onboarding.product.ProductListActivity
import com.quaritec.relaxandrelieve.ui.onboarding.splash.SplashActivity
import com.quaritec.relaxandrelieve.ui.onboarding.validation.ProductValidationActivity
import com.quaritec.relaxandrelieve.ui.products.ucrown.main.UcrownActivity
import com.quaritec.relaxandrelieve.ui.products.ucrown.pair.UcrownPairingActivity
import com.quaritec.relaxandrelieve.ui.products.ucrown.scan.UcrownScanActivity
import com.quaritec.relaxandrelieve.ui.products.ucrown.setting.UcrownBluetoothActivity
import com.quaritec.relaxandrelieve.ui.products.ucrown.tutorial.UcrownTutorialActivity
import com.quaritec.ucrown.UcrownDevice
import com.quaritec.ucrown.service.UcrownService
import com.quaritec.umoby.ShadowBLNetwork
import com.quaritec.umoby.ShadowBLSmartHomeAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowView
import java.io.File
import java.time.Duration

/**
 * The head massager's jobs as a user runs them from the product list, with two stand-in
 * massagers (and one other device) answering at the Bluetooth layer, on a 360x640 dp phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp", shadows = [ShadowBLNetwork::class, ShadowBLSmartHomeAPI::class])
class UcrownJobsTest {
    private val backend = BackendTest.server
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Taken from BluetoothManager, so it is the same adapter the app's scanning code uses.
     */
    private val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
    private val settings = AppSettings(app)
    private val first = HeadMassagerStandIn("OS1201-0001", "00:11:22:33:44:01")
    /**
     * A second massager with its own name and address, so a tap can be matched to the device it
     * picked.
     */
    private val second = HeadMassagerStandIn("LE_OS1201-0002", "00:11:22:33:44:02")

    /**
     * Runs the main looper and advances its clock by ms, so delayed posts within that time run;
     * with 0 it runs only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Takes the next started intent from the queue, so each call returns a newer one, or null.
     */
    private fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity
    /**
     * Idles after the click so work posted by the click handler has run before the caller checks.
     */
    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick().also { idle() }
    /**
     * With granted false only the permission is skipped; all three location providers are still
     * turned on.
     */
    private fun allowLocation(granted: Boolean = true) {
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val location = shadowOf(app.getSystemService(LocationManager::class.java))
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
            .forEach { location.setProviderEnabled(it, true) }
    }
    /**
     * Lays the list out at 1080 px wide and 10000 px high, so every row has a view holder;
     * findViewHolderForAdapterPosition returns null for rows not laid out.
     */
    private fun RecyclerView.layoutNow() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 10000)
    }

    /** The scan screen, opened as the tutorial opens it, after a scan in which [found] advertise. */
    private fun scanScreen(found: List<HeadMassagerStandIn> = listOf(first, second, HeadMassagerStandIn("Speaker", "00:11:22:33:44:03"))): UcrownScanActivity {
        allowLocation()
        val scan = Robolectric.buildActivity(UcrownScanActivity::class.java).setup().get()
        found.forEach {
            it.advertise(adapter)
            // Each advertisement gets 100 ms so the scan callback sees it before the next device
            // appears.
            idle(100)
        }
        // Waits out the scan's full timeout, so the list and the refresh spinner show the finished
        // scan.
        idle(BreoBle.SCAN_TIMEOUT_MS)
        return scan
    }

    /** Pairs with the scan's first device as a user does: a tap on it, then the pairing screen. */
    private fun pairFirst(): Activity {
        val scan = scanScreen()
        // Row 0 is the first massager here, because it advertised first.
        scan.findViewById<RecyclerView>(R.id.recyclerView).layoutNow().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // Opens the pairing screen from the intent the tap started, then idles so the pairing
        // attempt runs.
        val pairing = AppStartTest.open(next(scan)!!)
        idle()
        return pairing
    }

    @Test
    fun headMassagerWithBluetoothOffAsksForItThenStartsTheServiceAndTutorial() {
        settings.region = "AU+61"
        shadowOf(adapter).setEnabled(false)
        val list = Robolectric.buildActivity(ProductListActivity::class.java).setup().get()
        // Row 1 of the list in this region leads to the head massager's Bluetooth screen, because
        // the adapter is off.
        list.findViewById<RecyclerView>(R.id.recyclerView).layoutNow().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val bluetooth = AppStartTest.open(next(list)!!)
        assertTrue(bluetooth is UcrownBluetoothActivity)

        click(bluetooth, R.id.buttonPhoneSetting)
        val ask = shadowOf(bluetooth).nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.intent.action)
        // Clears the enable request from the started-activity queue, so the later next(bluetooth)
        // returns the tutorial.
        next(bluetooth)
        // refused: the user stays on the screen
        shadowOf(bluetooth).receiveResult(ask.intent, Activity.RESULT_CANCELED, null)
        // peek does not consume the queue; no service has been started after a refusal.
        assertNull(shadowOf(app).peekNextStartedService())

        click(bluetooth, R.id.buttonPhoneSetting)
        val again = shadowOf(bluetooth).nextStartedActivityForResult
        next(bluetooth)
        // The adapter is enabled before the OK result arrives, because the screen checks it on
        // return.
        shadowOf(adapter).setEnabled(true)
        shadowOf(bluetooth).receiveResult(again.intent, Activity.RESULT_OK, null)
        assertEquals(UcrownService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(UcrownTutorialActivity::class.java.name, next(bluetooth)!!.component!!.className)
    }

    @Test
    fun tutorialChecksPermissionBluetoothAndLocationThenScans() {
        shadowOf(adapter).setEnabled(true)
        val tutorial = Robolectric.buildActivity(UcrownTutorialActivity::class.java).setup().get()
        click(tutorial, R.id.btn_next)
        val request = shadowOf(tutorial).lastRequestedPermission
        // The first step asks only for fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions.single())
        next(tutorial)
        // refused: nothing moves on
        tutorial.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        assertNull(next(tutorial))

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(adapter).setEnabled(false)
        click(tutorial, R.id.btn_next)
        // With the permission granted but Bluetooth off, the next step asks to enable Bluetooth.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, next(tutorial)!!.action)

        shadowOf(adapter).setEnabled(true)
        click(tutorial, R.id.btn_next)
        // With Bluetooth on but location providers still off, a dialog is shown and nothing is
        // started.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(next(tutorial))

        allowLocation()
        click(tutorial, R.id.btn_next)
        // With the permission, Bluetooth and location all in place, the tutorial moves on to the
        // scan.
        assertEquals(UcrownScanActivity::class.java.name, next(tutorial)!!.component!!.className)
    }

    @Test
    fun scanWithLocationRefusedExplainsWhyAndCancelCloses() {
        val scan = Robolectric.buildActivity(UcrownScanActivity::class.java).setup().get()
        // The scan screen asks for the permission as it opens, since none was granted in this
        // test.
        val request = shadowOf(scan).lastRequestedPermission
        scan.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.permission_warning), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The negative button closes the scan screen itself.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick().also { idle() }
        assertTrue(scan.isFinishing)
    }

    @Test
    fun scanListsTheMassagersOnlyAndOpensPairingWithTheChosenOne() {
        val scan = scanScreen()
        val list = scan.findViewById<RecyclerView>(R.id.recyclerView).layoutNow()
        // Three devices advertised, but the one not named as a massager is not listed, which
        // leaves two rows.
        assertEquals(2, list.adapter!!.itemCount)
        assertFalse(scan.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.sl_refresh).isRefreshing)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        // The chosen device is passed to the pairing screen as a parcelable "device" extra; its id
        // is the advertised name.
        val device = next(scan)!!.extras!!.getParcelable<UcrownDevice>("device")!!
        assertEquals("LE_OS1201-0002", device.id)
    }

    /** The pull as a finger makes it; the spinner's end calls the refresh listener once a frame draws it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pullOnTheEmptyListScansAgain() {
        // Real animations and draw traversals let the spinner finish its animation and call the
        // refresh listener.
        ShadowView.setUseRealViewAnimations(true)
        ShadowView.setUseRealDrawTraversals(true)
        try {
            val scan = scanScreen(emptyList())
            assertTrue(scan.findViewById<View>(R.id.emptyView).isShown)
            // Advertises after the first scan has ended, so only a new scan can find it.
            first.advertise(adapter)
            val pulled = scan.findViewById<View>(R.id.sl_refresh)
            // All events share one down time, so the view treats them as a single gesture.
            val down = SystemClock.uptimeMillis()
            fun touch(action: Int, y: Float) =
                pulled.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 100f, y, 0))
            touch(MotionEvent.ACTION_DOWN, 10f)
            // Moves the finger from y 40 to 640 in 60 px steps, far enough to trigger the refresh.
            for (y in 40..640 step 60) touch(MotionEvent.ACTION_MOVE, y.toFloat())
            touch(MotionEvent.ACTION_UP, 640f)
            // One second for the spinner's animation to end and start the scan, then the full scan
            // timeout for it to finish.
            idle(1000)
            idle(BreoBle.SCAN_TIMEOUT_MS)

            assertEquals(1, scan.findViewById<RecyclerView>(R.id.recyclerView).layoutNow().adapter!!.itemCount)
            assertFalse(scan.findViewById<View>(R.id.emptyView).isShown)
        } finally {
            // These are static switches, so they are reset in finally to keep later tests on the
            // default view behaviour.
            ShadowView.setUseRealViewAnimations(false)
            ShadowView.setUseRealDrawTraversals(false)
        }
    }

    @Test
    fun pairingStoresTheDeviceAndGoesOnToSignIn() {
        val pairing = pairFirst()
        // The last paired device is stored as its advertised name.
        assertEquals("OS1201-0001", settings.productUcrownLastPaired)
        assertEquals(LoginActivity::class.java.name, next(pairing)!!.component!!.className)
    }

    @Test
    fun signedInPairingGoesOnToProductValidation() {
        // Registers and signs in through the app's own network stack before pairing, so pairing
        // moves on to validation.
        signIn("paired@example.com")
        assertEquals(ProductValidationActivity::class.java.name, next(pairFirst())!!.component!!.className)
    }

    @Test
    fun pairingWithASwitchedOffMassagerShowsTheFailureAndTryAgainStartsOver() {
        // This massager does not answer, so pairing fails.
        first.switchedOn = false
        val pairing = pairFirst()
        assertEquals(View.VISIBLE, pairing.findViewById<View>(R.id.unsuccessfulPairCardView).visibility)
        // A failed pairing stores nothing.
        assertNull(settings.productUcrownLastPaired)
        val tryAgain = pairing.findViewById<Button>(R.id.buttonTryAgain)
        assertTrue(tryAgain.isShown && pairing.findViewById<View>(R.id.textViewUnpairedTitle).isShown)
        assertEquals("Try again", tryAgain.text.toString())
        assertFalse(pairing.findViewById<View>(R.id.progressBar).isShown)

        // a tap starts the pairing over from the set-up tutorial
        tryAgain.performClick()
        idle()
        assertEquals(UcrownTutorialActivity::class.java.name, next(pairing)!!.component!!.className)
        // Trying again opens the tutorial and finishes the pairing screen, so Back does not return
        // to it.
        assertTrue(pairing.isFinishing)
    }

    /** Pairs through the screens, then opens the control screen as the app does once signed in. */
    private fun controlScreen(): Activity {
        // Pairs first so the control screen finds a connected massager; the pairing screen's own
        // next start is not followed.
        pairFirst()
        val control = Robolectric.buildActivity(UcrownActivity::class.java).setup().get()
        idle()
        return control
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()
    private fun isOn(activity: Activity, button: Int) =
        activity.findViewById<View>(button).findViewById<View>(R.id.featureOnView).visibility == View.VISIBLE
    private fun tab(activity: Activity, button: Int) {
        Thread.sleep(600) // the buttons take one tap per 500 ms
        // The tap goes to the inner buttonView, which holds the click listener inside the button.
        activity.findViewById<View>(button).findViewById<View>(R.id.buttonView).performClick()
        idle()
    }
    /** The point views a zone's Group lists. */
    private fun points(activity: Activity, group: Int) = activity.findViewById<Group>(group).referencedIds.map { activity.findViewById<View>(it) }
    /**
     * Scrolls [view] into the window as a user does; true when it then lies wholly on the window. The
     * screen is laid out first, and nothing runs between the scroll and the check (a late network
     * answer can grow the screen).
     */
    private fun reached(activity: Activity, view: View): Boolean {
        idle()
        // true asks for the scroll to happen at once, so the bounds checked next are the scrolled
        // ones.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        return Rect(0, 0, activity.window.decorView.width, activity.window.decorView.height).contains(bounds(view))
    }
    /**
     * true only when each view in turn can be scrolled fully into the window.
     */
    private fun reached(activity: Activity, vararg ids: Int) = ids.all { reached(activity, activity.findViewById<View>(it)) }
    /** There are points, and each shows inside the head picture's bounds, reached on the window. */
    private fun onPicture(activity: Activity, points: List<View>, picture: Int) =
        points.isNotEmpty() && points.all { it.isShown && it.width > 0 && reached(activity, it) && bounds(activity.findViewById(picture)).contains(bounds(it)) }
    private fun drag(activity: Activity, id: Int, to: Int) {
        val bar = activity.findViewById<SeekBar>(id)
        // Setting progress in code is not a user change, so the listener's stop-tracking call
        // stands in for lifting the finger. The screen sends the level on that call.
        bar.progress = to
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        idle()
    }

    @Test
    fun controlScreenShowsTheStatusAndTheTimerCyclesFifteenTenFive() {
        val control = controlScreen()
        // A session starts with the timer at 15 minutes.
        assertEquals("15", text(control, R.id.textViewTime))
        val strip = control.findViewById<View>(R.id.v_status_background) // blinks while the session runs
        assertTrue(strip.isShown && !bounds(strip).isEmpty && strip.background != null && strip.animation != null)
        assertTrue(isOn(control, R.id.buttonWarm) && isOn(control, R.id.buttonAcupressure) && isOn(control, R.id.buttonPressure))
        // Each tap moves the timer to the next value in the cycle, 15 to 10 to 5 and back to 15;
        // the massager receives the same value.
        for (minutes in listOf(10, 5, 15)) {
            // The timer button ignores taps that come within its rate limit.
            Thread.sleep(600)
            click(control, R.id.buttonTime)
            assertEquals(minutes, first.timer)
            assertEquals(minutes.toString(), text(control, R.id.textViewTime))
        }
    }

    @Test
    fun warmthSetsTheTemperatureAndTurnsHeatOff() {
        val control = controlScreen()
        val picker = control.findViewById<NumberPicker>(R.id.numberPickerTemperature)
        assertTrue(reached(control, R.id.switchWarm, R.id.numberPickerTemperature, R.id.headWarmView))
        click(control, R.id.switchWarm)
        assertFalse(first.heatOn)
        assertFalse(isOn(control, R.id.buttonWarm))
        // Picker position 3 is sent as 40 degrees, and the screen shows "40℃".
        picker.value = 3
        click(control, R.id.switchWarm)
        assertTrue(first.heatOn)
        assertEquals(40, first.heat)
        assertTrue(isOn(control, R.id.buttonWarm))
        assertEquals("40℃", text(control, R.id.textViewTemperature))
    }

    @Test
    fun airPressureSetsEachZone() {
        val control = controlScreen()
        tab(control, R.id.buttonPressure)
        assertTrue(reached(control, R.id.seekBarTemple, R.id.seekBarEyesEars, R.id.seekBarFengChi))
        // Each bar's position goes to its own zone, in the order temple, eyes and ears, then back
        // of the neck.
        drag(control, R.id.seekBarTemple, 9)
        drag(control, R.id.seekBarEyesEars, 0)
        drag(control, R.id.seekBarFengChi, 2)
        assertEquals(listOf(9, 0, 2), first.air.toList())
        // a zone above 0 shows its points blinking on its head picture, 0 hides them; the bars span the screen
        idle(100)
        fun shownOn(group: Int, picture: Int) = points(control, group).let { onPicture(control, it, picture) && it.all { p -> p.animation != null } }
        assertTrue(shownOn(R.id.groupTempleView, R.id.headFrontView) && shownOn(R.id.groupForeheadView, R.id.headFrontView))
        // The eyes and ears zone is at 0, so its points stay hidden.
        assertTrue(shownOn(R.id.groupFengChiView, R.id.headBackView) && points(control, R.id.groupEyesView).none { it.isShown })
        // The bar spans more than half the window.
        assertTrue(control.findViewById<View>(R.id.seekBarTemple).width > control.window.decorView.width / 2)
        drag(control, R.id.seekBarTemple, 0)
        drag(control, R.id.seekBarFengChi, 0)
        assertEquals(listOf(0, 0, 0), first.air.toList())
        assertTrue(listOf(R.id.groupTempleView, R.id.groupForeheadView, R.id.groupFengChiView).all { points(control, it).none { p -> p.isShown } })
        // With every zone at 0, pressure counts as off.
        assertFalse(isOn(control, R.id.buttonPressure))
        // a bar dragged to its end sends the top level
        drag(control, R.id.seekBarTemple, control.findViewById<SeekBar>(R.id.seekBarTemple).max)
        // The bar's maximum is sent as level 11.
        assertEquals(11, first.air[0])
    }

    @Test
    fun scalpKneadingTurnsOffAndOn() {
        val control = controlScreen()
        tab(control, R.id.buttonAcupressure)
        assertTrue(reached(control, R.id.switchAcuPressure))
        click(control, R.id.switchAcuPressure)
        assertFalse(first.kneading)
        assertFalse(isOn(control, R.id.buttonAcupressure))
        val points = points(control, R.id.acuPressureGuideView)
        // Turning kneading off hides the guide points.
        assertTrue(points.isNotEmpty() && points.none { it.isShown })
        click(control, R.id.switchAcuPressure)
        assertTrue(first.kneading)
        assertTrue(isOn(control, R.id.buttonAcupressure))
        idle(100)
        // After turning it back on, the guide points show again on the head picture.
        assertTrue(onPicture(control, points, R.id.headView))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn: the switch's label is as wide as on a phone
    fun withWarmthAndScalpKneadingOffAFingerOnMusicsButtonEdgeOpensMusic() {
        val control = controlScreen()
        // The warm switch is on the default tab, so no tab change is needed first.
        click(control, R.id.switchWarm)
        tab(control, R.id.buttonAcupressure)
        assertTrue(reached(control, R.id.switchAcuPressure))
        click(control, R.id.switchAcuPressure)
        // Both features are off, so neither "On" mark shows.
        assertFalse(isOn(control, R.id.buttonWarm) || isOn(control, R.id.buttonAcupressure))
        // no "On" mark shows in the left column; the open tab's controls lie below both columns
        val open = control.findViewById<View>(R.id.buttonMusic).findViewById<View>(R.id.buttonView)
        assertTrue(reached(control, open))
        Thread.sleep(600)
        val at = bounds(open)
        // The tap lands 4 px inside the music button's left edge, at its vertical middle. It must
        // select the music tab and not toggle the kneading switch near it.
        AppStartTest.tapAt(control, at.left + 4f, at.exactCenterY())
        idle()
        assertTrue(open.isSelected)
        assertFalse(first.kneading)
    }

    @Test
    fun splashReconnectsToTheConnectedMassager() {
        settings.isAcceptedTermsAndConditions = true
        settings.region = "AU+61"
        val alone = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // One second of clock time, long enough for the splash's delay.
        idle(1000)
        // Without a paired massager, the splash opens the product list.
        assertEquals(ProductListActivity::class.java.name, next(alone)!!.component!!.className)
        pairFirst()
        // Clears the starts left over from pairing, so next(splash) returns the splash's own
        // start.
        shadowOf(app).clearNextStartedActivities()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(1000)
        assertEquals(UcrownService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // With a paired massager, the splash starts the service and opens the control screen.
        assertEquals(UcrownActivity::class.java.name, next(splash)!!.component!!.className)
    }

    @Test
    fun lostMassagerOrBluetoothOffReturnsToTheProductList() {
        pairFirst()
        shadowOf(app).clearNextStartedActivities()
        // Runs the service's start directly; startId 1 is the first start.
        Robolectric.buildService(UcrownService::class.java).create().startCommand(0, 1)
        first.switchOff()
        idle()
        val back = shadowOf(app).nextStartedActivity
        // The service opens the product list through an action string, not a class;
        // AppStartTest.resolved maps the action to the activity class.
        assertEquals("${app.packageName}.ui.ProductListActivity", back.action)
        assertEquals(ProductListActivity::class.java.name, AppStartTest.resolved(back))

        shadowOf(app).clearNextStartedActivities()
        Robolectric.buildService(UcrownService::class.java).create().startCommand(0, 2)
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_TURNING_OFF))
        idle()
        // Bluetooth turning off is not acted on.
        assertNull(shadowOf(app).nextStartedActivity)
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        idle()
        // Only the final OFF state sends the user back to the product list.
        assertEquals("${app.packageName}.ui.ProductListActivity", shadowOf(app).nextStartedActivity.action)
    }

    private fun signIn(email: String) {
        // Builds the auth and user APIs with the same factories and interceptors the app uses,
        // pointed at BackendTest's server.
        val gson = InterceptorModule.provideGsonConverterFactory()
        val rx = InterceptorModule.provideRxJava3CallAdapterFactory()
        val client = InterceptorModule.provideAuthInterceptorOkHttpClient(settings, LiveNetworkMonitor(app))
        val users = NetworkModule.provideUserApi(InterceptorModule.provideTokenInterceptorOkHttpClient(settings, LiveNetworkMonitor(app)), gson, rx)
        val auth = AuthRepository(NetworkModule.provideAuthApi(client, gson, rx), NetworkModule.provideFacebookApi(client, gson, rx), users, settings)
        fun body(vararg pairs: Pair<String, String>) = JsonObject().apply { pairs.forEach { addProperty(it.first, it.second) } }
        // Each call blocks until the server answers and throws on an error, so a failed step fails
        // the test there.
        auth.register(body("email" to email, "password" to "Secret123", "firstName" to "Ann", "lastName" to "Lee")).blockingGet()
        // The server issues the confirmation code during registration; it is read back for this
        // email and confirmed before login.
        auth.confirmOtp(body("email" to email, "confirmationCode" to backend.lastCode(email))).blockingGet()
        // The token from the login is stored, so the screens opened next see a signed-in user.
        settings.token = auth.login(body("email" to email, "password" to "Secret123")).blockingGet().token()
    }

    /** Runs the main looper until the background work (network, download) has shown its result. */
    private fun waitFor(done: () -> Boolean) {
        // Runs up to 200 rounds, each 50 ms of looper clock plus 25 ms of real time, about 10 s of
        // clock in all. The final assert makes a timeout fail the test.
        repeat(200) { if (done()) return; idle(50); Thread.sleep(25) }
        assertTrue(done())
    }

    private fun musicScreen(a2dp: Boolean): Activity {
        // Each value of a2dp signs in with its own email, so each test has a separate account.
        signIn("music${if (a2dp) 1 else 2}@example.com")
        // The music screen checks whether Bluetooth audio is connected before playing on the
        // massager.
        shadowOf(adapter).setProfileConnectionState(BluetoothProfile.A2DP, if (a2dp) BluetoothProfile.STATE_CONNECTED else BluetoothProfile.STATE_DISCONNECTED)
        // Every media source reports a 2000 ms length, so the player can prepare the downloaded
        // track.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        val control = controlScreen()
        tab(control, R.id.buttonMusic)
        assertTrue(reached(control, R.id.btn_previous_music, R.id.btn_play_music, R.id.btn_next_music))
        return control
    }

    /**
     * The play button's tag holds the drawable resource it shows, which is how playing and paused
     * are told apart.
     */
    private fun playIcon(activity: Activity) = activity.findViewById<View>(R.id.btn_play_music).tag
    private fun tap(activity: Activity, id: Int) {
        Thread.sleep(1100) // the music buttons take one tap a second
        click(activity, id)
    }

    @Test
    fun musicListDownloadsTheTrackAndPlaysItThenTheDeviceTabControlsTheMassager() {
        val control = musicScreen(a2dp = true)
        // Waits for the dialog the music screen shows once its list has loaded; its positive
        // button starts the download.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The pause icon appears only once the download has finished and playback has started.
        waitFor { playIcon(control) == R.drawable.pause_music_btn }
        assertTrue(File(app.getExternalFilesDir("ucrown-music"), "relax-1.wav").length() > 0)
        // the track's banner (8x4 on the stub server), not the 16x16 fallback
        waitFor { (control.findViewById<ImageView>(R.id.iv_thumbnail_music).drawable as? BitmapDrawable)?.bitmap?.width == 8 }
        assertEquals("Two seconds of calm (en)", text(control, R.id.tv_music_description))
        tap(control, R.id.btn_play_music)
        // A second tap on play pauses, and the play icon returns.
        assertEquals(R.drawable.play_music_btn, playIcon(control))

        // the massager's player: 2 plays, 1 pauses
        tap(control, R.id.btn_my_playlist)
        assertEquals(2, first.music)
        tap(control, R.id.btn_play_music)
        // The massager's player records 2 for play and 1 for pause.
        assertEquals(1, first.music)
        tap(control, R.id.btn_next_music)
        tap(control, R.id.btn_next_music)
        tap(control, R.id.btn_previous_music)
        // After two taps on next and one on previous, the massager is left on track 1.
        assertEquals(1, first.track)
    }

    @Test
    fun withoutBluetoothAudioEveryTapPromptsAndIsDropped() {
        val control = musicScreen(a2dp = false)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Dismisses the dialog shown when the list loads.
        ShadowDialog.getLatestDialog().dismiss()
        repeat(2) {
            tap(control, R.id.btn_my_playlist)
            val prompt = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(prompt.isShowing)
            // Without Bluetooth audio the tap shows a prompt and sends nothing to the massager.
            assertEquals(0, first.music)
            prompt.dismiss()
        }
        shadowOf(adapter).setProfileConnectionState(BluetoothProfile.A2DP, BluetoothProfile.STATE_CONNECTED)
        tap(control, R.id.btn_my_playlist)
        // Once Bluetooth audio is connected, the same tap starts the massager's player.
        assertEquals(2, first.music)
    }
}
