/*
 * Wires ScanQrActivity into injection: a listener added during construction runs inject() once the
 * activity has a Context, and inject() takes the component from this object and passes this object
 * to ScanQrActivity_GeneratedInjector.
 */
package com.quaritec.usqueez3.UI;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.usqueez3.Utils.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ScanQrActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ScanQrActivity() {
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
      // Setting the flag first makes later calls no-ops, even after a failed attempt.
      injected = true;
      ((ScanQrActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ScanQrActivity>unsafeCast(this)).generatedComponent()).injectScanQrActivity(UnsafeCasts.<ScanQrActivity>unsafeCast(this));
    }
  }
}
