/*
 * Base class for TermsActivity that injects its fields once. The constructor registers a listener
 * that calls inject when a context becomes available. Inject then asks the activity's generated
 * component, cast to TermsActivity_GeneratedInjector, to fill this instance.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.terms;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.relaxandrelieve.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TermsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_TermsActivity() {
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
    // The flag is set before injecting, so any later or nested call to inject does nothing and the
    // fields are assigned only once.
    if (!injected) {
      injected = true;
      TermsActivity_GeneratedInjector injector = ((TermsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.injectTermsActivity(UnsafeCasts.<TermsActivity>unsafeCast(this));
    }
  }
}
