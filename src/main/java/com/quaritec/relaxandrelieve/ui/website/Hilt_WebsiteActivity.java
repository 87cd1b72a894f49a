/*
 * Base for WebsiteActivity that performs its Hilt injection when the activity context first
 * becomes available. The constructor registers a listener whose callback calls inject(), which
 * looks up the activity's component and hands this activity to injectWebsiteActivity.
 */
package com.quaritec.relaxandrelieve.ui.website;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.relaxandrelieve.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebsiteActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_WebsiteActivity() {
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
    // The flag turns every inject() call after the first into a no-op.
    if (!injected) {
      injected = true;
      ((WebsiteActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWebsiteActivity(UnsafeCasts.<WebsiteActivity>unsafeCast(this));
    }
  }
}
