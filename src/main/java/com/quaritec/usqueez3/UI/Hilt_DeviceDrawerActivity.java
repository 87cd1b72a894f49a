/*
 * Adds Hilt field injection to DeviceDrawerActivity. The constructor hooks inject() to the moment
 * the activity's context becomes available. inject() then fetches the activity's component and has
 * it fill DeviceDrawerActivity's fields.
 */
package com.quaritec.usqueez3.UI;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.usqueez3.Utils.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_DeviceDrawerActivity extends BaseActivity {

  private boolean injected = false;

  Hilt_DeviceDrawerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Injection happens only once per instance; later calls find the flag set and return.
    if (!injected) {
      injected = true;
      ((DeviceDrawerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDeviceDrawerActivity(UnsafeCasts.<DeviceDrawerActivity>unsafeCast(this));
    }
  }
}
