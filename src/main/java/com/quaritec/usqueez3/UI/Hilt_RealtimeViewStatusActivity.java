/*
 * Arranges one-time injection for RealtimeViewStatusActivity: the constructor registers a listener
 * that calls inject() when a Context is available. inject() then casts this object's component to
 * RealtimeViewStatusActivity_GeneratedInjector and passes this object to it.
 */
package com.quaritec.usqueez3.UI;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.usqueez3.Utils.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_RealtimeViewStatusActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RealtimeViewStatusActivity() {
    super();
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
    // The flag stops a second injection, whether inject() is reached from the listener or called
    // directly through BaseActivity.
    if (!injected) {
      injected = true;
      ((RealtimeViewStatusActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_RealtimeViewStatusActivity>unsafeCast(this)).generatedComponent()).injectRealtimeViewStatusActivity(UnsafeCasts.<RealtimeViewStatusActivity>unsafeCast(this));
    }
  }
}
