/*
 * Hooks OsimWebsiteActivity into injection at most once per instance: construction adds a
 * context-available listener, the listener calls inject(), and inject() gets the component from
 * this object and hands this object to OsimWebsiteActivity_GeneratedInjector.
 */
package com.quaritec.usqueez3.UI;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.usqueez3.Utils.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_OsimWebsiteActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_OsimWebsiteActivity() {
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
      // Both casts fail with ClassCastException if this object is not a
      // GeneratedComponentManagerHolder or its component lacks the injector interface.
      injected = true;
      ((OsimWebsiteActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_OsimWebsiteActivity>unsafeCast(this)).generatedComponent()).injectOsimWebsiteActivity(UnsafeCasts.<OsimWebsiteActivity>unsafeCast(this));
    }
  }
}
