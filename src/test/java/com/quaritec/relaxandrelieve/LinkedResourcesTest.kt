package com.quaritec.relaxandrelieve

import android.app.Application
import android.util.TypedValue
import android.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LinkedResourcesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun firstCommitIdsResolveThroughTheLinkedApk() {
        assertEquals("Relax & Relieve", context.getString(R.string.app_name))
        // attrs sit at the first commit's type id, not aapt's: a library attr must resolve in the app theme
        val value = TypedValue()
        val themed = ContextThemeWrapper(context, R.style.AppTheme)
        assertTrue(themed.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true))
    }

    @Test
    fun libraryColorStateListsInflate() {
        // androidx.core reads android:lStar, which aapt could not link: a Toolbar inflates its colours
        val toolbar = Toolbar(ContextThemeWrapper(context, R.style.AppTheme))
        toolbar.title = "title"
        assertEquals("title", toolbar.title)
    }
}
