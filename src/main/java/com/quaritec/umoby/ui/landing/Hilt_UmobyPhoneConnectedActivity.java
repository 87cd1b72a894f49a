/*
 * Base class for UmobyPhoneConnectedActivity that wires Hilt injection to the moment its context
 * becomes available. A listener added in the constructor triggers inject. inject casts this object
 * to GeneratedComponentManagerHolder, takes its component, and asks it to inject the activity.
 */
package com.quaritec.umoby.ui.landing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.core.ui.base.CoreBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UmobyPhoneConnectedActivity extends CoreBaseActivity {
  /**
   * Once-only flag: it is flipped before injection starts, so repeated calls to inject are
   * ignored.
   */
  private boolean injected = false;

  Hilt_UmobyPhoneConnectedActivity() {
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
      ((UmobyPhoneConnectedActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUmobyPhoneConnectedActivity(UnsafeCasts.<UmobyPhoneConnectedActivity>unsafeCast(this));
    }
  }
}
