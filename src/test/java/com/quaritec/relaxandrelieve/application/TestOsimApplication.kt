package com.quaritec.relaxandrelieve.application

import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric

/**
 * Robolectric uses this in place of OsimApplication (its Test-prefix convention). On a device the
 * manifest's content providers are created before Application.onCreate; Robolectric creates them
 * later, so Picasso's is created here first, then the real onCreate runs whole.
 */
class TestOsimApplication : OsimApplication() {
    override fun onCreate() {
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.quaritec.relaxandrelieve.com.squareup.picasso")
        super.onCreate()
    }
}
