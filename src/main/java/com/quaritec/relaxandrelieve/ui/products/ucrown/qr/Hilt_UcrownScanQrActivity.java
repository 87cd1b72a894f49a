/*
 * Base class that injects the QR-scanning activity's dependencies: the constructor registers a
 * context-available listener, and that listener calls inject(), which casts this activity to a
 * component holder and passes it to the component's injector, at most once per instance.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.qr;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.relaxandrelieve.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UcrownScanQrActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_UcrownScanQrActivity() {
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
    // The flag turns any later call, from the listener or a subclass, into a no-op.
    if (injected) {
      return;
    }
    injected = true;
    ((UcrownScanQrActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUcrownScanQrActivity(UnsafeCasts.<UcrownScanQrActivity>unsafeCast(this));
  }
}
