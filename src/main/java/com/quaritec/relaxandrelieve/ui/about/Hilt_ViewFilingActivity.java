/*
 * Base for ViewFilingActivity that triggers Hilt injection when a Context becomes available. Its
 * constructor adds a listener that calls inject. inject then reaches the activity's component
 * through GeneratedComponentManagerHolder, casts it to ViewFilingActivity_GeneratedInjector and
 * injects this instance.
 */
package com.quaritec.relaxandrelieve.ui.about;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.relaxandrelieve.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ViewFilingActivity extends BaseActivity {
  /**
   * Records whether injection has run, so repeated inject calls do nothing.
   */
  private boolean injected = false;

  Hilt_ViewFilingActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener defers injection until the activity can supply a Context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Flag first, then inject: a second call, even one made during injection, skips the component.
    if (!injected) {
      injected = true;
      ((ViewFilingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectViewFilingActivity(UnsafeCasts.<ViewFilingActivity>unsafeCast(this));
    }
  }
}
