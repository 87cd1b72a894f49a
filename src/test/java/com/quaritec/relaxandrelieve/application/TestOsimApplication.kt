package com.quaritec.relaxandrelieve.application

import androidx.startup.InitializationProvider
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric

/**
 * Robolectric uses this in place of OsimApplication (its Test-prefix convention). On a device the
 * manifest's content providers are created before Application.onCreate; Robolectric creates them
 * later, so Picasso's and androidx.startup's (the process lifecycle) are created here first, then
 * the real onCreate runs whole.
 */
class TestOsimApplication : OsimApplication() {
    override fun onCreate() {
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.quaritec.relaxandrelieve.com.squareup.picasso")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.quaritec.relaxandrelieve.androidx-startup")
        super.onCreate()
    }
}
