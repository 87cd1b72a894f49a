package com.quaritec.relaxandrelieve

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quaritec.relaxandrelieve.application.OsimApplication
import com.quaritec.relaxandrelieve.shared.BackendTest
import com.quaritec.relaxandrelieve.ui.onboarding.splash.SplashActivity
import com.quaritec.relaxandrelieve.ui.onboarding.terms.TermsActivity
import com.quaritec.umoby.ShadowBLNetwork
import com.quaritec.umoby.ShadowBLSmartHomeAPI
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The app's start, as a user meets it: the manifest's launcher activity with the real
 * OsimApplication, the stub backend running and backend.url pointing at it. Each screen's visible
 * texts are printed, so `mvn -B -q test -Dtest=AppStartTest` shows where the app stands.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowBLNetwork::class, ShadowBLSmartHomeAPI::class])
class AppStartTest {
    private val backend = BackendTest.server

    @Test
    fun freshInstallShowsSplashThenTerms() {
        assertTrue(RuntimeEnvironment.getApplication() is OsimApplication)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(splash)
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(TermsActivity::class.java.name, next.component?.className)
        show(open(next))
    }

    companion object {
        /** The activity an intent starts; on Android 14+ an implicit intent of an app targeting 34 reaches exported ones only. */
        fun resolved(intent: Intent): String? = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!
            .activityInfo.takeIf { it.exported || intent.component != null }?.name

        fun open(intent: Intent): Activity =
            Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

        /** Lets the backend calls finish and their results reach the main thread. */
        fun awaitMain() = repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        /** Runs the main looper, 25 ms at a time, until [done]; fails after about 20 s. */
        fun until(what: String, done: () -> Boolean) {
            repeat(400) {
                if (done()) return
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
                Thread.sleep(25)
            }
            fail("timed out waiting for $what")
        }

        /** The texts a user sees on the screen. */
        fun texts(activity: Activity): List<String> {
            val texts = mutableListOf<String>()
            fun collect(view: View) {
                if (!view.isShown) return
                if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
                if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
            }
            collect(activity.window.decorView)
            return texts
        }

        /** Where the view is drawn on the screen, its translation included. */
        fun bounds(view: View): Rect =
            IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

        /** A finger's tap at window coordinates, as the window hands it to the view that lies there. */
        fun tapAt(activity: Activity, x: Float, y: Float) {
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
            }
        }

        /** Prints the screen's name and the texts a user sees on it. */
        fun show(activity: Activity) = println("[${activity.javaClass.simpleName}] " + texts(activity).joinToString(" | "))
    }
}
