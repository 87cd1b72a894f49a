/*
 * Base class for UmobyEasyConfigFailedActivity that injects its fields once a context is
 * available. The constructor adds a context-available listener that calls inject. inject fetches
 * the component from this object through GeneratedComponentManagerHolder and hands the activity,
 * cast down, to the component's injector.
 */
package com.quaritec.umoby.ui.landing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.core.ui.base.CoreBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UmobyEasyConfigFailedActivity extends CoreBaseActivity {
  /**
   * Set before injecting, so any later call to inject, from the listener or elsewhere, does
   * nothing.
   */
  private boolean injected = false;

  Hilt_UmobyEasyConfigFailedActivity() {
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
      ((UmobyEasyConfigFailedActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUmobyEasyConfigFailedActivity(UnsafeCasts.<UmobyEasyConfigFailedActivity>unsafeCast(this));
    }
  }
}
