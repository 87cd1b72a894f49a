/*
 * Base activity that asks the Dagger component held by this activity to fill
 * UmobyEasyConfigStepOneTutorialActivity's members once the activity's context is available, with
 * a flag that keeps injection to at most once per instance.
 */
package com.quaritec.umoby.ui.tutorial;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.core.ui.base.CoreBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UmobyEasyConfigStepOneTutorialActivity extends CoreBaseActivity {
  /**
   * Set to true before injecting, so a repeated context callback or direct inject call returns
   * without asking the component again.
   */
  private boolean injected = false;

  Hilt_UmobyEasyConfigStepOneTutorialActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor so injection is queued before the context exists.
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
      // UmobyEasyConfigStepOneTutorialActivity, or the call fails at runtime.
      UmobyEasyConfigStepOneTutorialActivity_GeneratedInjector injector = ((UmobyEasyConfigStepOneTutorialActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      UmobyEasyConfigStepOneTutorialActivity umobyEasyConfigStepOneTutorialActivity = UnsafeCasts.unsafeCast(this);
      injector.injectUmobyEasyConfigStepOneTutorialActivity(umobyEasyConfigStepOneTutorialActivity);
    }
  }
}
