/*
 * Base class for UmobyRegisteredActivity that injects its dependencies when the context becomes
 * available. The constructor installs a listener that calls inject. inject obtains the component
 * held by this activity and passes the activity, cast to its subclass, to
 * injectUmobyRegisteredActivity.
 */
package com.quaritec.umoby.ui.landing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.core.ui.base.CoreBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UmobyRegisteredActivity extends CoreBaseActivity {
  /**
   * Keeps injection to a single run, because inject can be reached from the listener and also from
   * other callers.
   */
  private boolean injected = false;

  Hilt_UmobyRegisteredActivity() {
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
      ((UmobyRegisteredActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUmobyRegisteredActivity(UnsafeCasts.<UmobyRegisteredActivity>unsafeCast(this));
    }
  }
}
