/*
 * Base for UcrownActivity that runs its Hilt field injection once, as soon as a Context becomes
 * available. The constructor registers a listener that calls inject. The injected flag turns any
 * later call into a no-op.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.relaxandrelieve.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UcrownActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_UcrownActivity() {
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
      // Setting the flag before injecting makes repeat calls do nothing; this object must be a
      // GeneratedComponentManagerHolder, or the cast fails.
      injected = true;
      ((UcrownActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUcrownActivity(UnsafeCasts.<UcrownActivity>unsafeCast(this));
    }
  }
}
