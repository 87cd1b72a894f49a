/*
 * Base for LoginActivity that runs Hilt injection on top of TextFieldBaseActivity. The constructor
 * registers a context-available listener, and that listener calls inject. inject obtains the
 * activity's component, casts it to LoginActivity_GeneratedInjector and injects this instance
 * once.
 */
package com.quaritec.relaxandrelieve.ui.account.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.relaxandrelieve.base.TextFieldBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginActivity extends TextFieldBaseActivity {
  /**
   * Guards against injecting the same activity twice.
   */
  private boolean injected = false;

  Hilt_LoginActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs on the first available Context, not in the constructor itself.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Setting the flag before calling the component makes every later inject call a no-op.
    if (!injected) {
      injected = true;
      ((LoginActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoginActivity(UnsafeCasts.<LoginActivity>unsafeCast(this));
    }
  }
}
