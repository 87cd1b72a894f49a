package com.quaritec.usqueez3

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.polidea.rxandroidble2.RxBleClient
import com.quaritec.umoby.ShadowBLNetwork
import com.quaritec.umoby.ShadowBLSmartHomeAPI
import com.quaritec.usqueez3.Db.MyFavourites
import com.quaritec.usqueez3.Db.SqlDataSource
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
import com.quaritec.usqueez3.rxble.di.module.DataModule
import com.quaritec.usqueez3.standin.LegMassagerStandIn
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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
        Robolectric.buildActivity(PairingPageActivity::class.java).setup()
        idle(500)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(app).clearNextStartedActivities()
        home.findViewById<android.view.View>(R.id.manual_program_iv).performClick()
        idle(500)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(RealtimeViewStatusActivity::class.java.name, started.component!!.className)
        assertEquals("manual", started.getStringExtra("program_mode"))
        val realtime = Robolectric.buildActivity(RealtimeViewStatusActivity::class.java, started).setup().get()
        idle(500)
        // the course time the device reports
        assertEquals("15", realtime.findViewById<android.widget.TextView>(R.id.timeleft_tv).text.toString())
    }

    @Test
    fun autoProgramStartsTheChosenProgramAndOpensTheRealtimeScreen() {
        Robolectric.buildActivity(PairingPageActivity::class.java).setup()
        idle(500)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(app).clearNextStartedActivities()
        home.findViewById<android.view.View>(R.id.auto_program_iv).performClick()
        val programs = Robolectric.buildActivity(AutoProgramActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val grid = programs.findViewById<android.widget.GridView>(R.id.grid_view)
        grid.performItemClick(null, 2, 2)
        val intro = shadowOf(app).nextStartedActivity
        assertEquals(3, intro.getIntExtra("program_number", 0))
        val introActivity = Robolectric.buildActivity(MassageIntroActivity::class.java, intro).setup().get()
        introActivity.findViewById<android.view.View>(R.id.start_button).performClick()
        idle(500)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(RealtimeViewStatusActivity::class.java.name, started.component!!.className)
        assertEquals(3, started.getIntExtra("program_no", 0))
        assertTrue(introActivity.isFinishing)
    }

    @Test
    fun aProgramLikedOnItsIntroPageJoinsTheFavouritesAndLeavesWhenUnliked() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val carousel = home.get().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(1, carousel.adapter!!.itemCount) // the signature program
        val intro = Intent(app, MassageIntroActivity::class.java)
            .putExtra("program_mode", "auto").putExtra("program_number", 3)
        Robolectric.buildActivity(MassageIntroActivity::class.java, intro).setup().get()
            .findViewById<android.view.View>(R.id.like_iv).performClick()
        home.pause().resume()
        assertEquals(2, home.get().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        // the favourites page offers only the programs not yet liked
        val offered = Robolectric.buildActivity(FavouriteProgramsActivity::class.java).setup().get()
        assertEquals(7, offered.findViewById<android.widget.GridView>(R.id.grid_view).adapter.count)
        Robolectric.buildActivity(MassageIntroActivity::class.java, intro.putExtra("like", true)).setup().get()
            .findViewById<android.view.View>(R.id.like_iv).performClick()
        home.pause().resume()
        assertEquals(1, home.get().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun aLongPressOnAFavouriteOffersToRemoveIt() {
        val homeController = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        val intro = Intent(app, MassageIntroActivity::class.java)
            .putExtra("program_mode", "auto").putExtra("program_number", 5)
        Robolectric.buildActivity(MassageIntroActivity::class.java, intro).setup().get()
            .findViewById<android.view.View>(R.id.like_iv).performClick()
        val home = homeController.pause().resume().get()
        idle(1000)
        val carousel = home.findViewById<RecyclerView>(R.id.recycler_view)
        val card = carousel.findViewHolderForAdapterPosition(1)!!.itemView
        val x = card.left + card.width / 2f
        val y = card.top + card.height / 2f
        carousel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        idle(1000)
        home.findViewById<android.view.View>(R.id.remove_tv).performClick()
        idle(100)
        assertEquals(1, carousel.adapter!!.itemCount)
        assertEquals(listOf("1"), MyFavourites(app, SharePref.getUserEmail(app)).programId)
    }

    @Test
    fun theMenuPausesResumesAndStopsTheMassageAndHomeResetsTheRollers() {
        val home = startManualMassage()
        val realtime = Robolectric.buildActivity(RealtimeViewStatusActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle(500)
        val overlay = realtime.findViewById<View>(R.id.pause_main_ll)
        shadowOf(realtime).clickMenuItem(R.id.pause_button)
        idle(500)
        overlay.performClick() // paused: the tap asks the device to go on and waits for it
        assertEquals(View.VISIBLE, overlay.visibility)
        idle(500)
        assertEquals(View.GONE, overlay.visibility)
        shadowOf(app).clearNextStartedActivities()
        shadowOf(realtime).clickMenuItem(R.id.stop_button)
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        idle(500)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.reset_iv).visibility) // stopped
        val prompt = home.findViewById<View>(R.id.reset_rollers_cl)
        home.findViewById<View>(R.id.reset_iv).performClick()
        assertEquals(View.VISIBLE, prompt.visibility)
        home.findViewById<View>(R.id.accept_cl).performClick()
        idle(500)
        assertEquals(View.GONE, prompt.visibility)
    }

    @Test
    fun theAdjustmentPanelStepsFootKneadingAsTheDeviceReportsIt() {
        val home = startManualMassage()
        val realtime = Robolectric.buildActivity(RealtimeViewStatusActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle(500)
        realtime.findViewById<View>(R.id.massage_adjustment_cl).performClick()
        idle(500)
        val kneading = realtime.findViewById<com.quaritec.usqueez3.UI.RoundedButton>(R.id.foot_kneading_rb)
        assertEquals("Off", kneading.buttonName)
        kneading.leftButton.performClick()
        idle(500)
        assertEquals("High", kneading.buttonName) // as the device reports it
        kneading.leftButton.performClick()
        idle(500)
        assertEquals("Low", kneading.buttonName)
    }

    @Test
    fun signingOutFromTheMenuClearsTheSessionStopsTheMassageAndOpensLogin() {
        SharePref.setUserEmail(app, "ann@example.com")
        val home = startManualMassage()
        assertEquals(View.INVISIBLE, home.findViewById<View>(R.id.reset_iv).visibility) // running
        val menu = Robolectric.buildActivity(HamburgerActivity::class.java).setup().get()
        shadowOf(app).clearNextStartedActivities()
        menu.findViewById<View>(R.id.logout_cl).performClick()
        idle(500)
        val login = shadowOf(app).nextStartedActivity
        assertEquals("com.quaritec.relaxandrelieve.ui.account.auth.LoginActivity", login.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags)
        assertEquals("", SharePref.getUserEmail(app))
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
        unpair.findViewById<View>(R.id.btn_ok_tv).performClick()
        idle(1500)
        assertEquals(PairDevice::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(SqlDataSource(app).apply { open() }.check_if_paired_before(MAC))
        assertEquals(null, app.getSharedPreferences("settings", 0).getString("deviceMacAddr", null))
    }

    /** Pairs the massager, then starts the manual program from home; returns home. */
    private fun startManualMassage(): HomeActivity {
        Robolectric.buildActivity(PairingPageActivity::class.java).setup()
        idle(500)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.manual_program_iv).performClick()
        idle(500)
        return home
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    companion object {
        const val MAC = "00:11:22:33:44:55"
    }
}

/** Hands the app's device layer the stand-in massager, a second one beside it, in place of the phone's Bluetooth. */
@Implements(DataModule::class)
class ShadowDataModule {
    @Implementation
    fun provideBleClient(application: Application): RxBleClient =
        LegMassagerStandIn(LegMassagerJobsTest.MAC, "LegMassager", LegMassagerStandIn(LegMassagerPairingTest.OTHER_MAC, "LegMassager"))
}
