/*
 * Hilt base placed between BaseActivity and SplashActivity that injects SplashActivity's fields
 * once the activity's context is available.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.relaxandrelieve.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplashActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SplashActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred until the activity's context becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Replaces BaseActivity's inject without calling it. The component is read by casting this
   * activity to GeneratedComponentManagerHolder, so that cast must hold in the class hierarchy.
   */
  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a repeated context callback leaves the fields as first set.
      injected = true;
      ((SplashActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
    }
  }
}
