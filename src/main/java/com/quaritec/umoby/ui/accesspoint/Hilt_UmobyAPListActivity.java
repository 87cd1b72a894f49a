/*
 * Base activity that injects UmobyAPListActivity's fields as soon as a context is available. The
 * constructor registers a listener that calls inject. inject treats this activity as a component
 * holder, gets its component as the activity's injector, and passes itself in.
 */
package com.quaritec.umoby.ui.accesspoint;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.core.ui.base.CoreBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UmobyAPListActivity extends CoreBaseActivity {
  private boolean injected = false;

  Hilt_UmobyAPListActivity() {
    super();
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
    // inject can be reached both from the listener and through the overridden base method, so this
    // flag makes any later call do nothing and the fields are set only once.
    if (!injected) {
      injected = true;
      ((UmobyAPListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUmobyAPListActivity(UnsafeCasts.<UmobyAPListActivity>unsafeCast(this));
    }
  }
}
