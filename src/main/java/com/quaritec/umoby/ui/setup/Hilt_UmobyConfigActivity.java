/*
 * Base activity that asks the Dagger component held by this activity to fill UmobyConfigActivity's
 * members as soon as the activity's context becomes available, doing the injection at most once
 * per instance.
 */
package com.quaritec.umoby.ui.setup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.core.ui.base.CoreBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UmobyConfigActivity extends CoreBaseActivity {
  /**
   * Set before the component is asked, so a second context callback or direct call to inject does
   * nothing.
   */
  private boolean injected = false;

  Hilt_UmobyConfigActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so injection is queued before any context exists.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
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
      // Both casts require this object to be a GeneratedComponentManagerHolder and a
      // UmobyConfigActivity, or the call fails at runtime.
      UmobyConfigActivity_GeneratedInjector injector = ((UmobyConfigActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      UmobyConfigActivity umobyConfigActivity = UnsafeCasts.unsafeCast(this);
      injector.injectUmobyConfigActivity(umobyConfigActivity);
    }
  }
}
