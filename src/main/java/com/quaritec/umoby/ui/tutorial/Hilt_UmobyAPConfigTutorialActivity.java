/*
 * Base activity that asks the Dagger component held by this activity to fill
 * UmobyAPConfigTutorialActivity's members once the activity's context is available. A boolean flag
 * makes injection happen at most once per instance.
 */
package com.quaritec.umoby.ui.tutorial;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.core.ui.base.CoreBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UmobyAPConfigTutorialActivity extends CoreBaseActivity {
  /**
   * Flipped before injecting, so repeated context callbacks or direct inject calls skip the work.
   */
  private boolean injected = false;

  Hilt_UmobyAPConfigTutorialActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added in the constructor so the listener exists before any context is attached.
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
      // The casts require this object to be a GeneratedComponentManagerHolder and a
      // UmobyAPConfigTutorialActivity; otherwise they fail at runtime.
      UmobyAPConfigTutorialActivity_GeneratedInjector injector = ((UmobyAPConfigTutorialActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      UmobyAPConfigTutorialActivity umobyAPConfigTutorialActivity = UnsafeCasts.unsafeCast(this);
      injector.injectUmobyAPConfigTutorialActivity(umobyAPConfigTutorialActivity);
    }
  }
}
