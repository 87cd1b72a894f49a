/*
 * Injects a TextFieldBaseActivity once its context becomes available. The constructor registers a
 * context listener that calls inject. inject reaches this activity's component through
 * TextFieldBaseActivity_GeneratedInjector and passes the activity in.
 */
package com.quaritec.relaxandrelieve.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TextFieldBaseActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_TextFieldBaseActivity() {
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
    // The injected flag limits injection to one run, whether inject is reached from the listener
    // or called directly.
    if (!injected) {
      injected = true;
      ((TextFieldBaseActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectTextFieldBaseActivity(UnsafeCasts.<TextFieldBaseActivity>unsafeCast(this));
    }
  }
}
