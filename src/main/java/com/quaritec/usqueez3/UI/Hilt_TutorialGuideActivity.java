/*
 * Gives TutorialGuideActivity one-time injection triggered by Context availability: the
 * constructor adds the listener, the listener calls inject(), and inject() sends this object to
 * the component's TutorialGuideActivity_GeneratedInjector method.
 */
package com.quaritec.usqueez3.UI;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.usqueez3.Utils.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_TutorialGuideActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_TutorialGuideActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Called from the constructor, so the listener exists from the start of the instance's life; the
   * callback ignores its Context argument.
   */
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
      injected = true;
      ((TutorialGuideActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_TutorialGuideActivity>unsafeCast(this)).generatedComponent()).injectTutorialGuideActivity(UnsafeCasts.<TutorialGuideActivity>unsafeCast(this));
    }
  }
}
