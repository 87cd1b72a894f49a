/*
 * Base class for ResetPasswordActivity that injects its fields as soon as the activity's context
 * is available, ahead of later setup code.
 */
package com.quaritec.relaxandrelieve.ui.account.password;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.relaxandrelieve.base.TextFieldBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ResetPasswordActivity extends TextFieldBaseActivity {
  private boolean injected = false;

  Hilt_ResetPasswordActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Registered in the constructor so the callback is present when ComponentActivity dispatches
   * context availability in onCreate.
   */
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
    // Only the first call injects. The flag is set before the component call, so repeated or
    // re-entrant calls to inject() return without injecting again.
    if (!injected) {
      injected = true;
      ((ResetPasswordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectResetPasswordActivity(UnsafeCasts.<ResetPasswordActivity>unsafeCast(this));
    }
  }
}
