package com.quaritec.relaxandrelieve.application

import com.quaritec.umoby.UmobyClient
import com.quaritec.umoby.ui.UmobyUI
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric

/**
 * Robolectric uses this in place of OsimApplication (its Test-prefix convention). On a device the
 * manifest's content providers are created before Application.onCreate; Robolectric creates them
 * later, so Picasso's is created here first, then the real onCreate runs whole. Umoby's UI and
 * client are process-wide singletons while each test has its own Application: they are cleared so
 * the onCreate's UmobyUI.init runs for this one.
 */
class TestOsimApplication : OsimApplication() {
    override fun onCreate() {
        listOf(UmobyUI::class.java to "INSTANCE", UmobyClient::class.java to "sharedClient").forEach { (type, name) ->
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.quaritec.relaxandrelieve.com.squareup.picasso")
        super.onCreate()
    }
}
