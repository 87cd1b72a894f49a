package com.quaritec.relaxandrelieve.application

import androidx.startup.InitializationProvider
import com.quaritec.core.ui.CoreClient
import com.quaritec.umoby.UmobyClient
import com.quaritec.umoby.ui.UmobyUI
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric

/**
 * Robolectric uses this in place of OsimApplication (its Test-prefix convention). On a device the
 * manifest's content providers are created before Application.onCreate; Robolectric creates them
 * later, so Picasso's and androidx.startup's (the process lifecycle) are created here first, then
 * the real onCreate runs whole. Each test is a new
 * process start for the app: the singletons that onCreate initialises once are forgotten first, as
 * they would be, so they track this test's application and activities.
 */
class TestOsimApplication : OsimApplication() {
    override fun onCreate() {
        listOf(UmobyUI::class.java to "INSTANCE", CoreClient::class.java to "INSTANCE", UmobyClient::class.java to "sharedClient")
            .forEach { (type, name) -> type.getDeclaredField(name).apply { isAccessible = true }.set(null, null) }
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.quaritec.relaxandrelieve.com.squareup.picasso")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.quaritec.relaxandrelieve.androidx-startup")
        super.onCreate()
    }
}
