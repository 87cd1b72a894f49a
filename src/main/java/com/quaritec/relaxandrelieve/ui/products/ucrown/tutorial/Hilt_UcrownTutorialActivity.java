/*
 * Injects dependencies into UcrownTutorialActivity through Dagger Hilt. The constructor registers
 * a context-available listener that calls inject, and inject casts this activity to its component
 * holder to obtain and run the injector.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.tutorial;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.relaxandrelieve.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UcrownTutorialActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_UcrownTutorialActivity() {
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
    // Only the first call injects; the flag is set before the injector runs, so later calls return
    // at once.
    if (!injected) {
      injected = true;
      ((UcrownTutorialActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(
          this)).generatedComponent()).injectUcrownTutorialActivity((UcrownTutorialActivity) UnsafeCasts.<UcrownTutorialActivity>unsafeCast(
          this));
    }
  }
}
