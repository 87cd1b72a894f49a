/*
 * Base class that runs field injection for the region selection activity once a context is
 * available. The constructor registers a listener, and the listener calls inject. inject gets the
 * generated injector from the hosting component and passes this activity to it. The flag turns any
 * later call into a no-op.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.product;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.relaxandrelieve.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectRegionActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SelectRegionActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context callback because the component cannot be reached before the
    // activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // inject is protected and overridable, so it may run more than once; this check keeps
    // injection to a single pass.
    if (!injected) {
      // The flag is set before the component call, so an injection that throws is not attempted
      // again.
      injected = true;
      ((SelectRegionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSelectRegionActivity((SelectRegionActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
