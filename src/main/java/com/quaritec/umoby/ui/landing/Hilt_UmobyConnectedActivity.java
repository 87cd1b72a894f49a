/*
 * Base class for UmobyConnectedActivity that performs Hilt field injection when the activity's
 * context first becomes available. The constructor registers a listener, and that listener calls
 * inject. inject asks this object's component for its injector and passes the activity, cast to
 * the subclass type.
 */
package com.quaritec.umoby.ui.landing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.core.ui.base.CoreBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UmobyConnectedActivity extends CoreBaseActivity {
  /**
   * Guard that makes inject run at most once, whether it is reached through the listener or called
   * directly.
   */
  private boolean injected = false;

  Hilt_UmobyConnectedActivity() {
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
      ((UmobyConnectedActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUmobyConnectedActivity(UnsafeCasts.<UmobyConnectedActivity>unsafeCast(this));
    }
  }
}
