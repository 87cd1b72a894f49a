/*
 * Base class for ProductValidationActivity that injects its fields once. The constructor registers
 * a listener that calls inject when a context becomes available. Inject then casts this activity's
 * generated component to ProductValidationActivity_GeneratedInjector and asks it to fill this
 * instance.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.validation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.relaxandrelieve.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductValidationActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ProductValidationActivity() {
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
    // The flag is set before injecting, so a repeated or nested call to inject returns without
    // touching the fields again.
    if (!injected) {
      injected = true;
      ProductValidationActivity_GeneratedInjector injector = ((ProductValidationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.injectProductValidationActivity(UnsafeCasts.<ProductValidationActivity>unsafeCast(this));
    }
  }
}
