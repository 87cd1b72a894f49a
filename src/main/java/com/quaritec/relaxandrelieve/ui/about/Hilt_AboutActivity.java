/*
 * Base for AboutActivity that runs Hilt injection once the activity has a Context. The constructor
 * registers a context-available listener, and that listener calls inject. inject casts this
 * activity to a component holder, takes its component as an AboutActivity_GeneratedInjector and
 * passes the activity in.
 */
package com.quaritec.relaxandrelieve.ui.about;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.relaxandrelieve.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AboutActivity extends BaseActivity {
  /**
   * Per-instance guard, so the component injects this activity at most once.
   */
  private boolean injected = false;

  Hilt_AboutActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for a Context because the component is reached through the activity itself.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before the component call, so any later call to inject returns without doing
    // anything.
    if (!injected) {
      injected = true;
      ((AboutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAboutActivity(UnsafeCasts.<AboutActivity>unsafeCast(this));
    }
  }
}
