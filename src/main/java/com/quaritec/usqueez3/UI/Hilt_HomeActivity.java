/*
 * Injects HomeActivity's dependencies once the activity has a Context: the constructor registers a
 * listener whose callback calls inject(), and the injected flag turns every call after the first
 * into a no-op.
 */
package com.quaritec.usqueez3.UI;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.usqueez3.Utils.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_HomeActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_HomeActivity() {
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
    if (!injected) {
      // The cast chain throws ClassCastException unless this object holds a component that
      // implements HomeActivity_GeneratedInjector.
      injected = true;
      ((HomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_HomeActivity>unsafeCast(this)).generatedComponent()).injectHomeActivity(UnsafeCasts.<HomeActivity>unsafeCast(this));
    }
  }
}
