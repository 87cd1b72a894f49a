/*
 * Runs the leg massager's user jobs end to end through the real screens. ShadowDataModule swaps
 * DataModule's BLE client for LegMassagerStandIn, so the massager's replies arrive through the
 * app's own device layer. Each test builds activities in the order a user reaches them, takes the
 * next screen from the intent the previous one started, and advances the main looper with idle so
 * commands and replies settle before it asserts. Helpers start a manual massage, open a realtime
 * panel, and press, hold or slide controls with touch events. Others judge layout from view bounds
 * and colour contrast from a drawn bitmap.
 */
package com.quaritec.usqueez3

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.polidea.rxandroidble2.RxBleClient
import com.quaritec.relaxandrelieve.AppStartTest.Companion.bounds
import com.quaritec.relaxandrelieve.AppStartTest.Companion.tapAt
import com.quaritec.relaxandrelieve.ui.onboarding.product.ProductListActivity
import com.quaritec.umoby.ShadowBLNetwork
import com.quaritec.umoby.ShadowBLSmartHomeAPI
import com.quaritec.usqueez3.Db.MyFavourites
import com.quaritec.usqueez3.Db.SqlDataSource
import com.quaritec.usqueez3.Utils.ForegroundService
import com.quaritec.usqueez3.Utils.PROGRAM_NAME_RES_ID_MAPPING
import com.quaritec.usqueez3.Utils.SharePref
import com.quaritec.usqueez3.UI.AutoProgramActivity
import com.quaritec.usqueez3.UI.DeviceDrawerActivity
import com.quaritec.usqueez3.UI.DeviceUnpairActivity
import com.quaritec.usqueez3.UI.FavouriteProgramsActivity
import com.quaritec.usqueez3.UI.HamburgerActivity
import com.quaritec.usqueez3.UI.HomeActivity
import com.quaritec.usqueez3.UI.MassageIntroActivity
import com.quaritec.usqueez3.UI.PairDevice
import com.quaritec.usqueez3.UI.PairingPageActivity
import com.quaritec.usqueez3.UI.RealtimeViewStatusActivity
import com.quaritec.usqueez3.UI.RoundedButton
import com.quaritec.usqueez3.UI.SlidingButton2
import com.quaritec.usqueez3.rxble.di.module.DataModule
import com.quaritec.usqueez3.standin.LegMassagerStandIn
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The leg massager's jobs through the real application and its Hilt component, the stand-in massager answering. */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowBLNetwork::class, ShadowBLSmartHomeAPI::class, ShadowDataModule::class],
    instrumentedPackages = ["com.quaritec.usqueez3.rxble.di.module"]
)
class LegMassagerJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun chooseDevice() {
        // as the device list stores the device the user taps
        app.getSharedPreferences("settings", 0).edit().putString("deviceMacAddr", MAC).commit()
    }

    @Test
    fun manualOptionStartsTheManualProgramAndOpensTheRealtimeScreen() {
        // The pairing page pairs with the stored massager; the 500 ms let that exchange finish
        // before home opens.
        Robolectric.buildActivity(PairingPageActivity::class.java).setup()
        idle(500)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Launches made while home opens are dropped, so the next started activity is the one the
        // tap causes.
        shadowOf(app).clearNextStartedActivities()
        home.findViewById<android.view.View>(R.id.manual_program_iv).performClick()
        idle(500)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(RealtimeViewStatusActivity::class.java.name, started.component!!.className)
        // program_mode tells the realtime screen which kind of program is running.
        assertEquals("manual", started.getStringExtra("program_mode"))
        val realtime = Robolectric.buildActivity(RealtimeViewStatusActivity::class.java, started).setup().get()
        idle(500)
        // the course time the device reports
        assertEquals("15", realtime.findViewById<android.widget.TextView>(R.id.timeleft_tv).text.toString())
    }

    @Test
    fun homeTurnedWithTheScreenKeepsTheLinkAndOnlyLeavingEndsIt() {
        Robolectric.buildActivity(PairingPageActivity::class.java).setup()
        idle(500)
        val service = Robolectric.buildService(ForegroundService::class.java).create().startCommand(0, 1) // as home starts it
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        shadowOf(app).clearNextStartedActivities()
        // recreate destroys and rebuilds home, as a rotation does; the link must survive it.
        home.recreate()
        idle(1500)
        // Ending the link would start the product list. After 1500 ms nothing has been launched,
        // so the link held through the recreate.
        assertNull(shadowOf(app).nextStartedActivity) // still home
        home.pause().stop().destroy() // leaving home ends the link and returns to the product list
        assertEquals(ProductListActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The service is destroyed here so it does not outlive the test.
        service.destroy()
    }

    @Test
    fun autoProgramStartsTheChosenProgramAndOpensTheRealtimeScreen() {
        Robolectric.buildActivity(PairingPageActivity::class.java).setup()
        idle(500)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // program 3, then program 9 while 3 runs: the device switches to it
        for (number in listOf(3, 9)) {
            // Each pass starts from an empty launch queue, so every nextStartedActivity below
            // belongs to this pass.
            shadowOf(app).clearNextStartedActivities()
            home.findViewById<View>(R.id.auto_program_iv).performClick()
            val programs = Robolectric.buildActivity(AutoProgramActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            // Grid positions count from 0, so program n is item n - 1; program 3 is position 2 and
            // program 9 is position 8.
            programs.findViewById<android.widget.GridView>(R.id.grid_view).performItemClick(null, number - 1, 0)
            val intro = shadowOf(app).nextStartedActivity
            assertEquals(number, intro.getIntExtra("program_number", 0))
            val introActivity = Robolectric.buildActivity(MassageIntroActivity::class.java, intro).setup().get()
            introActivity.findViewById<View>(R.id.start_button).performClick()
            idle(500)
            val started = shadowOf(app).nextStartedActivity
            assertEquals(RealtimeViewStatusActivity::class.java.name, started.component!!.className)
            assertEquals(number, started.getIntExtra("program_no", 0))
            // The intro screen finishes itself once the program has started.
            assertTrue(introActivity.isFinishing)
            val realtime = Robolectric.buildActivity(RealtimeViewStatusActivity::class.java, started).setup().get()
            idle(500)
            // the program the device reports running
            val bar = realtime.findViewById<android.widget.TextView>(R.id.program_name).text.toString()
            // The label text is passed as the message, so a failure shows what the bar read.
            // PROGRAM_NAME_RES_ID_MAPPING is indexed by program number.
            assertTrue(bar, bar.contains(app.getString(PROGRAM_NAME_RES_ID_MAPPING[number])))
        }
    }

    @Test
    fun aProgramLikedOnItsIntroPageJoinsTheFavouritesAndLeavesWhenUnliked() {
        // Home is opened without pairing; this test needs only the favourites, not the massager.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val carousel = home.get().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(1, carousel.adapter!!.itemCount) // the signature program
        val intro = Intent(app, MassageIntroActivity::class.java)
            .putExtra("program_mode", "auto").putExtra("program_number", 3)
        Robolectric.buildActivity(MassageIntroActivity::class.java, intro).setup().get()
            .findViewById<android.view.View>(R.id.like_iv).performClick()
        // Pausing and resuming home makes it reload the favourites, so the carousel's adapter is
        // read again from the view.
        home.pause().resume()
        assertEquals(2, home.get().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        // the favourites page offers only the programs not yet liked
        val offered = Robolectric.buildActivity(FavouriteProgramsActivity::class.java).setup().get()
        assertEquals(7, offered.findViewById<android.widget.GridView>(R.id.grid_view).adapter.count)
        // opened again from the programs grid, it shows as liked, and the heart removes it
        Robolectric.buildActivity(AutoProgramActivity::class.java).setup().get()
            .findViewById<android.widget.GridView>(R.id.grid_view).performItemClick(null, 2, 0)
        // Grid item 2 is program 3, the one liked above. Its intro opens as liked, so this tap
        // unlikes it.
        Robolectric.buildActivity(MassageIntroActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            .findViewById<android.view.View>(R.id.like_iv).performClick()
        home.pause().resume()
        // Back to one item: only the signature program is left.
        assertEquals(1, home.get().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        // the signature program stays: its heart takes no tap
        val signature = Intent(app, MassageIntroActivity::class.java).putExtra("program_mode", "auto").putExtra("program_number", 1)
        // Program 1 is the signature program, and its like control is disabled.
        assertFalse(Robolectric.buildActivity(MassageIntroActivity::class.java, signature).setup().get().findViewById<View>(R.id.like_iv).isEnabled)
    }

    @Test
    fun aLongPressOnAFavouriteOffersToRemoveIt() {
        // visible() attaches home's window, so the carousel is laid out and its cards have
        // positions that can be touched.
        val homeController = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        val intro = Intent(app, MassageIntroActivity::class.java)
            .putExtra("program_mode", "auto").putExtra("program_number", 5)
        Robolectric.buildActivity(MassageIntroActivity::class.java, intro).setup().get()
            .findViewById<android.view.View>(R.id.like_iv).performClick()
        val home = homeController.pause().resume().get()
        idle(1000)
        val carousel = home.findViewById<RecyclerView>(R.id.recycler_view)
        // Adapter position 0 is the signature program, and position 1 is program 5, liked just
        // above.
        val card = carousel.findViewHolderForAdapterPosition(1)!!.itemView
        val x = card.left + card.width / 2f
        val y = card.top + card.height / 2f
        // Only a down event is sent, at the card's centre, with no up. Held through the 1000 ms
        // below, longer than the platform's long-press timeout, it becomes a long press that
        // brings up the remove option.
        carousel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        idle(1000)
        home.findViewById<android.view.View>(R.id.remove_tv).performClick()
        idle(100)
        assertEquals(1, carousel.adapter!!.itemCount)
        // The stored favourites for the signed-in email keep only program 1, the signature one.
        assertEquals(listOf("1"), MyFavourites(app, SharePref.getUserEmail(app)).programId)
    }

    @Test
    fun theMenuPausesResumesAndStopsTheMassageAndHomeResetsTheRollers() {
        val home = startManualMassage()
        // startManualMassage leaves the realtime screen's launch queued; it is taken here.
        val realtime = Robolectric.buildActivity(RealtimeViewStatusActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle(500)
        val overlay = realtime.findViewById<View>(R.id.pause_main_ll)
        // clickMenuItem fires the options item as if it were chosen from the toolbar.
        shadowOf(realtime).clickMenuItem(R.id.pause_button)
        idle(500)
        overlay.performClick() // paused: the tap asks the device to go on and waits for it
        // Right after the tap the overlay is still shown, because it waits for the device's reply
        // before hiding.
        assertEquals(View.VISIBLE, overlay.visibility)
        idle(500)
        assertEquals(View.GONE, overlay.visibility)
        shadowOf(app).clearNextStartedActivities()
        shadowOf(realtime).clickMenuItem(R.id.stop_button)
        // Stopping returns to home.
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        idle(500)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.reset_iv).visibility) // stopped
        val prompt = home.findViewById<View>(R.id.reset_rollers_cl)
        home.findViewById<View>(R.id.reset_iv).performClick()
        // Tapping reset first shows a confirmation prompt; nothing is sent until accept.
        assertEquals(View.VISIBLE, prompt.visibility)
        home.findViewById<View>(R.id.accept_cl).performClick()
        idle(500)
        // The prompt closes once the device reports the rollers reset.
        assertEquals(View.GONE, prompt.visibility)
    }

    @Test
    fun theResetPromptClosesAfterItsTimeOutWhenTheDeviceNeverReportsTheReset() {
        // the massager is not linked, so nothing answers the reset
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val prompt = home.findViewById<View>(R.id.reset_rollers_cl)
        home.findViewById<View>(R.id.reset_iv).performClick()
        home.findViewById<View>(R.id.accept_cl).performClick()
        // The prompt's timeout falls between 39 and 40 s: it is still up at 39 s and gone by 40 s.
        idle(39_000)
        assertEquals(View.VISIBLE, prompt.visibility)
        idle(1_000)
        assertEquals(View.GONE, prompt.visibility)
    }

    @Test
    @Config(qualifiers = "w320dp-h760dp") // a phone's height: the panel is on screen
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the window is drawn to read the tab labels' contrast
    fun theMassageAdjustmentsPanelSendsEachSettingAndShowsWhatTheDeviceReports() {
        val realtime = openPanel(R.id.massage_adjustment_cl)
        val kneading = realtime.findViewById<RoundedButton>(R.id.foot_kneading_rb)
        val direction = realtime.findViewById<SlidingButton2>(R.id.foot_roller_dir_sb)
        assertEquals("Off", kneading.buttonName)
        assertFalse(direction.slidingButton.isEnabled) // no roller direction while the foot rollers rest
        // The labels are clear of the thumb before any setting changes.
        assertTrue(labelsClear(direction))
        // The card colour while roller direction is off, kept to compare once it is on. It is null
        // if either label fails the contrast check.
        val off = readableCard(direction)
        // a finger 20 dp in from the screen's right edge, on the middle of the kneading row: the next value
        tapAt(realtime, realtime.window.decorView.width - 20 * app.resources.displayMetrics.density, bounds(kneading).exactCenterY())
        idle(500)
        assertEquals("Pulse", kneading.buttonName) // as the device reports it
        kneading.leftButton.performClick() // after Pulse, off
        idle(500)
        // Left from Off wraps round to High, and left from High gives Low.
        kneading.leftButton.performClick()
        idle(500)
        assertEquals("High", kneading.buttonName)
        kneading.leftButton.performClick()
        idle(500)
        assertEquals("Low", kneading.buttonName)
        // With kneading at Low the foot rollers run, so the direction slider now takes the drag.
        slide(direction, true)
        val on = readableCard(direction) // the card tells on from off, and both labels read on either
        assertTrue(off != null && on != null && off != on)
        slide(realtime.findViewById(R.id.foot_warm_air_sb), true)
        assertTrue(tabsRead(realtime)) // foot chosen, its kneading on
        // This switches to the calf and thigh tab.
        realtime.findViewById<View>(R.id.calf_thigh_option_ll).performClick()
        assertTrue(tabsRead(realtime)) // the other tab chosen
        assertEquals(View.VISIBLE, realtime.findViewById<View>(R.id.adjustments_calf_thigh_cl).visibility)
        val area = realtime.findViewById<RoundedButton>(R.id.calf_thigh_area_rb)
        assertFalse(area.leftButton.isEnabled) // no area while calf and thigh kneading is off
        // Right from Off gives Pulse, and turning kneading on sets the area to Calf.
        realtime.findViewById<RoundedButton>(R.id.calf_thigh_kneading_rb).rightButton.performClick()
        idle(500)
        assertEquals("Pulse", realtime.findViewById<RoundedButton>(R.id.calf_thigh_kneading_rb).buttonName)
        assertEquals("Calf", area.buttonName)
        // Left from Calf gives Calf and thigh.
        area.leftButton.performClick()
        idle(500)
        assertEquals("Calf and thigh", area.buttonName)
        slide(realtime.findViewById(R.id.calf_thigh_warm_air_sb), true)
        // Done closes the panel.
        realtime.findViewById<View>(R.id.calf_thigh_done_cl).performClick()
        idle(500)
        // opened again, the panel keeps the tab and draws every setting from the device's report
        realtime.findViewById<View>(R.id.massage_adjustment_cl).performClick()
        idle(500)
        assertEquals(View.VISIBLE, realtime.findViewById<View>(R.id.adjustments_calf_thigh_cl).visibility)
        assertEquals("Low", realtime.findViewById<RoundedButton>(R.id.foot_kneading_rb).buttonName)
        assertEquals("Calf and thigh", realtime.findViewById<RoundedButton>(R.id.calf_thigh_area_rb).buttonName)
        // Each slider turned on above is drawn at its right end and still keeps its labels clear
        // of the thumb.
        for (id in listOf(R.id.foot_roller_dir_sb, R.id.foot_warm_air_sb, R.id.calf_thigh_warm_air_sb)) {
            assertTrue(isRight(realtime.findViewById(id)) && labelsClear(realtime.findViewById(id)))
        }
    }

    @Test
    fun theCalfPanelSetsTheHeightWithinOneToSixAndTheWidth() {
        val realtime = openPanel(R.id.calf_adjustment_cl)
        val up = realtime.findViewById<View>(R.id.calf_adjust_up_iv)
        val down = realtime.findViewById<View>(R.id.calf_adjust_down_iv)
        up.performClick() // from no height to the first step, 6
        assertFalse(down.isEnabled) // 6 is the last step down
        // Five more ups take the height from 6 to 1.
        repeat(5) { up.performClick() }
        assertFalse(up.isEnabled) // 1 is the last step up
        // One step down from 1 gives 2.
        down.performClick()
        idle(500)
        slide(realtime.findViewById(R.id.calf_width_sb), true)
        realtime.findViewById<View>(R.id.manual_adjustment_cl).performClick() // done
        idle(500)
        // opened again, the panel draws the height and width the device reports
        realtime.findViewById<View>(R.id.calf_adjustment_cl).performClick()
        idle(500)
        val lit = listOf(R.id.calf_pos_iv1, R.id.calf_pos_iv2, R.id.calf_pos_iv3, R.id.calf_pos_iv4, R.id.calf_pos_iv5, R.id.calf_pos_iv6)
            .map { realtime.findViewById<android.widget.ImageView>(it).drawable?.let { d -> shadowOf(d).createdFromResId } == R.drawable.calf_height_indicator_selected }
        // Height 2 lights indicators 2 to 6; the first image is the only one not drawn from the
        // selected drawable.
        assertEquals(listOf(false, true, true, true, true, true), lit) // height 2
        // The width slider turned on above is drawn at its right end.
        assertTrue(isRight(realtime.findViewById(R.id.calf_width_sb)))
    }

    @Test
    fun theCalfTherapyPanelMovesTheRollersWhileHeldAndGlideOrStretchLocksThem() {
        val realtime = openPanel(R.id.calf_therapy_cl)
        val heightUp = realtime.findViewById<View>(R.id.calf_therapy_height_up_iv)
        val heightDown = realtime.findViewById<View>(R.id.calf_therapy_height_down_iv)
        val rotateUp = realtime.findViewById<View>(R.id.calf_therapy_rotate_up_iv)
        val rotateDown = realtime.findViewById<View>(R.id.calf_therapy_rotate_down_iv)
        // At the start only the two up controls are enabled.
        assertEquals(listOf(true, false, true, false), listOf(heightUp, heightDown, rotateUp, rotateDown).map { it.isEnabled })
        hold(heightUp, 300)
        hold(rotateUp, 300)
        // After 300 ms holds both axes have left their low end, so the down controls enable too.
        assertEquals(listOf(true, true, true, true), listOf(heightUp, heightDown, rotateUp, rotateDown).map { it.isEnabled })
        hold(heightUp, 100, MotionEvent.ACTION_CANCEL) // the touch is taken away, not lifted
        idle(2000)
        // A cancelled touch stops the rollers where they are, and after 2 s they still have not
        // reached the top.
        assertTrue(heightUp.isEnabled) // the rollers stopped short of the top
        hold(heightUp, 2000)
        // A 2000 ms hold reaches the top, which disables height up.
        assertFalse(heightUp.isEnabled) // the top
        slide(realtime.findViewById(R.id.calf_glide_sb), true)
        slide(realtime.findViewById(R.id.stretch_sb), true)
        slide(realtime.findViewById(R.id.calf_glide_sb), false)
        // Glide and stretch were turned on and then glide off; stretch alone still locks all four
        // controls.
        assertEquals(listOf(false, false, false, false), listOf(heightUp, heightDown, rotateUp, rotateDown).map { it.isEnabled })
        slide(realtime.findViewById(R.id.stretch_sb), false)
        // With both off, each control follows the rollers' position again: at the top only height
        // up stays disabled.
        assertEquals(listOf(false, true, true, true), listOf(heightUp, heightDown, rotateUp, rotateDown).map { it.isEnabled })
    }

    @Test
    fun signingOutFromTheMenuClearsTheSessionStopsTheMassageAndOpensLogin() {
        // A signed-in user is stored so sign-out has a session to clear.
        SharePref.setUserEmail(app, "ann@example.com")
        SharePref.set_is_logged_in(app, true)
        val home = startManualMassage()
        assertEquals(View.INVISIBLE, home.findViewById<View>(R.id.reset_iv).visibility) // running
        val menu = Robolectric.buildActivity(HamburgerActivity::class.java).setup().get()
        shadowOf(app).clearNextStartedActivities()
        menu.findViewById<View>(R.id.logout_cl).performClick()
        idle(500)
        val login = shadowOf(app).nextStartedActivity
        assertEquals("com.quaritec.relaxandrelieve.ui.account.auth.LoginActivity", login.component!!.className)
        // Login opens as a new task with the old task cleared, so Back cannot return to the
        // signed-out screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags)
        // The stored email is cleared.
        assertEquals("", SharePref.getUserEmail(app))
        assertFalse(SharePref.get_is_logged_in(app))
        // The user-token key is gone from the settings preferences.
        assertEquals(null, app.getSharedPreferences("settings", 0).getString("user-token", null))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.reset_iv).visibility) // stopped
    }

    @Test
    fun theMenuDeviceDrawerUnpairsTheMassager() {
        Robolectric.buildActivity(PairingPageActivity::class.java).setup()
        idle(500)
        val menu = Robolectric.buildActivity(HamburgerActivity::class.java).setup().get()
        shadowOf(app).clearNextStartedActivities()
        menu.findViewById<View>(R.id.device_cl).performClick()
        val drawer = Robolectric.buildActivity(DeviceDrawerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        drawer.findViewById<View>(R.id.unpair_tv).performClick()
        val unpair = Robolectric.buildActivity(DeviceUnpairActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // This confirms the unpair.
        unpair.findViewById<View>(R.id.btn_ok_tv).performClick()
        idle(1500)
        // After unpairing, the app opens PairDevice.
        assertEquals(PairDevice::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The database no longer lists MAC as paired before.
        assertFalse(SqlDataSource(app).apply { open() }.check_if_paired_before(MAC))
        // The stored device address is removed, so no massager is chosen any more.
        assertEquals(null, app.getSharedPreferences("settings", 0).getString("deviceMacAddr", null))
    }

    /** Pairs the massager, then starts the manual program from home; returns home. */
    private fun startManualMassage(): HomeActivity {
        Robolectric.buildActivity(PairingPageActivity::class.java).setup()
        idle(500)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.manual_program_iv).performClick()
        // 500 ms lets the start command's reply arrive; the realtime screen's launch stays queued
        // for the caller.
        idle(500)
        return home
    }

    /** Starts the manual massage and opens the realtime screen's panel behind [button]. */
    private fun openPanel(button: Int): RealtimeViewStatusActivity {
        startManualMassage()
        // The realtime screen is built from the launch the manual start queued.
        val realtime = Robolectric.buildActivity(RealtimeViewStatusActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle(500)
        realtime.findViewById<View>(button).performClick()
        idle(500)
        return realtime
    }

    /** Drags the slider's thumb to one end and lets the device answer. */
    private fun slide(slider: SlidingButton2, right: Boolean) {
        // The drag runs between x = 0 and x = 1000 in the thumb's own coordinates. Only down and
        // up are sent, with no move in between.
        val (from, to) = if (right) 0f to 1000f else 1000f to 0f
        slider.slidingButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 0f, 0))
        slider.slidingButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, to, 0f, 0))
        idle(500)
    }

    /** Presses the view for the given time, then lets go. */
    private fun hold(view: View, millis: Long, end: Int = MotionEvent.ACTION_UP) {
        // Down at the view's origin; idle(millis) is how long it is held.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        idle(millis)
        // The end event is an up by default, or a cancel when a test passes ACTION_CANCEL.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, end, 0f, 0f, 0))
        // The last 500 ms let the device's reply to the release arrive.
        idle(500)
    }

    /**
     * The thumb's x is 0 at the left end, so any positive x counts as moved right.
     */
    private fun isRight(slider: SlidingButton2) = slider.slidingButton.x > 0f

    /** The slider's thumb covers neither label, and the two labels keep apart. */
    private fun labelsClear(slider: SlidingButton2): Boolean {
        // The thumb and both labels are compared as rectangles. An empty rectangle fails the
        // check, so a hidden or unmeasured view does not pass.
        val (thumb, left, right) = listOf(slider.slidingButton, slider.findViewById(R.id.left_label_tv), slider.findViewById<View>(R.id.right_label_tv)).map { bounds(it) }
        return !thumb.isEmpty && !left.isEmpty && !right.isEmpty &&
            !Rect.intersects(thumb, left) && !Rect.intersects(thumb, right) && !Rect.intersects(left, right)
    }

    /** The slider card's colour, when both labels read on it (contrast 4.5:1 or more); else null. */
    private fun readableCard(slider: SlidingButton2): Int? {
        // defaultColor is the state list's colour for the default state.
        val card = slider.findViewById<CardView>(R.id.button_cv).cardBackgroundColor.defaultColor
        // The colour is returned only when both labels pass reads against it.
        return card.takeIf { listOf(R.id.left_label_tv, R.id.right_label_tv).all { reads(slider.findViewById(it), card) } }
    }

    /** The label's text reads on [behind]: a contrast of 4.5:1 or more. */
    private fun reads(label: TextView, behind: Int) = ColorUtils.calculateContrast(label.currentTextColor, behind) >= 4.5

    /**
     * Both tab labels read on what the window draws behind them (sampled inside their padding, where
     * no text lies; 4.5:1 or more), and the chosen tab's highlight is drawn unlike the other's and
     * each unlike what is drawn just below it.
     */
    private fun tabsRead(activity: Activity): Boolean {
        val window = activity.window.decorView
        // The whole window is drawn into an ARGB bitmap, so colours are read as they appear on
        // screen.
        val shot = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }
        // Samples the pixel two in from the view's top-left corner, inside its padding where no
        // text lies.
        fun drawnAt(id: Int) = bounds(activity.findViewById(id)).let { shot.getPixel(it.left + 2, it.top + 2) }
        // Samples the pixel one below the view's bottom edge, just outside it.
        fun drawnBelow(id: Int) = bounds(activity.findViewById(id)).let { shot.getPixel(it.left + 2, it.bottom + 1) }
        val labels = listOf(R.id.foot_highlight_tv, R.id.calf_thigh_highlight_tv)
        val bars = listOf(R.id.foot_highlight_ll, R.id.calf_thigh_highlight_ll)
        // Both labels must read on their sampled backgrounds, and the chosen and unchosen bars
        // must be drawn differently. Each bar must also differ from what lies just below it.
        return labels.all { reads(activity.findViewById(it), drawnAt(it)) } &&
            drawnAt(bars[0]) != drawnAt(bars[1]) && bars.all { drawnAt(it) != drawnBelow(it) }
    }

    /**
     * Advances the main looper's clock by millis, running whatever falls due.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    companion object {
        // The first massager's address, which setup stores and which the other test classes reuse.
        const val MAC = "00:11:22:33:44:55"
    }
}

/** Hands the app's device layer the stand-in massager, a second one beside it, in place of the phone's Bluetooth. */
@Implements(DataModule::class)
class ShadowDataModule {
    /**
     * Returns LegMassagerStandIn at MAC with a second massager at LegMassagerPairingTest.OTHER_MAC
     * beside it. Both carry the name LegMassager, so only the stored address tells them apart.
     */
    @Implementation
    fun provideBleClient(application: Application): RxBleClient =
        LegMassagerStandIn(LegMassagerJobsTest.MAC, "LegMassager", LegMassagerStandIn(LegMassagerPairingTest.OTHER_MAC, "LegMassager"))
}
