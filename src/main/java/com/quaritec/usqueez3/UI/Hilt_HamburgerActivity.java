/*
 * Base class that gives HamburgerActivity its Hilt field injection. The constructor registers a
 * listener that calls inject() once the context is available. inject() passes the activity to
 * injectHamburgerActivity on its component, which fills the fields through
 * HamburgerActivity_MembersInjector.
 */
package com.quaritec.usqueez3.UI;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.usqueez3.Utils.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_HamburgerActivity extends BaseActivity {

  private boolean injected = false;

  Hilt_HamburgerActivity() {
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
    // The flag keeps injection to a single run per instance.
    if (!injected) {
      injected = true;
      ((HamburgerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHamburgerActivity(UnsafeCasts.<HamburgerActivity>unsafeCast(this));
    }
  }
}
