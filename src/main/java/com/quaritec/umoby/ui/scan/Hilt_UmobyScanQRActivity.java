/*
 * Base class for UmobyScanQRActivity that performs Hilt injection when the activity's context
 * becomes available. The constructor registers a listener that calls inject. inject gets this
 * object's component through GeneratedComponentManagerHolder and asks it to inject the activity,
 * cast to its subclass.
 */
package com.quaritec.umoby.ui.scan;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.core.ui.base.CoreBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UmobyScanQRActivity extends CoreBaseActivity {
  /**
   * Ensures inject does its work at most once, no matter how many times it is called.
   */
  private boolean injected = false;

  Hilt_UmobyScanQRActivity() {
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
      injected = true;
      ((UmobyScanQRActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUmobyScanQRActivity(UnsafeCasts.<UmobyScanQRActivity>unsafeCast(this));
    }
  }
}
