/*
 * Base activity that asks the Dagger component held by this activity to fill
 * UmobyManualSetupStepTwoTutorialActivity's members once the activity's context is available, with
 * a flag that keeps injection to at most once per instance.
 */
package com.quaritec.umoby.ui.tutorial;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.core.ui.base.CoreBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UmobyManualSetupStepTwoTutorialActivity extends CoreBaseActivity {
  /**
   * Set to true before injecting, so a repeated context callback or direct inject call returns
   * without asking the component again.
   */
  private boolean injected = false;

  Hilt_UmobyManualSetupStepTwoTutorialActivity() {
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
      // UmobyManualSetupStepTwoTutorialActivity, or the call fails at runtime.
      UmobyManualSetupStepTwoTutorialActivity_GeneratedInjector injector = ((UmobyManualSetupStepTwoTutorialActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      UmobyManualSetupStepTwoTutorialActivity umobyManualSetupStepTwoTutorialActivity = UnsafeCasts.unsafeCast(this);
      injector.injectUmobyManualSetupStepTwoTutorialActivity(umobyManualSetupStepTwoTutorialActivity);
    }
  }
}
