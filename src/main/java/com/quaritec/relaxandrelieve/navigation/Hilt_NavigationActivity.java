/*
 * Gives NavigationActivity its dependency injection, which runs once when the activity's context
 * becomes available. The activity's component then fills its fields through
 * `NavigationActivity_GeneratedInjector`.
 */
package com.quaritec.relaxandrelieve.navigation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.relaxandrelieve.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NavigationActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_NavigationActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so the listener is in place before the activity's context is
    // first delivered.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes repeated inject calls no-ops, so the listener and any other caller of
    // `inject` cannot inject fields twice.
    if (!injected) {
      injected = true;
      ((NavigationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNavigationActivity(UnsafeCasts.<NavigationActivity>unsafeCast(this));
    }
  }
}
