/*
 * Performs MassageIntroActivity's field injection when the activity's Context becomes available,
 * through a listener added in the constructor. inject() can also be reached as the BaseActivity
 * override, and the injected flag limits the work to the first call.
 */
package com.quaritec.usqueez3.UI;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.usqueez3.Utils.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MassageIntroActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_MassageIntroActivity() {
    super();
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
      // The flag is set before the casts, so even a call that throws leaves later calls as no-ops.
      injected = true;
      ((MassageIntroActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_MassageIntroActivity>unsafeCast(this)).generatedComponent()).injectMassageIntroActivity(UnsafeCasts.<MassageIntroActivity>unsafeCast(this));
    }
  }
}
