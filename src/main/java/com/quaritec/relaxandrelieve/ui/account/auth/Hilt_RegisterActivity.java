/*
 * Base for RegisterActivity that performs Hilt injection on top of TextFieldBaseActivity. A
 * listener added in the constructor calls inject once a Context exists. inject reaches the
 * component through GeneratedComponentManagerHolder, casts it to
 * RegisterActivity_GeneratedInjector and injects this activity.
 */
package com.quaritec.relaxandrelieve.ui.account.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.relaxandrelieve.base.TextFieldBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegisterActivity extends TextFieldBaseActivity {
  /**
   * Ensures the component injects this instance at most once.
   */
  private boolean injected = false;

  Hilt_RegisterActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Defers injection until the activity has a Context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Marking injected first means a repeated or re-entrant call skips the component.
    if (!injected) {
      injected = true;
      ((RegisterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRegisterActivity(UnsafeCasts.<RegisterActivity>unsafeCast(this));
    }
  }
}
